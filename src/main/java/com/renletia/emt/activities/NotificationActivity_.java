/*
 * Extends NotificationActivity with its wiring. onCreate copies the "title" and "body" string
 * extras into title and body before the parent's onCreate runs, then sets activity_notification.
 * Each setContentView overload notifies this activity's own notifier, which calls back
 * onViewChanged to bind the title and description views, tint the navigation bar and run initView.
 * setIntent re-reads both extras, which lets NotificationActivity.onNewIntent show a newly tapped
 * message by calling setIntent and then initView. The home button goes to goBack, and
 * IntentBuilder_ fills both extras under the same keys.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
 * Wires NotificationActivity: reads the title and body extras, binds activity_notification and
 * calls initView.
 */
public final class NotificationActivity_
    extends NotificationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by injectExtras_ and the builder's title and body methods, so sender and reader
     * agree.
     */
    public final static String TITLE_EXTRA = "title";
    public final static String BODY_EXTRA = "body";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current during init_ and the parent's onCreate, so the listener
        // registration attaches to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Last, so onViewChanged and initView run with title and body already read.
        setContentView(R.layout.activity_notification);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static NotificationActivity_.IntentBuilder_ intent(Context context) {
        return new NotificationActivity_.IntentBuilder_(context);
    }

    public static NotificationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new NotificationActivity_.IntentBuilder_(fragment);
    }

    public static NotificationActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new NotificationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        itemTitle = hasViews.internalFindViewById(R.id.item_title);
        itemDescription = hasViews.internalFindViewById(R.id.item_description);
        setNavigationBarTint();
        // After both bindings, so initView can set the texts on the two views.
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is consumed and sent to goBack, which finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Each key is checked on its own: a message with only a title leaves body at its earlier
        // value, which is null on first creation.
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(BODY_EXTRA)) {
                body = extras_.getString(BODY_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Runs after the new intent is stored, so getIntent here returns it; onNewIntent relies on
        // this before it calls initView.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NotificationActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, NotificationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NotificationActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), NotificationActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, then an Activity context; otherwise
            // the intent is started with no result.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public NotificationActivity_.IntentBuilder_ title(String title) {
            // A null title is still stored under the key, so injectExtras_ then sets title to
            // null.
            return super.extra(TITLE_EXTRA, title);
        }

        public NotificationActivity_.IntentBuilder_ body(String body) {
            return super.extra(BODY_EXTRA, body);
        }

    }

}
