/*
 * Loads an RSS feed on a background thread, keeps the items the subclass accepts, and shows them
 * as RssItemView_ rows. Tapping a row opens the detail screen with the item and an image URL.
 * initView must run after the views are bound, because it creates the adapter that showItems later
 * fills. Every view change goes through a UI-thread method. The progress view is shown before
 * loading and hidden afterwards on both success and failure.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.renletia.emt.R;
import com.renletia.emt.activities.RssItemDetailActivity_;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.rss.RssReaderEmt;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import nl.matshofman.saxrssreader.RssItem;

public abstract class RssListView extends FrameLayout implements ListEventListener<RssItem>{

    @ViewById(R.id.list_view)
    ListView listView;

    @ViewById(R.id.progress)
    View progress;

    private CBaseAdapter<RssItemEMT, RssItemView_> adapter;

    public RssListView(Context context) {
        super(context);
    }

    @AfterViews
    void initView() {
        adapter = new CBaseAdapter<>(RssItemEMT.class, RssItemView_.class, null);
        // With this view as the listener, each row's click handler reaches onListEvent below.
        adapter.setListEventListener(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
    }


    @Background
    public void loadAndDisplayRssItems(String rssUrl) {
        showLoading();
        try {
            URL url = new URL(rssUrl);
            List<RssItemEMT> items = filter(RssReaderEmt.read(url).getRssItemsEmt());
            showItems(items);
        } catch (Exception e) {
            showMessage(R.string.common_service_error);
            e.printStackTrace();
        } finally {
            // Hiding in finally means the progress view goes away after both success and failure.
            hideLoading();
        }

    }

    /**
     * Copies the accepted items into a new list in their original order. An empty feed gives an
     * empty list.
     */
    private List<RssItemEMT> filter(List<RssItemEMT> items) {
        List<RssItemEMT> itemsFiltered = new ArrayList<>();
        for (RssItemEMT item : items) {
            if (isItemDisplayed(item)) {
                itemsFiltered.add(item);
            }
        }
        return itemsFiltered;
    }

    /**
     * Subclasses decide which feed items this list shows.
     */
    protected abstract boolean isItemDisplayed(RssItemEMT i);

    @UiThread
    void showItems(List<RssItemEMT> items) {
        adapter.setItems(items);
    }

    @UiThread
    void showMessage(int messageId) {
        if (getContext() != null)
            Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
    }

    @UiThread
    void showLoading() {
        progress.setVisibility(VISIBLE);
    }

    @UiThread
    void hideLoading() {
        progress.setVisibility(GONE);
    }

    @Override
    public void onListEvent(int event, RssItem item, View view) {
        String urlImage;
        // A null tag means bind attached no image URL, so a fixed default image URL is used
        // instead.
        if (view.getTag() == null) {
            urlImage = "http://feeds.example:8082/images/900-CGI-icono-RSS_Corporativo.png";
        } else {
            urlImage = (String) view.getTag();
        }
        // view is the clicked row, whose tag was set in RssItemView.bind.
        RssItemDetailActivity_.intent(getContext()).item(item).imageUrl(urlImage).start();

    }
}
