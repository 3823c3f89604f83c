package com.renletia.emt.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.renletia.emt.activities.RssItemDetailActivity_;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.views.RssItemView_;

import java.util.List;

/**
 * Line detail tab "Issues": the incidents feed of the line (OpenAPI lines/incidents), one row per
 * incident; a tap opens the incident in the news detail screen.
 */
public class LineIssuesFragment extends Fragment implements ListEventListener<RssItemEMT> {

    String lineId;
    String lineLabel;

    ListView lineIssuesListView;
    RelativeLayout emptyView;
    LinearLayout loadingView;

    private CBaseAdapter<RssItemEMT, RssItemView_> adapter;

    void initView() {
        adapter = new CBaseAdapter<>(RssItemEMT.class, RssItemView_.class, null);
        adapter.setListEventListener(this);
        lineIssuesListView.setAdapter(adapter);
        lineIssuesListView.setDividerHeight(0);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        downloadIssues();
    }

    void downloadIssues() {
        showIssues(EmtBUSLogic.getFeed(lineId));
    }

    /**
     * A null list (the request failed) and an empty one both show the empty view.
     */
    void showIssues(List<RssItemEMT> issues) {
        if (!isAdded() || lineIssuesListView == null) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        adapter.setItems(issues);
        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListEvent(int action, RssItemEMT item, View view) {
        RssItemDetailActivity_.intent(getActivity()).item(item).imageUrl((String) view.getTag()).start();
    }
}
