/*
 * Builds a bare ListView in code as its whole view, and lets a host jump that list back to its
 * first row.
 */
package com.dallero.forum.fragment.pai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class Pai24hActiveFragment extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new list is made on every view creation, so after a recreate the field points at the
        // latest list.
        listView = new ListView(getActivity());
        return listView;
    }

    /**
     * Needs onCreateView to have run first, since listView is null until then.
     */
    public void scrollToTop() {
        listView.setSelection(0);
    }
}
