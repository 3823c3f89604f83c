package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.custommodel.MenuEntry;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.fragments.FavoritesFragment_;
import com.renletia.emt.standin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the launcher screen of a new user opens with the drawer menu and the favourite stops as its
 * first section, with no favourites yet.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherShowsTheDrawerAndTheEmptyFavourites() {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(MenuEnum.MY_STOPS, ((MenuEntry) drawer.getAdapter().getItem(0)).getItem());
        assertEquals(MenuEnum.LOG_IN, ((MenuEntry) drawer.getAdapter().getItem(10)).getItem());

        assertTrue(MainActivity.currentFragment instanceof FavoritesFragment_);
        assertTrue(MainActivity.currentFragment.isAdded());
        ViewPager pager = MainActivity.currentFragment.getView().findViewById(R.id.pager);
        assertEquals(0, ((FavoritesPagerAdapter) pager.getAdapter()).getAdapterAtIndex(0).getCount());
    }
}
