/*
 * Shows news in a ViewPager with a tab strip, where the adapter provides a WebView and tab index 1
 * is treated as the web tab. Each tab change stores the new index and invalidates the options
 * menu, so onPrepareOptionsMenu shows the web back/forward items only on that tab and only when
 * the page has history. The BackHandler implementation consumes the back press to navigate the web
 * history when possible. tabs and pager must already be assigned before initView runs.
 */
package com.renletia.emt.fragments;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;
import com.renletia.emt.adapters.NewsPagerAdapter;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.helpers.BackHandler;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.views.TwitterView;

public class NewsFragment extends Fragment implements ViewPager.OnPageChangeListener, TwitterView.OnPageChangedListener, BackHandler {

    PagerSlidingTabStrip tabs;

    ViewPager pager;

    /**
     * Index of the selected tab; the value 1 marks the web tab for inWebView.
     */
    Integer currentTabIndex = 0;

    private NewsPagerAdapter newsPagerAdapter;

    /**
     * Needs tabs and pager already set, because initViewPager dereferences both.
     */
    void initView() {
        // Init Flurry Section
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_NEWS);
        initActionBar();
        initViewPager();
    }

    private void initActionBar() {
        // init actionbar
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
            View abView = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
            TextView titleText = (TextView) abView.findViewById(R.id.title);
            titleText.setText(R.string.news_title);
            ab.setCustomView(abView);
        }
        setHasOptionsMenu(true);
    }

    private void initViewPager() {
        newsPagerAdapter = new NewsPagerAdapter(getActivity(), this);
        pager.setAdapter(newsPagerAdapter);
        tabs.setViewPager(pager);
        tabs.setDividerColor(getResources().getColor(R.color.white_transparent_64ffffff));
        // The listener is set on the tab strip, which reports page changes for the pager it is
        // linked to.
        tabs.setOnPageChangeListener(this);
    }

    private void invalidateOptionsMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The web group is hidden on every tab but 1; on tab 1, back and forward are each shown
        // only when the WebView has history in that direction.
        menu.setGroupVisible(R.id.web_view_menu_group, inWebView());
        if (inWebView()) {
            WebView webView = getWebView();
            menu.findItem(R.id.menu_back).setVisible(webView.canGoBack());
            menu.findItem(R.id.menu_forward).setVisible(webView.canGoForward());
        }
    }

    /**
     * Reloads whichever WebView the adapter currently holds.
     */
    void refreshClicked() {
        getWebView().reload();
    }

    void backClicked() {
        WebView webView = getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Returns true to mark the back press as consumed; false leaves it to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (inWebView() && getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        } else {
            return false;
        }
    }

    void forwardClicked() {
        WebView webView = getWebView();
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    private boolean inWebView() {
        return currentTabIndex == 1;
    }

    private WebView getWebView() {
        return newsPagerAdapter.getWebView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fired from the Twitter view when its content changes page; refreshing the menu updates the
     * back/forward visibility.
     */
    @Override
    public void onPageChanged() {
        invalidateOptionsMenu();
    }

    /**
     * The index is stored before invalidating, so onPrepareOptionsMenu reads the new tab.
     */
    @Override
    public void onPageSelected(int position) {
        currentTabIndex = position;
        invalidateOptionsMenu();
    }
}
