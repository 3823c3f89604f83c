/*
 * The test opens the news section from the drawer, waits for its list to fill, and checks the feed
 * items' titles in order. A tap on the first laid-out row must start an intent carrying the item's
 * image URL. A detail activity built from that intent must show the same title, the description
 * and a visible more-info button, and it must make the server fetch the image. Last, webViewIn
 * searches the news view tree depth-first for a WebView, and the test checks the URL that WebView
 * last loaded.
 */
package com.renletia.emt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivityStartTest;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.activities.RssItemDetailActivity_;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news section lists the feed's items that apply now (published, not yet over), a tap
 * opens the item, and the incidents tab loads its web page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void newsListsTheCurrentFeedItemsAndOpensOne() throws Exception {
        StandIn.server();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Idling first lets work posted during startup finish before the drawer is used.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.NEWS);

        View news = MainActivity.currentFragment.getView();
        ListView list = news.findViewById(android.R.id.list);
        // The feed loads asynchronously, so the test waits for at least one item, for at most 10
        // 000 ms.
        StandIn.idleMainLooperUntil(() -> list.getAdapter().getCount() > 0, 10_000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Titles are read from the adapter's items, not from row views, so they do not depend
            // on the layout.
            titles.add(((RssItemEMT) list.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(List.of("Desvío de la línea 27 por obras en Paseo del Prado", "Nuevo horario nocturno de los búhos"), titles);

        // Idling again lets the list lay out its children. Unlike adapter.getView, getChildAt(0)
        // returns null until that happens.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals(titles.get(0), ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://feeds.transit.example:8082/images/obras-linea-27.png", open.getStringExtra("imageUrl"));
        RssItemDetailActivity_ detail = Robolectric.buildActivity(RssItemDetailActivity_.class, open).setup().get();
        assertEquals(titles.get(0), ((TextView) detail.findViewById(R.id.item_title)).getText().toString());
        assertEquals("Durante las obras, la línea 27 se desvía por la calle de Alfonso XII. Las paradas 72 y 73 quedan sin servicio.",
                ((TextView) detail.findViewById(R.id.item_description)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_more_info).getVisibility());
        // The image is requested only after the detail screen is shown, so the test waits until
        // the server has recorded that path.
        StandIn.idleMainLooperUntil(() -> !StandIn.server().calls("feeds.transit.example", "images/obras-linea-27.png").isEmpty(), 10_000);

        // The incidents tab's WebView sits somewhere in the news view tree, so it is found by
        // search rather than by id.
        assertEquals("https://mobile.twitter.com/emtincidencias", shadowOf(webViewIn(news)).getLastLoadedUrl());
    }

    /**
     * Pre-order depth-first search: the view itself is checked before its children, and children
     * are checked in index order.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                // A null from a child's subtree means the search moves on to the next sibling.
                if (found != null) {
                    return found;
                }
            }
        }
        // Null is returned when this subtree contains no WebView.
        return null;
    }
}
