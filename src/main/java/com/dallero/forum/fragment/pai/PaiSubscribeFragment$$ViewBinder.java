/*
 * Fills and clears the fragment's tab layout field; bind looks up the required view by id and
 * casts it into the target, while unbind resets that field.
 */
package com.dallero.forum.fragment.pai;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.dallero.forum.R;

public class PaiSubscribeFragment$$ViewBinder<T extends PaiSubscribeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.subscribe_tabLayout, "field 'subscribe_tabLayout'");
        target.subscribe_tabLayout = finder.castView(view, R.id.subscribe_tabLayout, "field 'subscribe_tabLayout'");
    }

    @Override public void unbind(T target) {
        // Dropping the reference lets the destroyed view hierarchy be collected.
        target.subscribe_tabLayout = null;
    }
}
