/*
 * Hosts a single PaiSubscribeFragment directly in the window's content view.
 */
package com.dallero.forum.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dallero.forum.fragment.pai.PaiSubscribeFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds only on first creation, because after a recreate the fragment manager restores the
        // existing fragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PaiSubscribeFragment()).commit();
        }
    }
}
