/*
 * Robolectric tests drive the subscribe screen inside a launched MainActivity. They check that the
 * tabs show and hide two list fragments, with the total-activity one created only on first use.
 * They also check that a bus event forces the 24h tab, that the screen unregisters from the bus
 * when destroyed, and that scrollToTop resets the visible list. Each test gets a fresh activity
 * from the field initializers, and the screen is the fragment manager's first fragment.
 */
package com.dallero.forum.fragment.pai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallero.forum.MyApplication;
import com.dallero.forum.R;
import com.dallero.forum.activity.MainActivity;
import com.dallero.forum.event.To24hFragmentEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaiSubscribeFragmentTest {
    /**
     * setup() takes the activity through creation to a resumed, visible state, so the fragment is
     * attached before any test body runs.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    PaiSubscribeFragment screen = (PaiSubscribeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);

    /**
     * Selecting a tab and then draining the main looper lets queued fragment transactions finish
     * before anything is asserted.
     */
    void tab(int i) {
        screen.subscribe_tabLayout.getTabAt(i).select();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTabsAnd24hList() {
        assertEquals("24h活跃度", screen.subscribe_tabLayout.getTabAt(0).getText());
        assertEquals("总活跃度", screen.subscribe_tabLayout.getTabAt(1).getText());
        assertTrue(screen.pai24hActiveFragment.isVisible());
        // The total-activity fragment must not exist until its tab is chosen.
        assertNull(screen.paiTotalActiveFragment);
    }

    @Test
    public void tabsHideAndShowTheirFragments() {
        tab(1);
        PaiTotalActiveFragment total = screen.paiTotalActiveFragment;
        assertTrue(total.isVisible());
        assertTrue(screen.pai24hActiveFragment.isHidden());
        tab(0);
        assertTrue(total.isHidden());
        assertTrue(screen.pai24hActiveFragment.isVisible());
        tab(1);
        // Returning to tab 1 must reuse the first instance rather than build another.
        assertSame(total, screen.paiTotalActiveFragment);
        assertTrue(total.isVisible());
        controller.recreate();
        idle();
        // After recreation the container must hold exactly one child view.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_participate_container)).getChildCount());
    }

    @Test
    public void eventSelects24hTabUntilDestroyed() {
        tab(1);
        MyApplication.getBus().post(new To24hFragmentEvent());
        idle();
        assertEquals(0, screen.subscribe_tabLayout.getSelectedTabPosition());
        assertTrue(screen.pai24hActiveFragment.isVisible());
        // Driving the lifecycle to destroy must unregister the screen from the default bus.
        controller.pause().stop().destroy();
        assertFalse(MyApplication.getBus().isRegistered(screen));
    }

    @Test
    public void scrollToTopResetsVisibleList() {
        tab(1);
        ListView list = screen.paiTotalActiveFragment.listView;
        // Fifty rows give the list enough height for position 30 to really become the first
        // visible row.
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, Collections.nCopies(50, "row")));
        list.setSelection(30);
        idle();
        assertEquals(30, list.getFirstVisiblePosition());
        screen.scrollToTop();
        idle();
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
