/*
 * Extends LineDetailActivity so that its extras, saved tab index and view fields are filled in
 * before its own setup runs, and adds a fluent builder for intents that open it. On creation it
 * registers itself for view-change callbacks, copies intent extras into fields, restores the saved
 * tab index and then sets the layout. Setting the layout fires onViewChanged, which binds the five
 * views and only then calls setNavigationBarTint and initView. The extra-key constants are shared
 * by the builder, which writes them, and by injectExtras_, which reads them, so both sides use the
 * same key strings.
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
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.R;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LineDetailActivity_
    extends LineDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each key is written by the matching IntentBuilder_ setter and read back by injectExtras_;
     * code that puts extras into an intent by hand must use these same strings.
     */
    public final static String ARRIVE_LIST_EXTRA = "arriveList";
    public final static String FROM_STOP_LINE_EXTRA = "fromStopLine";
    public final static String LINE_COLOR_EXTRA = "lineColor";
    public final static String LINE_DIRECTION_EXTRA = "lineDirection";
    public final static String LINE_FORECOLOR_EXTRA = "lineForecolor";
    public final static String LINE_ID_EXTRA = "lineId";
    public final static String LINE_INFO_EXTRA = "lineInfo";
    public final static String LINE_NAME_EXTRA = "lineName";
    public final static String LINE_NUMBER_EXTRA = "lineNumber";
    public final static String STOP_ID_EXTRA = "stopID";
    /**
     * Notifier owned by this activity; every setContentView override fires it, which is what makes
     * onViewChanged run once a layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this activity's notifier is swapped in, the registration inside init_ goes to
        // onViewChangedNotifier_; the previous notifier is put back right after super.onCreate, so
        // later registrations go to it again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras and saved state are loaded before super.onCreate and before the layout is set, so
        // initView already sees them when onViewChanged calls it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers notifyViewChanged, which runs onViewChanged and therefore
        // initView; it has to come after the extras are injected.
        setContentView(R.layout.activity_line_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Because each overload notifies, views are bound again and initView runs again whenever
        // the content view is replaced.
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

    /**
     * Entry points for callers: chain the extra setters on the returned builder, then start the
     * activity.
     */
    public static LineDetailActivity_.IntentBuilder_ intent(Context context) {
        return new LineDetailActivity_.IntentBuilder_(context);
    }

    public static LineDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LineDetailActivity_.IntentBuilder_(fragment);
    }

    public static LineDetailActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new LineDetailActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views can only be looked up once the layout is set; setNavigationBarTint and initView
        // run afterwards so they can use these fields.
        tabs = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabs));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        lineNumberText = ((TextView) hasViews.internalFindViewById(R.id.line_number));
        lineColorIv = ((ImageView) hasViews.internalFindViewById(R.id.line_color));
        lineNameText = ((TextView) hasViews.internalFindViewById(R.id.line_name));
        setNavigationBarTint();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action bar's home button is routed to goBack; any other item falls through to
            // the superclass.
            case android.R.id.home:
                goBack();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * A field is overwritten only when its key is present, so a missing extra leaves the field's
     * earlier value, and a null bundle changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey(LINE_ID_EXTRA)) {
                lineId = extras_.getString(LINE_ID_EXTRA);
            }
            if (extras_ .containsKey(LINE_NUMBER_EXTRA)) {
                lineNumber = extras_.getString(LINE_NUMBER_EXTRA);
            }
            if (extras_ .containsKey(LINE_COLOR_EXTRA)) {
                lineColor = extras_.getString(LINE_COLOR_EXTRA);
            }
            if (extras_ .containsKey(LINE_FORECOLOR_EXTRA)) {
                lineForecolor = extras_.getString(LINE_FORECOLOR_EXTRA);
            }
            if (extras_ .containsKey(LINE_NAME_EXTRA)) {
                lineName = extras_.getString(LINE_NAME_EXTRA);
            }
            if (extras_ .containsKey(LINE_DIRECTION_EXTRA)) {
                lineDirection = extras_.getString(LINE_DIRECTION_EXTRA);
            }
            if (extras_ .containsKey(FROM_STOP_LINE_EXTRA)) {
                fromStopLine = extras_.getBoolean(FROM_STOP_LINE_EXTRA);
            }
            if (extras_ .containsKey(LINE_INFO_EXTRA)) {
                // The bundle value is cast to LineInfoDTO, so it must have been stored as that
                // type, which the builder's lineInfo setter does.
                lineInfo = ((LineInfoDTO) extras_.getParcelable(LINE_INFO_EXTRA));
            }
            if (extras_ .containsKey(STOP_ID_EXTRA)) {
                stopID = extras_.getString(STOP_ID_EXTRA);
            }
            if (extras_ .containsKey(ARRIVE_LIST_EXTRA)) {
                arriveList = extras_.getParcelableArrayList(ARRIVE_LIST_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replaced intent re-reads the extras into the fields; initView is not called here, so
        // only the fields change.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index is written under the same key that restoreSavedInstanceState_ reads, so
        // the two strings must stay equal.
        outState.putSerializable("currentTabIndex", currentTabIndex);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh launch has no saved state, so currentTabIndex keeps its default value.
        if (savedInstanceState == null) {
            return ;
        }
        currentTabIndex = ((Integer) savedInstanceState.getSerializable("currentTabIndex"));
    }

    /**
     * Each setter returns the builder, so extras can be chained before start or startForResult.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder <LineDetailActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, LineDetailActivity_.class);
        }

        /**
         * Fragment constructors use the fragment's host activity as the context and keep the
         * fragment, so startForResult can start from it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LineDetailActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), LineDetailActivity_.class);
            this.fragmentSupport = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch path by precedence: support fragment, then platform fragment, then an
            // Activity context. A plain Context cannot receive a result, so it only starts the
            // activity and requestCode is dropped. The support-fragment path does not pass
            // lastOptions.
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

        public LineDetailActivity_.IntentBuilder_ lineId(String lineId) {
            return super.extra(LINE_ID_EXTRA, lineId);
        }

        public LineDetailActivity_.IntentBuilder_ lineNumber(String lineNumber) {
            return super.extra(LINE_NUMBER_EXTRA, lineNumber);
        }

        public LineDetailActivity_.IntentBuilder_ lineColor(String lineColor) {
            return super.extra(LINE_COLOR_EXTRA, lineColor);
        }

        public LineDetailActivity_.IntentBuilder_ lineForecolor(String lineForecolor) {
            return super.extra(LINE_FORECOLOR_EXTRA, lineForecolor);
        }

        public LineDetailActivity_.IntentBuilder_ lineName(String lineName) {
            return super.extra(LINE_NAME_EXTRA, lineName);
        }

        public LineDetailActivity_.IntentBuilder_ lineDirection(String lineDirection) {
            return super.extra(LINE_DIRECTION_EXTRA, lineDirection);
        }

        /**
         * Stored as a boolean to match the getBoolean read in injectExtras_.
         */
        public LineDetailActivity_.IntentBuilder_ fromStopLine(boolean fromStopLine) {
            return super.extra(FROM_STOP_LINE_EXTRA, fromStopLine);
        }

        public LineDetailActivity_.IntentBuilder_ lineInfo(LineInfoDTO lineInfo) {
            return super.extra(LINE_INFO_EXTRA, lineInfo);
        }

        public LineDetailActivity_.IntentBuilder_ stopID(String stopID) {
            return super.extra(STOP_ID_EXTRA, stopID);
        }

        /**
         * injectExtras_ reads this key back with getParcelableArrayList.
         */
        public LineDetailActivity_.IntentBuilder_ arriveList(ArrayList<ArriveDTO> arriveList) {
            return super.extra(ARRIVE_LIST_EXTRA, arriveList);
        }

    }

}
