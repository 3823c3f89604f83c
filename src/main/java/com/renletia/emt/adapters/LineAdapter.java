package com.renletia.emt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renletia.emt.databinding.ItemLineBinding;

import java.util.List;

/**
 * Spinner adapter of the alarm editor: one item_line row per line number, in the given order
 * (the editor maps the selected position back to its own list of line ids).
 */
public class LineAdapter extends BaseAdapter {

    private final List<String> lines;
    private final LayoutInflater inflater;

    public LineAdapter(List<String> lines, Context context) {
        this.lines = lines;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public String getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLineBinding binding = convertView == null
                ? ItemLineBinding.inflate(inflater, parent, false)
                : ItemLineBinding.bind(convertView);
        binding.lineNumber.setText(lines.get(position));
        return binding.getRoot();
    }
}
