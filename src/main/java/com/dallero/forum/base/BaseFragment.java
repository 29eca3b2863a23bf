/*
 * Template base for fragments: each subclass supplies a layout and an init step. The layout is
 * inflated, its annotated view fields are bound, and only then does init run.
 */
package com.dallero.forum.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutID();

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding so init can use the bound views.
        init();
        return view;
    }
}
