/*
 * Supplies the three tabs of a line's detail screen (information, route and issues), building each
 * fragment on request from the line, stop and arrival data given to the constructor. Titles come
 * from TITLES by position, and getCount follows its length, so a new tab needs both a title and a
 * case in getItem.
 */
package com.renletia.emt.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renletia.emt.R;
import com.renletia.emt.fragments.LineInformationFragment_;
import com.renletia.emt.fragments.LineIssuesFragment_;
import com.renletia.emt.fragments.LineRouteFragment_;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.utils.LogD;

import java.util.ArrayList;

/**
 * Adaptador para la vista de los tabs de la linea
 */
public class LineDetailPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = LineDetailPagerAdapter.class.getSimpleName();

    private static final int[] TITLES = {
            R.string.line_detail_segmented_information,
            R.string.line_detail_segmented_route,
            R.string.line_detail_segmented_issues,
    };

    private String lineId;
    private String lineLabel;
    private String lineDirection;
    private LineInfoDTO lineInfo;
    /**
     * Static, so each constructor call overwrites it and all instances share the value; getItem
     * passes the latest value to the information fragment.
     */
    public static boolean fromStopLine = false;
    private ArrayList<ArriveDTO> arriveList;
    private String stopID;
    private Context context;

    public LineDetailPagerAdapter(FragmentManager fragmentManager, Context context, String lineId, String lineLabel, String lineDirection, LineInfoDTO lineInfo, boolean fromStoplineFragment, ArrayList<ArriveDTO> arriveList, String stopID) {
        super(fragmentManager);
        this.context = context;

        this.lineId = lineId;
        this.lineLabel = lineLabel;
        this.lineDirection = lineDirection;
        this.lineInfo = lineInfo;
        LineDetailPagerAdapter.fromStopLine = fromStoplineFragment;
        this.arriveList = arriveList;
        this.stopID = stopID;

        LogD.d(TAG,"LINE: " + lineId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public Fragment getItem(int position) {
        // Bus ids of the first two arrivals, left as empty strings when the list is null or short.
        // With a single arrival, busIdA is its id and busIdB stays empty.
        String busIdA = "";
        String busIdB = "";
        if (arriveList!=null){
            if (arriveList.size()>1) {
                busIdA = arriveList.get(0).getBusId();
                busIdB = arriveList.get(1).getBusId();
            } else if (arriveList.size()>0) {
                busIdA = arriveList.get(0).getBusId();
            }
        }

        // Positions follow TITLES: 0 is information, 1 is route, 2 is issues; any other position
        // yields null.
        switch (position) {
            case 0:
                return LineInformationFragment_.builder().stopID(stopID).lineId(lineId).lineDirection(lineDirection).lineInfo(lineInfo).lineLabel(lineLabel).fromStopLine(fromStopLine).busIdA(busIdA).busIdB(busIdB).build();
            case 1:
                // The route tab receives the whole arrival list rather than the two bus ids.
                return LineRouteFragment_.builder().lineId(lineId).lineDirection(lineDirection).stopID(stopID).arriveList(arriveList).build();
            case 2:
                return LineIssuesFragment_.builder().lineId(lineId).lineLabel(lineLabel).build();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
