/*
 * BaseAdapter over a list of favorite stops that renders each one into a drag row with its
 * favorite name, number, address and lines. The adapter holds the list by reference, so its count
 * and rows follow whatever the owner puts in the list. getItem returns null and getItemId returns
 * 0 for every position, so callers read stop data from their own list rather than through the
 * adapter.
 */
package com.renletia.emt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.FavoriteStopDTO;

import java.util.List;

public class DragDropNoteAdapter extends BaseAdapter {

    private final List<FavoriteStopDTO> favoriteList;
    /**
     * Used only to reach the layout inflater service.
     */
    Context activity;

    public DragDropNoteAdapter(Context parent, List<FavoriteStopDTO> favoriteList) {
        this.activity = parent;
        this.favoriteList = favoriteList;

    }

    @Override
    public int getCount() {
        return favoriteList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View contentView, final ViewGroup parent)
    {
        View view = contentView;
        if (view == null) {
            // A recycled row is reused as it is; all four fields are rewritten below, so no text
            // from the previous stop remains.
            view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.view_stop_drag, parent, false);
        }

        TextView stopFavoriteName = (TextView) view.findViewById(R.id.stop_favorite_name);
        TextView stopNumber = (TextView) view.findViewById(R.id.stop_number);
        TextView stopAdrress =  (TextView) view.findViewById(R.id.stop_address);
        TextView stopName = (TextView) view.findViewById(R.id.stop_name);

        stopFavoriteName.setText(favoriteList.get(position).getFavoriteName());
        stopNumber.setText(favoriteList.get(position).getNumber());
        stopAdrress.setText(favoriteList.get(position).getAddress());
        stopName.setText(favoriteList.get(position).getLines());
        return view;
    }

}
