/*
 * Builds the three pages of the favorites pager, one each for stops, places and routes, and serves
 * as the contextual action mode callback for multi-selection. Each page is a vertical LinearLayout
 * holding a list and its empty-state view. instantiateItem takes each list adapter from the
 * SparseArray given to the constructor, keyed by page index, and records the list it builds so
 * callers can reach it later. The stops page uses a drag-sort list whose click, long-click and
 * drop listeners are read when the page is built, so their setters must run before then. The
 * places and routes lists open the modal action mode, and deletion goes through
 * SelectedItemsListener. The isShowingActionMode flag and the stored ActionMode are shared by all
 * the action mode methods below.
 */
package com.renletia.emt.adapters;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.viewpager.widget.PagerAdapter;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

/**
 * Adaptador para la vista de favoritos
 */
public class FavoritesPagerAdapter extends PagerAdapter
        implements AbsListView.MultiChoiceModeListener {

    private final static String TAG = FavoritesPagerAdapter.class.getSimpleName();

    /**
     * Page indices. They index titles, emptyViews, baseAdapters and listViews alike, so all four
     * must keep the same order.
     */
    public static final int STOPS = 0;
    private static final int PLACES = 1;
    public static final int ROUTES = 2;

    /**
     * Static counter for generated view ids, shared by every instance and only ever incremented;
     * each created page, list and empty view takes the next value.
     */
    private static int viewId = 10000;

    private int[] titles = {
            R.string.tab_stops,
            R.string.tab_places,
            R.string.tab_routes,
    };

    private int[] emptyViews = {
            R.layout.view_favorite_stops_empty,
            R.layout.view_favorite_places_empty,
            R.layout.view_favorite_routes_empty,
    };

    /**
     * List adapters supplied by the caller, keyed by page index.
     */
    private SparseArray<AASelectableAdapter> baseAdapters;
    /**
     * Lists built by instantiateItem, keyed by page index; an entry exists only after that page
     * has been instantiated.
     */
    private SparseArray<ListView> listViews = new SparseArray<>();

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode or setShowingActionMode(false);
     * null whenever no contextual mode is active.
     */
    private ActionMode actionMode;
    private boolean isShowingActionMode = false;
    private SelectedItemsListener selectedItemsListener;

    /**
     * Drag-sort list of the stops page, assigned when that page is built and null before then.
     */
    public DragSortListView listDrag;
    private DragDropNoteAdapter adapter;

    /**
     * Stop page listeners are read only inside instantiateItem, so changing them later does not
     * affect a stops page that is already built.
     */
    private AdapterView.OnItemClickListener onStopItemClickListener;
    private AdapterView.OnItemLongClickListener onStopItemLongClickListener;
    private DragSortListView.DropListener onStopDropListener;

    private Context parentContext;
    private ListEventListener listEventListener;

    /**
     * Constructor
     */
    public FavoritesPagerAdapter(Context context, SparseArray<AASelectableAdapter> baseAdapters, ListEventListener listEventListener) {
        this.parentContext = context;
        this.baseAdapters = baseAdapters;
        this.listEventListener = listEventListener;
    }

    public void setStopListeners(AdapterView.OnItemClickListener onStopItemClickListener, AdapterView.OnItemLongClickListener onStopItemLongClickListener) {
        this.onStopItemClickListener = onStopItemClickListener;
        this.onStopItemLongClickListener = onStopItemLongClickListener;
    }

    public void setStopDropListener(DragSortListView.DropListener onStopDropListener) {
        this.onStopDropListener = onStopDropListener;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return parentContext.getString(titles[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the page LinearLayout itself, so a view
        // matches only when it is that same object.
        return o instanceof LinearLayout && view == (LinearLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Without a container or its Context no page is built, and null is returned as the page
        // key.
        if(container != null && container.getContext() != null) {
            Context context = container.getContext();

            LinearLayout parent = new LinearLayout(context);
            parent.setOrientation(LinearLayout.VERTICAL);
            parent.setId(viewId++);

            container.addView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The places and routes pages are built the same way; only the adapter and the empty
            // layout differ, and both are picked by position.
            if(position == PLACES) {
                CBaseAdapter adapter = baseAdapters.get(position);
                if(this.listEventListener != null) {
                    adapter.setListEventListener(this.listEventListener);
                }
                ListView listView = new ListView(context);
                listView.setId(viewId++);

                // Weight 1 lets the list take the remaining height of the vertical parent.
                parent.addView(listView, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

                // Modal multiple choice starts an action mode on long press with this adapter as
                // callback, which is how these lists reach onCreateActionMode and the other action
                // mode methods.
                listView.setMultiChoiceModeListener(this);
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);

                listView.setLayoutTransition(new LayoutTransition());

                // Inflated with no parent and added by hand so its id and match-parent params can
                // be set. setEmptyView below makes the ListView hide it while rows exist, and show
                // it in place of the list when there are none.
                View emptyView = LayoutInflater.from(parentContext).inflate(this.emptyViews[position], null);

                if(emptyView != null) {
                    emptyView.setId(viewId++);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    parent.addView(emptyView);
                }

                listView.setAdapter(adapter);
                listView.setDividerHeight(0);
                listView.setEmptyView(emptyView);

                listViews.put(position, listView);
            }else if(position == STOPS) {
                // The stops page inflates a layout holding the DragSortListView instead of
                // creating a plain ListView, so it gets no multi-choice mode.
                View currentView = LayoutInflater.from(parentContext).inflate(R.layout.dragsort_listview, null);

                listDrag = currentView.findViewById(R.id.listDragSort);
                CBaseAdapter adapter = baseAdapters.get(position);
                listDrag.setAdapter(adapter);

                listDrag.setDividerHeight(0);

                // The controller starts a drag as soon as the drag_image handle is touched, allows
                // reordering but not removal, and draws the floating row on a transparent
                // background. It acts as both the float view manager and the touch listener.
                DragSortController controller = new DragSortController(listDrag);

                controller.setDragInitMode(DragSortController.ON_DOWN);
                controller.setDragHandleId(R.id.drag_image);
                controller.setRemoveEnabled(false);
                controller.setSortEnabled(true);

                controller.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                listDrag.setDragEnabled(true);
                listDrag.setFloatViewManager(controller);
                listDrag.setOnTouchListener(controller);

                // Uses whatever listeners setStopListeners and setStopDropListener stored before
                // this call; a null leaves that event unhandled.
                listDrag.setOnItemClickListener(this.onStopItemClickListener);
                listDrag.setOnItemLongClickListener(this.onStopItemLongClickListener);
                listDrag.setDropListener(this.onStopDropListener);

                parent.addView(currentView);

                View emptyView = LayoutInflater.from(parentContext).inflate(this.emptyViews[position], null);

                if (emptyView != null) {
                    emptyView.setId(viewId++);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    parent.addView(emptyView);
                }

                listDrag.setEmptyView(emptyView);

                // Stored like the other lists, so getListViewAtIndex(STOPS) returns the drag-sort
                // list.
                listViews.put(position, listDrag);
            }else if(position == ROUTES) {
                CBaseAdapter adapter = baseAdapters.get(position);
                if(this.listEventListener != null) {
                    adapter.setListEventListener(this.listEventListener);
                }
                ListView listView = new ListView(context);
                listView.setId(viewId++);

                parent.addView(listView, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

                listView.setMultiChoiceModeListener(this);
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);

                listView.setLayoutTransition(new LayoutTransition());

                View emptyView = LayoutInflater.from(parentContext).inflate(this.emptyViews[position], null);

                if(emptyView != null) {
                    emptyView.setId(viewId++);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    parent.addView(emptyView);
                }

                listView.setAdapter(adapter);
                listView.setDividerHeight(0);
                listView.setEmptyView(emptyView);

                listViews.put(position, listView);
            }

            return parent;
        }

        return null;
    }

    /**
     * Returns a new controller with the same handle, sort and ON_DOWN settings as the stops page,
     * but without the remove and background settings applied there. instantiateItem builds its own
     * controller instead of calling this.
     */
    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.drag_image);
        controller.setSortEnabled(true);
        controller.setDragInitMode(DragSortController.ON_DOWN);

        return controller;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Las paginas son los LinearLayout creados en instantiateItem
        View view = (View) object;
        // Only detaches the page. The listViews entry and listDrag keep pointing at the old list
        // until that page is instantiated again.
        container.removeView(view);
    }

    public ListView getListViewAtIndex(int index) {
        return listViews.get(index);
    }

    public AASelectableAdapter getAdapterAtIndex(int index) {
        return baseAdapters.get(index);
    }

    /**
     * Starts the contextual mode with this adapter as its callback, then puts the adapter at index
     * into selection mode.
     */
    public void startActionModeOfAdapterAtIndex(int index, Activity activity) {
        activity.startActionMode(this);
        getAdapterAtIndex(index).setSelectedMode(true);
    }

    /**
     * Passing false takes every adapter out of selection mode and finishes the stored action mode.
     * Finishing leads to onDestroyActionMode, which also clears the selection through the
     * listener. Passing true only sets the flag.
     */
    public void setShowingActionMode(boolean isShowingActionMode) {
        this.isShowingActionMode = isShowingActionMode;

        // Si esta false
        if(!isShowingActionMode) {
            // Quito el modo selected de los adapters
            for(int i=0; i<baseAdapters.size(); i++) {
                // SparseArray.get looks up by key, so this loop relies on the keys being exactly 0
                // to size-1, as with the three page constants.
                baseAdapters.get(i).setSelectedMode(false);
            }

            // Oculto el actionMode
            if(actionMode != null) {
                actionMode.finish();

                actionMode = null;
            }
        }
    }

    /**
     * Requires an active action mode, meaning a call between onCreateActionMode and the end of the
     * mode; at any other time actionMode is null.
     */
    public void setActionModeTitle(CharSequence title) {
        actionMode.setTitle(title);
    }

    public boolean isShowingActionMode() {
        return isShowingActionMode;
    }

    // Listener del modo actionbar
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Carga y muestra el menu contextual
        MenuInflater inflater = mode.getMenuInflater();

        // The flag and the stored mode are set only when an inflater exists, yet true is still
        // returned, so the mode starts either way.
        if(inflater != null) {
            // Cargo el menu contextual y cambio el flag
            inflater.inflate(R.menu.menu_favorite_contextual, menu);
            isShowingActionMode = true;

            actionMode = mode;
        }

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was left unchanged; it is built once in
        // onCreateActionMode.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                // Borro la informacion en función del tipo
                if(selectedItemsListener != null) {
                    // Delete runs before finish because finishing calls onDestroyActionMode, which
                    // would clear the selection first.
                    selectedItemsListener.deleteSelectedItems();
                }
                mode.finish();

                // Limpio la seleccion del adapter
                if(selectedItemsListener != null) {
                    selectedItemsListener.clearSelectedItems();
                }
                isShowingActionMode = false;

                return true;
            // Any other menu item is not handled here and returns false.
            default:
                return false;
        }
    }

    /**
     * Runs whenever the mode ends, whether from the back key, the done button or finish(), so the
     * selection, the flag and the stored mode are all reset here.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Limpio la seleccion del adapter
        if(selectedItemsListener != null) {
            selectedItemsListener.clearSelectedItems();
        }
        isShowingActionMode = false;

        actionMode = null;
    }

    /**
     * Check changes are ignored; nothing in this class records which rows are checked.
     */
    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
    }

    public ListEventListener getListEventListener() {
        return listEventListener;
    }


    /**
     * Items seleccionados en los listados
     */
    public interface SelectedItemsListener
    {
        /**
         * Limpia los items seleccioanods
         */
        void clearSelectedItems();

        /**
         * Borrar todos los items seleccionados
         */
        void deleteSelectedItems();
    }

    /**
     * Obtener el listener del los elementos seleccionados
     */
    public SelectedItemsListener getSelectedItemsListener() {
        return selectedItemsListener;
    }

    /**
     * Cargar el listener del los elementos seleccionados
     */
    public void setSelectedItemsListener(SelectedItemsListener selectedItemsListener) {
        this.selectedItemsListener = selectedItemsListener;
    }

    /**
     * Retornar el list con drag
     */
    public DragSortListView getDropListView() {
        // Null until the stops page has been instantiated.
        return listDrag;
    }
}
