/*
 * Shows a list of fault type strings in a RecyclerView, one item_fault_type row per string, with
 * its text taken from the list at that position.
 */
package es.renletia.emtingsdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.renletia.emtingsdk.R;

import java.util.List;

public class TypeOfFaultAdapter extends RecyclerView.Adapter<TypeOfFaultAdapter.ViewHolder> {

    /**
     * Kept by reference; the row count and texts follow this list, so changes need a notify call
     * to appear.
     */
    private final List<String> faultTypes;

    public TypeOfFaultAdapter(List<String> faultTypes) {
        this.faultTypes = faultTypes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fault_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String faultType = faultTypes.get(position);
        holder.faultTypeTextView.setText(faultType);
    }

    @Override
    public int getItemCount() {
        return faultTypes.size();
    }

    /**
     * Static, so it holds no adapter reference; the text view is looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView faultTypeTextView;

        ViewHolder(View view) {
            super(view);
            faultTypeTextView = view.findViewById(R.id.reported_incident_fault_type_item);
        }
    }
}
