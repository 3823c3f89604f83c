/*
 * Builds the favourites screen on top of FavoritesFragment and drives its lifecycle. onCreate
 * registers this object on a private notifier. onCreateView inflates the layout, and onViewCreated
 * fires that notifier so onViewChanged can bind the views and call initView. The three list
 * loaders run their base versions on a background thread, while the three data setters are queued
 * back onto the main thread. Instances are meant to come from builder(), which attaches the
 * arguments bundle.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires FavoritesFragment: inflates fragment_favorites, binds the pager, tab strip and loading
 * overlay, calls initView, routes the search and location options items, and loads the lists in
 * the background.
 */
public final class FavoritesFragment_
    extends FavoritesFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the single listener registered in init_, which is this fragment; onViewCreated fires
     * it once per created view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one only while init_ runs, so the
        // registration lands here and not on another component's notifier; the previous notifier
        // is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups outside
        // that window return null rather than throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns null unless it builds its own view; only then is
        // fragment_favorites inflated, unattached, since the fragment manager adds it to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_favorites, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed hierarchy be collected; the fields stay
        // null until the next onViewChanged rebinds them.
        contentView_ = null;
        pager = null;
        tabs = null;
        viewLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so the search and location items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the view source, so the fields below resolve
        // against contentView_, which is set by now.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FavoritesFragment_.FragmentBuilder_ builder() {
        return new FavoritesFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pager = hasViews.internalFindViewById(R.id.pager);
        tabs = hasViews.internalFindViewById(R.id.tabs);
        viewLoading = hasViews.internalFindViewById(R.id.view_loading);
        // Called last, because initView can rely on pager, tabs and viewLoading being bound.
        initView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The favourites menu is added before the base class sees the menu, so the base can still
        // adjust these items.
        inflater.inflate(R.menu.menu_favorites, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; any other id falls through to the base class,
        // which returns false by default.
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.search) {
            searchClicked();
            return true;
        }
        if (itemId_ == R.id.location) {
            locationClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The lists load off the main thread (the favourites of a signed-in user wait for the cloud),
    // and are handed to their adapters on it, as in SearchActivity_.
    @Override
    public void initStopsAdapter() {
        // Queues the base loader on the AndroidAnnotations background executor and returns at
        // once, so callers on the main thread don't block.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    FavoritesFragment_.super.initStopsAdapter();
                } catch (Throwable e) {
                    // Any failure in the loader is passed to the default uncaught exception
                    // handler instead of being lost inside the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void initPlacesAdapter() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    FavoritesFragment_.super.initPlacesAdapter();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void initRoutesAdapter() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    FavoritesFragment_.super.initRoutesAdapter();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setStopData(final List<FavoriteStopDTO> data) {
        // The list is captured and the base setter runs later on the main thread, so the adapter
        // is only touched from the UI thread.
        UiThreadExecutor.runTask("", () -> FavoritesFragment_.super.setStopData(data), 0L);
    }

    @Override
    public void setDataPlaces(final List<FavoritePlaceDTO> data) {
        UiThreadExecutor.runTask("", () -> FavoritesFragment_.super.setDataPlaces(data), 0L);
    }

    @Override
    public void setDataRoutes(final List<FavoriteRouteDTO> data) {
        UiThreadExecutor.runTask("", () -> FavoritesFragment_.super.setDataRoutes(data), 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FavoritesFragment_.FragmentBuilder_, FavoritesFragment>
    {


        @Override
        public FavoritesFragment build() {
            // The builder's bundle becomes the fragment's arguments before the fragment is
            // returned, so they are in place before it is ever added.
            FavoritesFragment_ fragment_ = new FavoritesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
