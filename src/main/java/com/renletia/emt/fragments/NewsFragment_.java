/*
 * Subclass of NewsFragment that restores the selected tab index in onCreate and falls back to
 * inflating generic_view_with_tabs when the parent returns no view. Once the view is created it
 * binds tabs and pager and then calls initView. It maps the refresh, back and forward menu items
 * to the parent's handlers and saves currentTabIndex across re-creation. The builder passes no
 * arguments of its own.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewsFragment_
    extends NewsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so init_ registers against it; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The restored tab index is set before the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before the view exists or after it is destroyed, lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching; the fragment manager adds the view to the container.
            contentView_ = inflater.inflate(R.layout.generic_view_with_tabs, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references so the fragment holds none after its view is gone; onViewChanged
        // rebinds them.
        contentView_ = null;
        tabs = null;
        pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NewsFragment_.FragmentBuilder_ builder() {
        return new NewsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views are assigned before initView, since initViewPager uses both.
        tabs = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabs));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        initView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // All web items are inflated every time; onPrepareOptionsMenu then decides which are
        // visible.
        inflater.inflate(R.menu.menu_web_view, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Only these three ids are consumed here; any other goes to the parent.
        if (itemId_ == R.id.menu_refresh) {
            refreshClicked();
            return true;
        }
        if (itemId_ == R.id.menu_back) {
            backClicked();
            return true;
        }
        if (itemId_ == R.id.menu_forward) {
            forwardClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Integer is stored as a Serializable and cast back on restore; for example, a user on
        // the web tab keeps currentTabIndex 1 after rotation, so inWebView stays true.
        outState.putSerializable("currentTabIndex", currentTabIndex);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A first creation has no bundle, so the index keeps its initial 0.
        if (savedInstanceState == null) {
            return ;
        }
        currentTabIndex = ((Integer) savedInstanceState.getSerializable("currentTabIndex"));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NewsFragment_.FragmentBuilder_, NewsFragment>
    {


        @Override
        public NewsFragment build() {
            // Built with the builder's bundle, which holds only what the base builder put there.
            NewsFragment_ fragment_ = new NewsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
