/*
 * Holds both pages as single views built once in the constructor, which also starts the RSS load,
 * so loading begins before the pager asks for any page. instantiateItem adds the same instance
 * each time, destroyItem only detaches it, and isViewFromObject matches by identity. Each page
 * view is therefore reused rather than rebuilt when it comes back on screen.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.PagerAdapter;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.views.NewsListView;
import com.renletia.emt.views.NewsListView_;
import com.renletia.emt.views.TwitterView;
import com.renletia.emt.views.TwitterView_;

/**
 * The two news tabs: 0 the operator's RSS news list, 1 the incidents web page (TwitterView), whose
 * page changes go to the given listener.
 */
public class NewsPagerAdapter extends PagerAdapter {

    /**
     * Indexed by page position; its length is the page count.
     */
    private static final int[] TITLES = {
            R.string.news,
            R.string.line_detail_segmented_issues,
    };

    private final Context context;
    private final NewsListView newsListView;
    private final TwitterView twitterView;

    public NewsPagerAdapter(Context context, TwitterView.OnPageChangedListener onPageChangedListener) {
        this.context = context;
        newsListView = NewsListView_.build(context);
        newsListView.loadAndDisplayRssItems(Const.EMT_RSS_URL);
        twitterView = TwitterView_.build(context);
        twitterView.setOnPageChangedListener(onPageChangedListener);
    }

    public WebView getWebView() {
        return twitterView.getWebView();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every position other than 0 maps to the incidents page.
        View page = position == 0 ? newsListView : twitterView;
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
