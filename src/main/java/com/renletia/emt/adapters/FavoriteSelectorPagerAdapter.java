/*
 * Adapter for a ViewPager with three fixed pages, for stops, places and routes. Each page is built
 * on demand as a vertical layout holding a ListView, backed by the caller's adapter stored under
 * that position, plus an inflated empty-state layout. titles, emptyViews and the adapter keys 0, 1
 * and 2 are all indexed by page position, so they must stay in the same order.
 */
package com.renletia.emt.adapters;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.viewpager.widget.PagerAdapter;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;

public class FavoriteSelectorPagerAdapter  extends PagerAdapter {
    /**
     * The page count comes from this array's length, so adding a page means adding an entry here,
     * in emptyViews and in the adapter array.
     */
    private final int titles[] = {
        R.string.tab_stops,
        R.string.tab_places,
        R.string.tab_routes
    };

    private final int emptyViews[] = {
        R.layout.view_favorite_stops_empty,
        R.layout.view_favorite_places_empty,
        R.layout.view_favorite_routes_empty
    };

    private Context parentContext;
    private SparseArray<CBaseAdapter> baseAdapters;
    private ListEventListener listEventListener;
    /**
     * Filled by instantiateItem and overwritten when a page is rebuilt; destroyItem does not
     * remove entries.
     */
    private SparseArray<ListView> listViews = new SparseArray<ListView>();
    /**
     * This is static, so ids keep increasing across every instance; each page takes up to three,
     * for example 20000 for the page, 20001 for the list and 20002 for the empty view.
     */
    private static int viewId = 20000;

    public FavoriteSelectorPagerAdapter(Context parentContext, SparseArray<CBaseAdapter> baseAdapters, ListEventListener listEventListener) {
        this.parentContext = parentContext;
        this.baseAdapters = baseAdapters;
        this.listEventListener = listEventListener;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return parentContext.getString(titles[position]);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches only the LinearLayout that instantiateItem returns as the page key.
        return object instanceof LinearLayout && view == (LinearLayout)object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container != null && container.getContext() != null) {
            Context context = container.getContext();

            LinearLayout pageLayout = new LinearLayout(context);
            pageLayout.setOrientation(LinearLayout.VERTICAL);
            pageLayout.setId(viewId++);
            container.addView(pageLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ListView listView = new ListView(context);
            listView.setId(viewId++);
            // TableRow.LayoutParams extends LinearLayout.LayoutParams, so weight 1 applies and the
            // list fills the remaining height of the vertical page.
            pageLayout.addView(listView, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            listView.setLayoutTransition(new LayoutTransition());

            CBaseAdapter adapter = baseAdapters.get(position);

            // A null listener leaves any listener already on the adapter in place.
            if (listEventListener != null) {
                adapter.setListEventListener(listEventListener);
            }

            // The empty layout is inflated without a parent and added separately, so it needs its
            // own layout params.
            View emptyView = LayoutInflater.from(parentContext).inflate(emptyViews[position], null);
            if (emptyView != null) {
                emptyView.setId(viewId++);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pageLayout.addView(emptyView);
            }

            listView.setAdapter(adapter);
            // The ListView shows the empty layout instead of the list while the adapter has no
            // items.
            listView.setEmptyView(emptyView);

            listViews.put(position, listView);

            return pageLayout;
        }

        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page LinearLayout, not the ListView
        container.removeView((View)object);
    }
}
