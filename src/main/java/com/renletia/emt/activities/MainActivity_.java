/*
 * Extends MainActivity with its wiring. onCreate fetches the layout inflater before the parent's
 * onCreate runs, then sets activity_main. Each setContentView overload notifies this activity's
 * own notifier, which calls back onViewChanged. That callback binds the drawer layout, left
 * drawer, content frame, nick text and both footer layouts, tints the navigation bar and runs
 * initViews. IntentBuilder_ carries no extras and starts the screen from a context, a platform
 * fragment or a support fragment.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires MainActivity (@EActivity(R.layout.activity_main)): injects the layout inflater, sets the
 * layout, binds the drawer and footer views and then calls initViews.
 */
public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current for init_ and the parent's onCreate, so
        // registerOnViewChangedListener attaches to it; the previous notifier is restored right
        // after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Last, so initViews runs after MainActivity.onCreate has prepared its fields.
        setContentView(R.layout.activity_main);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set in init_, before super.onCreate, so inflater is ready when MainActivity.onCreate
        // runs.
        inflater = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so a new content view rebinds all fields and reruns initViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    public static MainActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new MainActivity_.IntentBuilder_(fragment);
    }

    public static MainActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MainActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No null checks here: a view missing from the layout leaves its field null for initViews.
        drawerLayout = hasViews.internalFindViewById(R.id.drawer_layout);
        leftDrawer = hasViews.internalFindViewById(R.id.left_drawer);
        container = hasViews.internalFindViewById(R.id.content_frame);
        textViewNick = hasViews.internalFindViewById(R.id.text_view_nick);
        linearLayoutFooter = hasViews.internalFindViewById(R.id.ll_footer);
        linearLayoutFooterMpass = hasViews.internalFindViewById(R.id.ll_menu_footer_mpass);
        // initViews comes after every binding, so it can use all six fields.
        setNavigationBarTint();
        initViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MainActivity_.IntentBuilder_>
    {

        /**
         * Only the constructor taken sets one of these; with both null the context starts the
         * activity.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starter order: support fragment, then platform fragment, then an Activity context,
            // else a plain start.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot get a result back, so requestCode is not
                        // used here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
