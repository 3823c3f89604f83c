/*
 * Extends RssItemDetailActivity with AndroidAnnotations wiring. It reads the feed item and image
 * URL from the launching intent, restores isLinkPresent after recreation, and binds the layout's
 * views. It routes the more-info button and the home menu action to base-class methods. onCreate
 * installs this activity's view-change notifier, injects extras and saved state, then sets the
 * layout, which fires onViewChanged to bind views and call initView. IntentBuilder_ builds the
 * launch intent with typed setters and starts it from a context or from either kind of fragment.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;

import nl.matshofman.saxrssreader.RssItem;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RssItemDetailActivity_
    extends RssItemDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by injectExtras_ and IntentBuilder_. Changing one side alone would stop
     * the value reaching the activity.
     */
    public final static String ITEM_EXTRA = "item";
    public final static String IMAGE_URL_EXTRA = "imageUrl";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ attaches to whichever notifier is current, so
        // this activity's notifier is swapped in first and the previous one is restored after
        // super.onCreate. init_ runs before super.onCreate, so extras and saved state are already
        // set during base setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, so views are bound only after extras and
        // saved state are in place.
        setContentView(R.layout.view_rss_item_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies listeners, so any later layout change rebinds the
        // view fields and reruns initView.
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

    public static RssItemDetailActivity_.IntentBuilder_ intent(Context context) {
        return new RssItemDetailActivity_.IntentBuilder_(context);
    }

    public static RssItemDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new RssItemDetailActivity_.IntentBuilder_(fragment);
    }

    public static RssItemDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new RssItemDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        itemImage = hasViews.internalFindViewById(R.id.item_image);
        itemDate = hasViews.internalFindViewById(R.id.item_date);
        itemTitle = hasViews.internalFindViewById(R.id.item_title);
        itemDescription = hasViews.internalFindViewById(R.id.item_description);
        btnMoreInfo = hasViews.internalFindViewById(R.id.btn_more_info);
        // A layout without btn_more_info leaves the field null, and no click handler is attached.
        if (btnMoreInfo!= null) {
            btnMoreInfo.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    btnShowMoreInfo();
                }

            });
        }
        // Both calls run after every field above is assigned, so initView can use any of them.
        this.setNavigationBarTint();
        this.initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the toolbar home action is consumed here; every other item falls through to the
        // base class.
        switch (itemId) {
            case android.R.id.home:
                this.goBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // Each field is assigned only when its key is present, so an intent lacking a key
            // leaves the previous value untouched.
            if (extras_.containsKey(ITEM_EXTRA)) {
                item = ((RssItem) extras_.getParcelable(ITEM_EXTRA));
            }
            if (extras_.containsKey(IMAGE_URL_EXTRA)) {
                imageUrl = extras_.getString(IMAGE_URL_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so that a replacement intent updates item and imageUrl.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("isLinkPresent", isLinkPresent);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Runs after injectExtras_, so on recreation the saved flag overrides anything set from
        // extras. It reads the same key that onSaveInstanceState writes.
        isLinkPresent = ((Boolean) savedInstanceState.getSerializable("isLinkPresent"));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RssItemDetailActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, RssItemDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RssItemDetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RssItemDetailActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The launcher is chosen in order: support fragment, platform fragment, Activity
            // context, then a plain start from any other context, which returns no result. The
            // support-fragment branch passes no options bundle.
            if (fragmentSupport != null) {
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

        public RssItemDetailActivity_.IntentBuilder_ item(RssItem item) {
            return super.extra(ITEM_EXTRA, item);
        }

        public RssItemDetailActivity_.IntentBuilder_ imageUrl(String imageUrl) {
            return super.extra(IMAGE_URL_EXTRA, imageUrl);
        }

    }

}
