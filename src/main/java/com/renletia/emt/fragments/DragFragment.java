/*
 * Shows the user's favorite stops in a list that can be reordered by dragging. After the views are
 * bound, setupUI builds a drag controller for the list, then starts loading the stops in the
 * background; setStopData puts them in the adapter on the UI thread and attaches it to the list.
 * title and position come from the fragment's arguments.
 */
package com.renletia.emt.fragments;

import android.app.Fragment;

import com.renletia.emt.R;
import com.renletia.emt.adapters.AASelectableAdapter;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.views.FavoritePlaceView_;
import com.renletia.emt.views.FavoriteStopView_;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EFragment(R.layout.dslv_fragment_main)
public class DragFragment extends Fragment {

    @FragmentArg
	public String title;
    @FragmentArg
    public int position;

    @ViewById(R.id.noteList)
    DragSortListView noteList;

    /** CONTROLLER INFO */
	public int dragStartMode = DragSortController.ON_DOWN;
	public boolean sortEnabled = true;
	public boolean dragEnabled = true;

    private AASelectableAdapter<FavoriteStopDTO, FavoriteStopView_> stopsAdapter = new AASelectableAdapter<>(FavoriteStopDTO.class, FavoriteStopView_.class, new ArrayList<FavoriteStopDTO>());
    private AASelectableAdapter<FavoritePlaceDTO, FavoritePlaceView_> placesAdapter = new AASelectableAdapter<>(FavoritePlaceDTO.class, FavoritePlaceView_.class, new ArrayList<FavoritePlaceDTO>());

	private DragSortController mController;

    /************************************************************************
     * CLASS METHODS *
     ************************************************************************/

    private static final String TAG = DragFragment.class.getSimpleName();

    @AfterViews
	void initView(){
		setupUI();
    }

	/**
	 * custom UI setup for the drag controller and the list
	 */
	private void setupUI(){
        // Replaces the adapter built at field initialisation, so each view creation starts from an
        // empty stops list.
        stopsAdapter = new AASelectableAdapter<>(FavoriteStopDTO.class, FavoriteStopView_.class, new ArrayList<FavoriteStopDTO>());
        LogD.d(TAG, "setupUI");
		// The same controller acts as the list's float view manager and touch listener; drags
		// start only from the view with id drag_image.
		mController = new DragSortController(noteList);
		mController.setDragHandleId(R.id.drag_image);
		mController.setSortEnabled(sortEnabled);
		mController.setDragInitMode(dragStartMode);

    	noteList.setFloatViewManager(mController);
		noteList.setOnTouchListener(mController);
		noteList.setDragEnabled(dragEnabled);


        initStopsAdapter();
    }

    @Background
    public void initStopsAdapter() {
        LogD.d(TAG, "initStopsAdapter");
        // Runs off the UI thread, so the lookup of stored favorites does not block the UI; the
        // result is handed to setStopData.
        setStopData(FavoritesLogic.getInstance().getStops(getActivity()));
    }

    @UiThread
    public void setStopData(List<FavoriteStopDTO> favoriteList) {
        stopsAdapter.setItems(favoriteList);
        // The view may have been destroyed while the stops were loading; the adapter still gets
        // the items, but nothing is attached to a list that no longer exists.
        if (noteList == null) {
            return;
        }
        noteList.setAdapter(stopsAdapter);
        
    }

}
