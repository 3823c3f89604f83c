/*
 * Shows news items passed in the intent as swipeable pages with a dot indicator and records them
 * as seen once the user confirms. The OK button becomes enabled when the last page is reached, or
 * at once for a single item; pressing it stores the item ids in private preferences and finishes.
 * On destroy, if the SDK holds news ids and an app name, a view counter is posted with the device
 * name, Android version name and user identity, and any registered news listener is told the
 * screen has closed.
 */
package es.renletia.emtingsdk.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaredrummler.android.device.DeviceName;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.fragments.NewsFragment;
import es.renletia.emtingsdk.news_services.operations.NewsBodyRequest;
import es.renletia.emtingsdk.news_services.operations.NewsOperation;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponseDataItem;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.widgets.DotView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * News Activity.
 */
public class NewsActivity
        extends FragmentActivity {

    @BindView(R2.id.an_tv_ok)
    TextView btnOk;

    @BindView(R2.id.an_vp_pager)
    ViewPager mPager;

    @BindView(R2.id.an_ll_dots)
    LinearLayout dotsContainer;

    // news to present to the user
    private ArrayList<NewsResponseDataItem> items = new ArrayList<>();

    /**
     * The pager adapter, which provides one page per news item.
     */
    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        // Instantiate the PagerAdapter and attach it to the ViewPager.
        items = (ArrayList<NewsResponseDataItem>) getIntent().getSerializableExtra("news");
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                // The page selection drives both the dot highlight and the enabling of the OK
                // button in changeDots.
                changeDots(position);
            }
        });

        // With a single item no page change ever reaches a last page, so the button is enabled
        // here instead.
        if (items.size() == 1) {
            btnOk.setEnabled(true);
        }

        // One dot is added per item, which keeps the dot count equal to the page count that
        // changeDots indexes into.
        for (int i = 0; i < items.size(); i++) {
            ImageView imageView = new DotView(this);

            // Only the first dot gets the blue image here; the others keep DotView's own look
            // until changeDots runs.
            if (i == 0) {
                imageView.setImageResource(R.drawable.bg_circle_blue_0072ce);
            }

            dotsContainer.addView(imageView);
        }

    }

    @OnClick(R2.id.an_tv_ok)
    void btnOkClicked() {
        // A set removes duplicate ids: items with ids 3, 3 and 7 are stored as {"3", "7"}.
        Set<String> ids = new HashSet<>();

        for (NewsResponseDataItem newsResponseDataItem : items) {
            ids.add(String.valueOf(newsResponseDataItem.getId()));
        }

        PrivatePreferencesManager.setNews(this, ids);


        finish();
    }

    @OnClick(R2.id.an_tv_close)
    void btnCloseClicked() {
        // Closing goes back without storing any ids, so those items are not recorded as seen.
        onBackPressed();
    }


    /**
     * For a logged-in user, the name comes from preferences, then the SDK's logged name, then its
     * nick, and the id from preferences, then the SDK. A user who is not logged in sends empty
     * strings for both.
     */
    public void postNewsCounter(int[] provid, String appName, Activity activity) {
        NewsBodyRequest body = new NewsBodyRequest();
        String deviceName = DeviceName.getDeviceName();
        String deviceOS = OSVersionInfo();
        String name = "";
        String idUser= "";

        boolean  isUserLogged= EMTingSDK.getInstance().checkIsUserLoggedInternally();
        if(isUserLogged){


            if(PrivatePreferencesManager.getUserName(activity)!=null) {
                 name = PrivatePreferencesManager.getUserName(activity);
            }
            else if(EMTingSDK.getInstance().getUserLoggedName()!=null){
                 name = EMTingSDK.getInstance().getUserLoggedName();
            }
            else  if(EMTingSDK.getInstance().getUserLoggedNick()!=null) {
                 name = EMTingSDK.getInstance().getUserLoggedNick();
            }


            if(PrivatePreferencesManager.getUserId(activity)!=null){
                idUser = PrivatePreferencesManager.getUserId(activity);
            }
            else if(EMTingSDK.getInstance().getUserLoggedId()!=null){
                idUser = EMTingSDK.getInstance().getUserLoggedId();
            }
        }


        body.setBody(deviceName, deviceOS, provid, name, idUser, appName,
                PrivatePreferencesManager.getAppHostClientId(activity));

        // The request does not wait for a reply; success and error are only logged, and nothing on
        // screen depends on them.
        new NewsOperation().postNewsCounter(this, body, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                Log.i("InfoEMTingSDK", "onSuccess Counter News " + result);

                if (result != null) {
                    Log.i("InfoEMTingSDK", "onSuccess " + result);
                }
            }

            @Override
            public void onError(Exception ex) {
                ex.printStackTrace();
                Log.e("InfoEMTingSDK", "onError POST NEWS COUNTER " + ex.getStackTrace()[0].getMethodName());
                Log.e("InfoEMTingSDK", "onError POST NEWS COUNTER " + ex.getMessage());
            }
        });
    }

    /**
     * Changes the dot status in dots panel.
     */
    public void changeDots(int position) {

        // The button is enabled once the last page has been reached and is never disabled again.
        if (position == items.size() - 1) {
            btnOk.setEnabled(true);
        }

        // Every dot is reset to gray first, so exactly one blue dot remains after the selected one
        // is set.
        for (int i = 0; i < dotsContainer.getChildCount(); i++) {
            ImageView v = (ImageView) dotsContainer.getChildAt(i);
            v.setImageResource(R.drawable.bg_circle_gray_b1b1b1);
        }
        ImageView v = (ImageView) dotsContainer.getChildAt(position);
        v.setImageResource(R.drawable.bg_circle_blue_0072ce);
    }

    /**
     * Pager adapter: creates the needed fragments and the fragment manager.
     */
    private class ScreenSlidePagerAdapter
            extends FragmentStatePagerAdapter {

        // Pager adapter
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // All items are newsFragments
            return NewsFragment.newInstance(items.get(position));
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    /**
     * get OS Version
     *
     * @return the name of the running Android version code, or an empty string if none matches
     */
    private String OSVersionInfo() {

        // Reads every public field of Build.VERSION_CODES as an int; for these static fields the
        // Object argument is ignored. A field that cannot be read keeps -1 and never matches. The
        // first name whose value equals SDK_INT is returned with each underscore replaced by a
        // space, and the empty string is returned when none matches.
        String fieldName = "";
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fname = field.getName();
            int fint = -1;
            try {
                fint = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (fint == android.os.Build.VERSION.SDK_INT) {
                fieldName = fname;
                fieldName = fieldName.replaceAll("_", " ");
                return fieldName;
            }
        }
        return fieldName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The counter uses the ids held by the SDK rather than the ids of the shown items.
        if (EMTingSDK.getInstance().getIdNews() != null) {

            int[] ids = EMTingSDK.getInstance().getIdNews();
            Log.e("InfoEMTingSDK", " id news " + Arrays.toString(ids));
            Log.e("InfoEMTingSDK", " id news " + ids.length);


            //Check the name of the application that use the service
            String appname = EMTingSDK.getInstance().getAppName();
            Log.e("InfoEMTingSDK","onDestroy lanzar contador "+appname);
            // Both a non-empty id array and an app name are required; otherwise only an error is
            // logged.
            if (ids.length > 0 && appname != null) {

                postNewsCounter(ids, appname, this);

            } else {
                Log.e("InfoEMTingSDK", "onDestroy Algunos campos Estan vacios ");
            }
        }

        // The listener is notified on every destroy, whether the user pressed OK or close.
        if (Config.emTingNewsListener != null) {
            Log.e("InfoEMTingSDK","Fue cerrada las actividad de campana ");
            Config.emTingNewsListener.wasClosedNews();
        }
    }
}
