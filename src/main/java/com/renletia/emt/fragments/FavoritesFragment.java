/*
 * Shows three tabs of saved favorites (stops, places and routes) in a swipeable pager. Each tab
 * has its own selectable list adapter, which is refilled from FavoritesLogic when its tab is
 * selected, when the fragment resumes, or when a broadcast with the "get_stop_complete" action
 * arrives. Taps and long presses come in through onListEvent or the ListView item listeners and
 * are routed by item type: outside action mode a tap opens stop detail, a place search or
 * directions, while a long press starts action mode on the current tab and selects the row.
 * currentTabIndex tells selection, deletion, search and reload which tab and adapter to act on.
 * Dragging a stop reorders favoriteList, saves it and marks the order as user-chosen, which turns
 * off automatic sorting on later loads.
 */
package com.renletia.emt.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.adapters.AASelectableAdapter;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.utils.FavoriteUtils;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.views.FavoritePlaceView;
import com.renletia.emt.views.FavoritePlaceView_;
import com.renletia.emt.views.FavoriteRouteView;
import com.renletia.emt.views.FavoriteRouteView_;
import com.renletia.emt.views.FavoriteStopView;
import com.renletia.emt.views.FavoriteStopView_;
import com.mobeta.android.dslv.DragSortListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@EFragment(R.layout.fragment_favorites)
@OptionsMenu(R.menu.menu_favorites)
public class FavoritesFragment extends Fragment
                               implements ViewPager.OnPageChangeListener,
                                          ListEventListener,
                                          FavoritesPagerAdapter.SelectedItemsListener,
                                          AdapterView.OnItemClickListener,
                                          AdapterView.OnItemLongClickListener,
                                          DragSortListView.DropListener {

    /**
     * Tag for the LogD calls in the list listeners.
     */
    private static final String TAG = "FavoritesFragment";

    public static final String STOP = "stop";
    /**
     * Broadcast action registered in onStart; a matching broadcast reloads all three tabs.
     */
    private static final String GET_STOP_COMPLETED = "get_stop_complete";
    @ViewById
    ViewPager pager;
    @ViewById
    PagerSlidingTabStrip tabs;
    @ViewById
    RelativeLayout viewLoading;
    private FavoritesPagerAdapter favoritesPagerAdapter;

    /**
     * Index of the visible tab, matching the FAVORITE_* constants. It starts at 0, so onResume
     * loads the stops tab first, and onPageSelected updates it.
     */
    Integer currentTabIndex = 0;

    /**
     * These tab indexes serve as pager positions in onPageSelected and as keys in the SparseArray
     * given to the pager adapter, so page order and these values must stay in step.
     */
    private static final int FAVORITE_STOPS         = 0;
    private static final int FAVORITE_PLACES        = 1;
    private static final int FAVORITE_ROUTES        = 2;

    /**
     * Each adapter starts with an empty list and is filled later by setItems; the same instance is
     * kept for the fragment's life and handed to the pager in initViewPager.
     */
    private AASelectableAdapter<FavoriteStopDTO, FavoriteStopView_> stopsAdapter
            = new AASelectableAdapter<>(
            FavoriteStopDTO.class, FavoriteStopView_.class,
            new ArrayList<FavoriteStopDTO>());

    private AASelectableAdapter<FavoritePlaceDTO, FavoritePlaceView_> placesAdapter
            = new AASelectableAdapter<>(
            FavoritePlaceDTO.class, FavoritePlaceView_.class,
            new ArrayList<FavoritePlaceDTO>());

    private AASelectableAdapter<FavoriteRouteDTO, FavoriteRouteView_> routesAdapter
            = new AASelectableAdapter<>(
            FavoriteRouteDTO.class, FavoriteRouteView_.class,
            new ArrayList<FavoriteRouteDTO>());

    /**
     * The stops shown on the stops tab. Unlike places and routes it is a field, because drop()
     * reorders it by index, so it must be the list last passed to stopsAdapter.
     */
    private List<FavoriteStopDTO> favoriteList;

    /**
     * Runs once the injected views exist; pager and tabs are null before this, so the pager is set
     * up here, while list content is loaded later in onResume.
     */
    @AfterViews
    void initView() {
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_MY_STOPS);
        initActionBar();
        initViewPager();
        Log.i("InfoEMTingSDK", "FavoritesFragment ");
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so broadcast reloads happen only while
        // the fragment is started.
        IntentFilter downloadStopsFilter = new IntentFilter(GET_STOP_COMPLETED);
        // From API 26 the overload that takes a flags argument is used; RECEIVER_EXPORTED lets
        // broadcasts sent from outside the app reach this receiver too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().registerReceiver(downloadStopComplete, downloadStopsFilter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(downloadStopComplete, downloadStopsFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only the visible tab, so changes made on detail or search screens show up on
        // return.
        updateListViewItems(currentTabIndex);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart: each start/stop cycle registers once and
        // unregisters once.
        if (downloadStopComplete != null) {
            getActivity().unregisterReceiver(downloadStopComplete);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initActionBar() {
        // Returns without changes when the fragment is detached or the host has no support action
        // bar.
        if (getActivity() == null || ((AppCompatActivity) getActivity()).getSupportActionBar() == null) {
            return;
        }

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Inflated without a parent, so the header takes no layout params from a container and the
        // action bar lays it out as its custom view.
        View headerActionBar = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
        TextView title = (TextView) headerActionBar.findViewById(R.id.title);
        title.setText(R.string.my_stops_title);

        actionBar.setCustomView(headerActionBar);
    }

    private void initViewPager() {
        // Keys are the tab indexes, which lets getAdapterAtIndex(currentTabIndex) find the visible
        // tab's adapter later.
        SparseArray<AASelectableAdapter> adapters = new SparseArray<>();
        adapters.put(FAVORITE_STOPS, stopsAdapter);
        adapters.put(FAVORITE_PLACES, placesAdapter);
        adapters.put(FAVORITE_ROUTES, routesAdapter);
        favoritesPagerAdapter = new FavoritesPagerAdapter(getActivity(), adapters, this);
        favoritesPagerAdapter.setSelectedItemsListener(this);
        // The fragment handles item clicks and long clicks on the stops list and receives drops
        // from drag reordering.
        favoritesPagerAdapter.setStopListeners(this, this);
        favoritesPagerAdapter.setStopDropListener(this);

        // Initialize the ViewPager
        pager.setOffscreenPageLimit(10);
        pager.setAdapter(favoritesPagerAdapter);
        // The strip is bound only after the pager has its adapter, because it reads pages and
        // titles from that adapter.
        tabs.setViewPager(pager);

        tabs.setDividerColor(getResources().getColor(R.color.white_transparent_64ffffff));
        // Page changes are received through the tab strip bound above.
        tabs.setOnPageChangeListener(this);
    }

    private void updateListViewItems(int tabIndex) {
        // An index outside 0 to 2 matches no case and loads nothing.
        switch (tabIndex) {
            case FAVORITE_STOPS:
                initStopsAdapter();
                break;
            case FAVORITE_PLACES:
                initPlacesAdapter();
                break;
            case FAVORITE_ROUTES:
                initRoutesAdapter();
                break;
        }
    }

    /**
     * Activity.runOnUiThread runs the action at once when it is called on the UI thread, so a call
     * from onResume shows and then hides the overlay within the same call; on another thread both
     * toggles are queued instead.
     */
    public void initStopsAdapter() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.VISIBLE);
        });
        favoriteList = FavoritesLogic.getInstance().getStops(getActivity());
        Log.e("InfoEMTingSDK", "favoriteList "+favoriteList.size());

        // Automatic sorting applies only until the user drags a stop. After drop() calls
        // orderModifiedByUser, the stored order is kept as it is.
        boolean isOrderModifiedByUser = FavoritesLogic.getInstance().isOrderModifiedByUser(getActivity());
        if (!isOrderModifiedByUser) {
            FavoriteUtils favoriteUtils = new FavoriteUtils(getActivity()
                                                        .getApplicationContext());
            favoriteList = favoriteUtils.sortFavoriteStops(favoriteList);
        }
        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.GONE);
        });

        // favoriteList becomes the adapter's data; drop() later edits this same list by index.
        setStopData(favoriteList);
    }

    public void setStopData(List<FavoriteStopDTO> data) {
        stopsAdapter.setItems(data);
    }

    public void initPlacesAdapter() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.VISIBLE);
        });

        // This local list shadows the field, so loading places never changes favoriteList.
        List<FavoritePlaceDTO> favoriteList = FavoritesLogic.getInstance().getPlaces(getActivity());
        // Sorted with String.compareTo, which is case-sensitive: "Work" comes before "home"
        // because uppercase letters sort first. Every item needs a non-null name.
        sortPlacesByName(favoriteList);

        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.GONE);
        });

        setDataPlaces(favoriteList);
    }

    public void initRoutesAdapter() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.VISIBLE);
        });
        // Routes keep the order FavoritesLogic returns; no sort is applied.
        List<FavoriteRouteDTO> favoriteList = FavoritesLogic.getInstance().getRoutes(getActivity());
        Log.e("InfoEMTingSDK", "favoriteList Routes "+favoriteList.size());

        getActivity().runOnUiThread(() -> {
            if (viewLoading != null) viewLoading.setVisibility(View.GONE);
        });
        setDataRoutes(favoriteList);
    }

    /**
     * Refreshes all three tabs, not just the visible one, so offscreen pages are current when
     * swiped to.
     */
    private BroadcastReceiver downloadStopComplete = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action; the check guards the reload all the same.
            if (intent.getAction().equals(GET_STOP_COMPLETED)) {
                initStopsAdapter();
                initPlacesAdapter();
                initRoutesAdapter();
            }
        }
    };

    public void setDataRoutes(List<FavoriteRouteDTO> data) {
        routesAdapter.setItems(data);
        // Of the three setters, only this one also hides the overlay, and only while the fragment
        // is added to its activity.
        if (getActivity() != null && isAdded())
            getActivity().runOnUiThread(() -> {
                if (viewLoading != null) viewLoading.setVisibility(View.GONE);
            });
    }

    public void setDataPlaces(List<FavoritePlaceDTO> data) {
        placesAdapter.setItems(data);
    }

    /**
     * Sorts in place, so the caller's list is reordered and then passed on.
     */
    private void sortPlacesByName(List<FavoritePlaceDTO> items) {
        if (items != null )
            Collections.sort(items, (lhs, rhs) ->
                    lhs.getFavoriteName().compareTo(rhs.getFavoriteName()));
    }

    private void sortRoutesByName(List<FavoriteRouteDTO> items) {
        if ( items!= null )
            Collections.sort(items, (lhs, rhs) ->
                    lhs.getNameRoute().compareTo(rhs.getNameRoute()));
    }

    /**
     * clicks on list
     */

    private AASelectableAdapter getCurrentAdapter() {
        // The tab is looked up at call time, so selection calls act on whichever tab is visible
        // when they run.
        return favoritesPagerAdapter.getAdapterAtIndex(currentTabIndex);
    }

    /**
     * While action mode is showing, a tap toggles selection instead of opening the stop, and the
     * title counts the selection (as on the other two tabs).
     */
    private void favoriteStopClicked(final FavoriteStopDTO favorite) {
        if (favoritesPagerAdapter.isShowingActionMode()) {
            // The flag is the negation of the current state, so a selected row becomes unselected
            // and the other way round.
            boolean isSelected = !getCurrentAdapter().isItemSelected(favorite);
            getCurrentAdapter().setItemSelected(favorite, isSelected);
            updateSelectionTitle();
        } else {
            // Opens stop detail with the stop's id, followed by a fade-in transition.
            StopDetailActivity_.intent(getActivity()).stopId(favorite.getFavoriteStop()).start();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
        }
    }

    private void favoriteStopLongPressed(final FavoriteStopDTO favorite) {
        // startEditMode returns false when action mode is already on or the fragment is detached;
        // in that case a long press does nothing more and taps handle selection.
        if (startEditMode()) {
            getCurrentAdapter().setItemSelected(favorite, true);
            updateSelectionTitle();
        }
    }

    private void favoritePlaceClicked(final FavoritePlaceDTO favorite) {
        if (favoritesPagerAdapter.isShowingActionMode()) {
            boolean isSelected = !getCurrentAdapter().isItemSelected(favorite);
            getCurrentAdapter().setItemSelected(favorite, isSelected);
            updateSelectionTitle();
        } else {
            searchPlace(favorite);
        }
    }

    private void favoriteRouteClicked(final FavoriteRouteDTO path) {

        // Outside action mode the host activity is cast to MainActivity, which is given the route
        // so it can open directions.
        if (favoritesPagerAdapter.isShowingActionMode()) {
            boolean isSelected = !getCurrentAdapter().isItemSelected(path);
            getCurrentAdapter().setItemSelected(path, isSelected);
            updateSelectionTitle();
        } else {
            ((MainActivity) getActivity()).OpenDirections(path);
        }
    }



    private void searchPlace(final FavoritePlaceDTO place) {
        // Built from the fragment rather than the activity, and passes the place to the search
        // screen as the place to search for.
        SearchActivity_.intent(this).searchType(SearchType.PLACES).favoritePlaceToSearch(place).start();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    private void favoritePlaceLongPressed(final FavoritePlaceDTO place) {
        if (startEditMode()) {
            getCurrentAdapter().setItemSelected(place, true);
            updateSelectionTitle();
        }
    }

    private void favoriteRouteLongPressed(final FavoriteRouteDTO route) {
        if (startEditMode()) {
            getCurrentAdapter().setItemSelected(route, true);
            updateSelectionTitle();
        }
    }

    /**
     * The title comes from the current tab's selection count: 0 clears it, 1 uses the singular
     * string, and any larger count fills the plural format (3 selected gives
     * favorite_many_selected with 3). Outside action mode nothing changes.
     */
    private void updateSelectionTitle() {
        if (favoritesPagerAdapter.isShowingActionMode()) {
            int selectedNum = getCurrentAdapter().getItemSelectedCount();

            switch (selectedNum) {
                case 0:
                    favoritesPagerAdapter.setActionModeTitle("");
                    break;
                case 1:
                    favoritesPagerAdapter.setActionModeTitle(getString(R.string.favorite_one_selected));
                    break;
                default:
                    String title = String.format(getString(R.string.favorite_many_selected), selectedNum);
                    favoritesPagerAdapter.setActionModeTitle(title);
                    break;
            }
        }
    }

    /**
     * Starts action mode on the visible tab and hides the tab strip while rows are being selected;
     * clearSelectedItems shows it again.
     */
    private boolean startEditMode() {
        if(getActivity()!=null) {
            if (favoritesPagerAdapter.isShowingActionMode()) {
                return false;
            } else {
                favoritesPagerAdapter.startActionModeOfAdapterAtIndex(currentTabIndex, getActivity());
                tabs.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onListEvent(int eventType, Object item, View itemView) {
        LogD.e(TAG, "onListEvent: " + eventType);
        switch (eventType) {
            // card clicked
            case FavoritesLogic.CLICKED:
                if (item instanceof FavoriteStopDTO) {
                    favoriteStopClicked((FavoriteStopDTO) item);
                } else if (item instanceof FavoritePlaceDTO) {
                    favoritePlaceClicked((FavoritePlaceDTO) item);
                } else if (item instanceof FavoriteRouteDTO) {
                    favoriteRouteClicked((FavoriteRouteDTO) item);
                }
                break;
            // card long pressed
            case FavoritesLogic.LONG_PRESSED:
                if (item instanceof FavoriteStopDTO) {
                    favoriteStopLongPressed((FavoriteStopDTO) item);
                } else if (item instanceof FavoritePlaceDTO) {
                    favoritePlaceLongPressed((FavoritePlaceDTO) item);
                } else if (item instanceof FavoriteRouteDTO) {
                    favoriteRouteLongPressed((FavoriteRouteDTO) item);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Leaving a tab during selection ends action mode. currentTabIndex is still the old tab at
        // this point, so the old tab's adapter leaves selected mode.
        if (favoritesPagerAdapter.isShowingActionMode()) {
            favoritesPagerAdapter.setShowingActionMode(false);
            getCurrentAdapter().setSelectedMode(false);
        }
        // The routes tab hides the options menu (search and location); the other tabs show it.
        if (position == FAVORITE_ROUTES) {
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(true);
        }
        currentTabIndex = position;
        // The newly selected tab is reloaded every time, so it always shows fresh data.
        updateListViewItems(currentTabIndex);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void clearSelectedItems() {
        // Works on the list view of the visible tab only.
        final ListView currentList = favoritesPagerAdapter.getListViewAtIndex(currentTabIndex);

        currentList.setDividerHeight(0);
        currentList.clearChoices();

        // Goes up to the child count, the number of rows laid out, and unchecks the positions from
        // 0 to that count minus one.
        for (int g = 0; g < currentList.getChildCount(); g++) {
            currentList.setItemChecked(g, false);
        }
        // Posted so the choice mode is reset after this method returns, once the unchecks above
        // are done.
        currentList.post(new Runnable() {
            @Override
            public void run() {
                currentList.setChoiceMode(ListView.CHOICE_MODE_NONE);
            }
        });
        if (favoritesPagerAdapter.isShowingActionMode()) {
            favoritesPagerAdapter.setShowingActionMode(false);
        }

        // Undoes the hiding done in startEditMode.
        tabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteSelectedItems() {
        // FavoritesLogic reads an empty list as "remove all": with nothing selected, nothing is deleted.
        if (getCurrentAdapter().getSelectedItems().isEmpty()) {
            return;
        }
        // The delete goes to the visible tab's store; each branch reads that tab's selection.
        switch (currentTabIndex) {
            case FAVORITE_STOPS:
                deleteSelectedStops();
                break;
            case FAVORITE_PLACES:
                deleteSelectedPlaces();
                break;
            case FAVORITE_ROUTES:
                deleteSelectedRoutes();
                break;
        }

        // Reloads the tab so the removed rows leave the list.
        updateListViewItems(currentTabIndex);
    }

    private void deleteSelectedStops() {
        // Raw list of the stops tab's selected items, passed to FavoritesLogic as they are.
        List favoritesToDelete = getCurrentAdapter().getSelectedItems();
        FavoritesLogic.getInstance().removeStops(getContext(),favoritesToDelete);
        // Stop removal is the only delete that shows a toast.
        Toast.makeText(getContext(), R.string.favorites_stop_removed, Toast.LENGTH_LONG).show();
    }

    private void deleteSelectedPlaces() {
        List favoritesToDelete = getCurrentAdapter().getSelectedItems();
        FavoritesLogic.getInstance().removePlaces(getContext(),favoritesToDelete);
    }

    private void deleteSelectedRoutes() {
        List favoritesToDelete = getCurrentAdapter().getSelectedItems();
        FavoritesLogic.getInstance().removeRoutes(getContext(),favoritesToDelete);
    }

    /**
     * ListView Listeners
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        LogD.e(TAG, "onItemClick");
        // Each row is a wrapper ViewGroup whose first child is the favorite view; that child's
        // type picks the handler.
        itemView = ((ViewGroup) itemView).getChildAt(0);

        if (itemView instanceof FavoriteStopView) {
            FavoriteStopDTO favorite = ((FavoriteStopView) itemView).getFavoriteItem();
            favoriteStopClicked(favorite);
        } else if (itemView instanceof FavoritePlaceView) {
            FavoritePlaceDTO favorite = ((FavoritePlaceView) itemView).getFavoriteItem();
            favoritePlaceClicked(favorite);
        } else if (itemView instanceof FavoriteRouteView) {
            FavoriteRouteDTO route = ((FavoriteRouteView) itemView).getFavoriteItem();
            favoriteRouteClicked(route);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
        LogD.e(TAG, "onItemLongClick");
        itemView = ((ViewGroup) itemView).getChildAt(0);

        // Matched against the generated view classes that the adapters are built with.
        if (itemView instanceof FavoriteStopView_) {
            FavoriteStopDTO favorite = ((FavoriteStopView_) itemView).getFavoriteItem();
            favoriteStopLongPressed(favorite);
        } else if (itemView instanceof FavoritePlaceView_) {
            FavoritePlaceDTO favorite = ((FavoritePlaceView_) itemView).getFavoriteItem();
            favoritePlaceLongPressed(favorite);
        } else if (itemView instanceof FavoriteRouteView_) {
            FavoriteRouteDTO route = ((FavoriteRouteView_) itemView).getFavoriteItem();
            favoriteRouteLongPressed(route);
        }

        // The long press is consumed, so the list delivers no click when the finger lifts (that
        // click would unselect the row just selected).
        return true;
    }

    /**
     * onClick OPTIONS MENU
     **/


    @OptionsItem(R.id.search)
    void searchClicked() {
        // The routes tab has no search, in line with its hidden menu.
        switch (currentTabIndex) {
            case FAVORITE_STOPS:
                SearchActivity_.intent(getActivity())
                        .searchType(SearchType.STOPS)
                        .searchResultType(SearchResultType.GO_TO_DETAIL).start();
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
                break;
            case FAVORITE_PLACES:
                SearchActivity_.intent(getActivity())
                        .searchType(SearchType.PLACES)
                        .searchResultType(SearchResultType.GO_TO_DETAIL).start();
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
                break;
            case FAVORITE_ROUTES:
                break;
        }
    }

    @OptionsItem(R.id.location)
    void locationClicked() {

        // Location search is offered the same way on every tab.
        SearchActivity_.intent(getActivity()).searchType(SearchType.LOCATION)
                .searchResultType(SearchResultType.GO_TO_DETAIL).start();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    @Override
    public void drop(int fromPosition, int toPosition) {
        // A drop onto the same position is a no-op, so nothing is saved.
        if (fromPosition != toPosition) {
            try {
                DragSortListView stopsListView = favoritesPagerAdapter.getDropListView();
                // Positions index favoriteList, the list last given to stopsAdapter. Example:
                // moving 0 to 2 in [A,B,C,D] removes A to give [B,C,D], then inserts it at 2 to
                // give [B,C,A,D].
                FavoriteStopDTO favoriteStopDTO = favoriteList.get(fromPosition);
                // Only the moved stop's position is set here; saveStopFavorites receives the whole
                // reordered list.
                favoriteStopDTO.setPosition(toPosition);
                favoriteList.remove(favoriteStopDTO);
                favoriteList.add(toPosition, favoriteStopDTO);
                stopsAdapter.setItems(favoriteList);

                FavoritesLogic.getInstance().saveStopFavorites(getActivity(),favoriteList);
                // Marks the order as user-chosen, so initStopsAdapter stops calling
                // sortFavoriteStops.
                FavoritesLogic.getInstance().orderModifiedByUser(getActivity());
                // The checked state moves with the row, so any selection stays on the same stop.
                stopsListView.moveCheckState(fromPosition,toPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
