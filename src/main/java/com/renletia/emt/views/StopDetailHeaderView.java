/*
 * Fills the header of a stop's detail screen with the stop's name, address, number and favorite
 * name, and builds a grid of line filter entries. bind reads the first node of the response. It
 * takes the filter entries either from the saved favorite or from the given stopFilterList and
 * colors each one from the matching line of the stop. The entries are shown through a
 * LineFilterAdapter that receives the interface set by setLineFilterInterface, and
 * getLineFilterList reads the adapter's list back. setLineFilterInterface should come before bind,
 * and bind before getLineFilterList.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.R;
import com.renletia.emt.adapters.LineFilterAdapter;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;
import java.util.List;

public class StopDetailHeaderView extends LinearLayout {

    TextView stopName;
    TextView stopAddress;
    TextView stopNumber;
    TextView stopFavoriteName;
    RecyclerView linesFilterRecyclerView;
    private LineFilterAdapter lineFilterAdapter;
    private LineFilterAdapter.LineFilterInterface lineFilterInterface;

    public StopDetailHeaderView(Context context) {
        super(context);
    }


    public void bind(String stopId, GetNodesLinesResponseDTO nodesLinesResponseData, List<FilterLineDTO> stopFilterList, StopDTO stop) {
        try {


            // With a null response or no result values the header is hidden and the adapter is
            // left as it was.
            if (nodesLinesResponseData != null && nodesLinesResponseData.getResultValues() != null && nodesLinesResponseData.getResultValues().size() > 0) {
                this.setVisibility(VISIBLE);
                GetNodesLinesItemDTO item = nodesLinesResponseData.getResultValues().get(0);


                stopName.setVisibility(VISIBLE);
                stopName.setText(item.getName());
                stopAddress.setVisibility(VISIBLE);
                stopAddress.setText(item.getAddress());
                stopNumber.setVisibility(VISIBLE);


                // This formatted number text is also what the favorite name is compared with
                // below.
                stopNumber.setText(String.format(getContext().getString(R.string.stop_list_stop_number_2), stopId));

                if (FavoritesLogic.getInstance().isStopFavorited(stopId, this.getContext())) {
                    FavoriteStopDTO stopFavorite = FavoritesLogic.getInstance().getFavoriteStopFromId(stopId, this.getContext());
                    String favName = stopFavorite.getFavoriteName();
                    // A favorite whose saved name equals the shown number text is not repeated as
                    // a second line.
                    if (stopNumber.getText().equals(stopFavorite.getFavoriteName())) {
                        stopFavoriteName.setVisibility(GONE);
                    } else {
                        stopFavoriteName.setText(favName);
                        stopFavoriteName.setVisibility(VISIBLE);
                    }
                } else {
                    stopFavoriteName.setVisibility(GONE);
                }

                List<FilterLineDTO> filterList = new ArrayList<>();

                if (FavoritesLogic.getInstance().getFavoriteStopFromId(stopId, this.getContext()) != null) {

                    // A favorite's saved entries are used as they are, each given the colors of
                    // the stop line whose label matches its line number; entries with no match
                    // keep their current colors. The interface is then called with the list and
                    // false.
                    filterList = FavoritesLogic.getInstance().getFavoriteStopFromId(stopId, this.getContext()).getShowLines();
                    for (FilterLineDTO filterLineDTO : filterList) {
                        for (LineInfoDTO lineInfoDTO : stop.getLines()) {
                            if (filterLineDTO.getLineNumber().equals(lineInfoDTO.getLabel())) {
                                filterLineDTO.setBackgroundColor(lineInfoDTO.getColor());
                                filterLineDTO.setForeColor(lineInfoDTO.getForecolor());
                            }
                        }
                    }
                    lineFilterInterface.lineFilterClicked(filterList, false);

                } else {
                    for (FilterLineDTO filterLine : stopFilterList) {
                        for (LineInfoDTO lineInfoDTO : stop.getLines()) {
                            if (filterLine.getLineNumber().equals(lineInfoDTO.getLabel())) {
                                filterList.add(new FilterLineDTO(filterLine.getLineNumber(), filterLine.getShow(), lineInfoDTO.getForecolor(), lineInfoDTO.getColor()));
                                break;

                            }
                        }

                    }


                }

                // The column count follows the full display width in pixels: under 720 gives 3,
                // 720 to 1079 gives 4, 1080 to 1200 gives 5 and above 1200 gives 6, so a 1080 px
                // screen gets 5 columns.
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                int numColumns = 3;
                if (width < 720) {
                    numColumns = 3;
                } else if (width < 1080) {
                    numColumns = 4;
                } else if (width > 1200) {
                    numColumns = 6;
                } else {
                    numColumns = 5;
                }
                linesFilterRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), numColumns, LinearLayoutManager.VERTICAL, false));

                lineFilterAdapter = new LineFilterAdapter(filterList, this.getContext(), lineFilterInterface);
                linesFilterRecyclerView.setAdapter(lineFilterAdapter);


            } else {
                this.setVisibility(GONE);
            }
        } catch (Exception e) {
            // Any exception, including a null stop or interface reached above, leaves an empty
            // five-column grid so the filter list can still be read.
            e.printStackTrace();

            List<FilterLineDTO> filterList = new ArrayList<>();

            linesFilterRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5, LinearLayoutManager.VERTICAL, false));

            lineFilterAdapter = new LineFilterAdapter(filterList, this.getContext(), lineFilterInterface);
            linesFilterRecyclerView.setAdapter(lineFilterAdapter);
            lineFilterAdapter.setLinesFilter(filterList);
        }
    }


    /**
     * Needs bind to have created the adapter; a null list in the adapter is replaced by a new
     * empty list before it is returned.
     */
    public List<FilterLineDTO> getLineFilterList() {
        if (lineFilterAdapter.getLinesFilter() == null) {
            lineFilterAdapter.setLinesFilter(new ArrayList<>());
        }
        return lineFilterAdapter.getLinesFilter();
    }

    public void setLineFilterInterface(LineFilterAdapter.LineFilterInterface l) {
        lineFilterInterface = l;

    }
}
