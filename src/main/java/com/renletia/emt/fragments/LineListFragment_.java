/*
 * Extends LineListFragment and fills its inherited fields (inputMethodManager, listView, progress)
 * from the host activity and the inflated layout, then calls its initView. During onCreate, init_
 * registers this fragment with its own notifier, fetches the input method service and turns on the
 * options menu. onCreateView falls back to inflating generic_list when the superclass returns no
 * view. onViewCreated fires the notifier, which calls onViewChanged to look up the list and
 * progress views. onDestroyView drops those references. FragmentBuilder_ builds an instance of
 * this subclass carrying the builder's arguments.
 */
package com.renletia.emt.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.renletia.emt.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LineListFragment_
    extends LineListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap must surround init_, so that registerOnViewChangedListener attaches
        // this fragment to onViewChangedNotifier_ and not to whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so that later registrations elsewhere are not routed to
        // this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no layout to search, so every
        // lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.generic_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the view fields so they do not point into a destroyed hierarchy; onViewChanged
        // sets them again when the view is rebuilt.
        listView = null;
        progress = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The list is looked up by the platform id android.R.id.list, so any layout used here must
        // declare that id.
        listView = ((ListView) hasViews.internalFindViewById(android.R.id.list));
        progress = hasViews.internalFindViewById(R.id.progress);
        initView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_line_list, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LineListFragment>
    {


        @Override
        public LineListFragment build() {
            // The builder returns this subclass, so the view wiring and menu setup above apply to
            // fragments it creates.
            LineListFragment_ fragment_ = new LineListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
