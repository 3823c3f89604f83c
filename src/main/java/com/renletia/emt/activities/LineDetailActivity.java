/*
 * Shows one line's details: an action bar with a custom title view, a header showing the line
 * number and name in colours taken from hex strings, and a tab strip over a ViewPager filled by
 * LineDetailPagerAdapter. Before initView runs, the fields must already be filled and the views
 * bound, since the header and pager code use them directly. The selected tab index is tracked
 * through the page listener, and the screen closes itself on resume when
 * Config.showMapStopFromDetails is set.
 */
package com.renletia.emt.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.adapters.LineDetailPagerAdapter;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.ArrayList;

public class LineDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    LineInfoDTO lineInfo;
    String lineId, lineNumber, lineName, lineDirection, lineColor, lineForecolor, stopID;
    boolean fromStopLine;
    ArrayList<ArriveDTO> arriveList;

    /**
     * Starts at 0 and is updated only by onPageSelected.
     */
    Integer currentTabIndex = 0;
    TextView lineNumberText, lineNameText;
    ImageView lineColorIv;
    PagerSlidingTabStrip tabs;
    ViewPager pager;

    /**
     * The order matters: initHeader and initViewPager use the view fields, so they must be bound
     * before this call.
     */
    void initView() {
        initActionBar();
        initHeader();
        initViewPager();
    }

    private void initActionBar(){
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            final LayoutInflater inflater = LayoutInflater.from(this);
            // The view is inflated without a parent, and the title it holds replaces the action
            // bar's standard title, which is hidden above.
            final View customNav = inflater.inflate(R.layout.header_actionbar, null);

            final TextView title = (TextView) customNav
                    .findViewById(R.id.title);
            title.setText(R.string.line_detail_title);
            actionBar.setCustomView(customNav);
        }
    }

    private void initHeader(){
        setLineName(lineNumber, lineName);
    }

    private void initViewPager(){
        // The adapter receives the field values as they are at this moment, including
        // fromStopLine, arriveList and stopID.
        LineDetailPagerAdapter mAdapter = new LineDetailPagerAdapter(getSupportFragmentManager(), this, lineId, lineNumber, lineDirection, lineInfo, fromStopLine, arriveList, stopID);

        pager.setAdapter(mAdapter);
        // The pager needs its adapter before the tab strip is attached, because the strip builds
        // its tabs from the adapter's pages.
        tabs.setViewPager(pager);
        tabs.setDividerColor(getResources().getColor(R.color.white_transparent_64ffffff));
        // The listener goes on the tab strip, which passes page events on, so onPageSelected still
        // receives them.
        tabs.setOnPageChangeListener(this);

    }

    public void setLineName(String lineNumber, String lineName){
        lineNumberText.setText(lineNumber);
        lineNameText.setText(lineName);
        // The selected state is what a TextView marquee needs in order to scroll a long name.
        lineNameText.setSelected(true);

        // Colours are hex strings without '#', e.g. "FFFFFF" becomes "#FFFFFF"; null or empty
        // falls back to white text. A malformed string makes parseColor throw
        // IllegalArgumentException.
        if(lineForecolor != null && !lineForecolor.isEmpty()){
            lineNumberText.setTextColor(Color.parseColor("#"+lineForecolor));
        }
        else{
            lineNumberText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_ffffff));
        }

        // A non-empty lineColor tints the icon with "#" + lineColor; otherwise the app blue is
        // used.
        if(lineColor != null && !lineColor.isEmpty()){
            lineColorIv.setColorFilter(Color.parseColor("#"+lineColor));
        }
        else{
            lineColorIv.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.blue_0072ce));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("InfoEMTingSDK", "EMTingSDK - onResume LineDetailActivity ");
        // When the flag is set, returning to this screen closes it at once, so the user moves on
        // to whatever lies below it.
        if(Config.showMapStopFromDetails){
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTabIndex = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Ends the activity, which goes back to the previous screen in the task.
     */
    void goBack(){
        finish();
    }
}
