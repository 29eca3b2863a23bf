/*
 * Shows two tabs that switch between a 24-hour activity child fragment and a total activity child
 * fragment in one container. init builds the tabs, puts the 24-hour child in place with replace,
 * and registers on the application bus. On each selection the tab listener hides the other child
 * and shows or adds the chosen one, then records it in itemIndex. scrollToTop forwards to the
 * child that itemIndex names, and a bus event selects the first tab, which runs through the same
 * listener.
 */
package com.dallero.forum.fragment.pai;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dallero.forum.MyApplication;
import com.dallero.forum.R;
import com.dallero.forum.base.BaseFragment;
import com.dallero.forum.event.To24hFragmentEvent;

public class PaiSubscribeFragment extends BaseFragment {

    @Bind(R.id.subscribe_tabLayout)
    TabLayout subscribe_tabLayout;

    /**
     * Order matters: position 0 maps to the 24-hour child and position 1 to the total child in the
     * listener switch.
     */
    final String[] tabs = new String[]{"24h活跃度", "总活跃度"};
    FragmentManager fragmentManager;

    Pai24hActiveFragment pai24hActiveFragment;
    PaiTotalActiveFragment paiTotalActiveFragment;

    /**
     * Holds 0 or 1 for the visible child; scrollToTop reads it.
     */
    private int itemIndex = 0;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_paisubscribe;
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    /**
     * Kept so onEvent can select the first tab directly.
     */
    TabLayout.Tab tab24h;

    private void initView() {
        for (int i = 0; i < tabs.length; i++) {
            subscribe_tabLayout.addTab(subscribe_tabLayout.newTab().setText(tabs[i]));
        }

        // Read after the loop, since the tab exists only once added.
        tab24h = subscribe_tabLayout.getTabAt(0);

        fragmentManager = getChildFragmentManager();

        pai24hActiveFragment = new Pai24hActiveFragment();
        // The total child is created lazily on first selection of tab 1.
        paiTotalActiveFragment = null;
        itemIndex = 0;
        // replace clears anything already in the container, so the 24-hour child starts as the
        // only one shown.
        fragmentManager.beginTransaction().replace(R.id.fragment_participate_container, pai24hActiveFragment).commit();

        //注册事件
        MyApplication.getBus().register(this);
    }

    private void initListener() {
        // Set after the tabs are added, so the initial automatic selection of tab 0 never reaches
        // this listener and initView supplies the first child instead.
        subscribe_tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        //判断前后顺序，确定是显示还是隐藏，并设置itemIndex
                        if (paiTotalActiveFragment != null) {
                            fragmentManager.beginTransaction().hide(paiTotalActiveFragment).commit();
                        }
                        if (pai24hActiveFragment == null) {
                            fragmentManager.beginTransaction().add(R.id.fragment_participate_container, pai24hActiveFragment).commit();
                        } else {
                            fragmentManager.beginTransaction().show(pai24hActiveFragment).commit();
                        }
                        itemIndex = 0;
                        break;
                    case 1:
                        if (pai24hActiveFragment != null) {
                            fragmentManager.beginTransaction().hide(pai24hActiveFragment).commit();
                        }

                        if (paiTotalActiveFragment == null) {
                            // Created and added only once; later selections show the same instance
                            // again.
                            paiTotalActiveFragment = new PaiTotalActiveFragment();
                            fragmentManager.beginTransaction().add(R.id.fragment_participate_container, paiTotalActiveFragment).commit();
                        } else {
                            fragmentManager.beginTransaction().show(paiTotalActiveFragment).commit();
                        }
                        itemIndex = 1;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getData(int nowpage) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the register call in initView so events stop reaching this fragment.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(To24hFragmentEvent event) {
        // Goes through onTabSelected to show the 24-hour child; if tab 0 is already selected,
        // onTabReselected runs instead and does nothing.
        tab24h.select();
    }

    public void scrollToTop() {
        // For example, after the user picks tab 1, itemIndex is 1 and only the total child
        // scrolls.
        if (itemIndex == 0) {
            if (pai24hActiveFragment != null) {
                pai24hActiveFragment.scrollToTop();
            }
        } else if (itemIndex == 1) {
            if (paiTotalActiveFragment != null) {
                paiTotalActiveFragment.scrollToTop();
            }
        }
    }


}
