/*
 * Shows Feedback items in a RecyclerView, all from one row layout, filled as an issue or a
 * suggestion according to each item's FeedbackType. onBindViewHolder casts the item to Issue or
 * Suggestion and hands it to bindIssue or bindSuggestion. It then wires the row click to the
 * optional listener. Finally it calls setViewsVisibility, whose suggestion settings override the
 * visibility chosen during binding. Both bind paths share setStateReviewStyle for the colored
 * state badge, and the shared bike row can be written by the station branch and then by the
 * rideable branch.
 */
package es.renletia.emtingsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.issue_services.Issue;
import es.renletia.emtingsdk.issue_services.IssueTypeRideable;
import es.renletia.emtingsdk.issue_services.IssueTypeStation;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.suggestion_services.Feedback;
import es.renletia.emtingsdk.suggestion_services.FeedbackType;
import es.renletia.emtingsdk.suggestion_services.Suggestion;

import java.util.List;

public class IncidentListAdapter extends RecyclerView.Adapter<IncidentListAdapter.IncidentViewHolder> {

    /**
     * Held by reference, not copied, and never changed here, so a caller that edits it must notify
     * the adapter.
     */
    private final List<Feedback> feedbackList;
    /**
     * Null until setOnItemClickListener is called; while null, row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public IncidentListAdapter(List<Feedback> incidentListList) {
        this.feedbackList = incidentListList;
    }

    @Override
    public int getItemViewType(int position) {
        // The FeedbackType ordinal is the view type. Every type inflates the same layout, so this
        // only keeps issue and suggestion rows in separate recycling pools. A null type throws
        // here.
        return feedbackList.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public IncidentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issue, parent, false);
        return new IncidentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncidentViewHolder holder, int position) {
        final Feedback feedback = feedbackList.get(position);
        final Context context = holder.itemView.getContext();

        // The casts rely on the type matching the subclass. Any other type gets no content
        // binding, only the click listener and the visibility pass.
        if (feedback.getType().equals(FeedbackType.ISSUE)) {
            // In case it's an Issue
            bindIssue(holder, (Issue) feedback, context);
        } else if (feedback.getType().equals(FeedbackType.SUGGESTION)) {
            // In case it's a Suggestion
            bindSuggestion(holder, (Suggestion) feedback, context);
        }

        // The lambda captures this row's feedback but reads onItemClickListener at click time, so
        // a listener set after binding still receives the click.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(feedback);
            }
        });
        // Runs after binding so that, for suggestions, its visibility settings win.
        setViewsVisibility(feedback, holder);
    }

    /**
     * Comment, date, station and bike are always rewritten below, empty when absent. Title, number
     * and state change only when a value exists.
     */
    private void bindIssue(IncidentViewHolder holder, Issue incident, Context context) {
        holder.titleTextView.setText(context.getString(R.string.incident));
        if(incident.getNumSerial() != null){
            // number_of is a format string that takes the serial as its argument.
            holder.incidentNumberTextView.setText(String.format(context.getString(R.string.number_of), incident.getNumSerial()));
        }
        // Without a station, the station and bike rows are both hidden. A rideable with a bike
        // code, checked next, can show the bike row again.
        if (incident.getIssueTypeStation() != null) {
            setStationDetails(holder, incident.getIssueTypeStation(), context);
        } else {
            holder.stationNameTextView.setText("");
            holder.stationNameTextView.setVisibility(View.GONE);
            holder.bikeNumberTextView.setText("");
            holder.bikeNumberTextView.setVisibility(View.GONE);
        }
        // Runs after the station branch, so a rideable's bike code replaces the station's bike
        // number in the shared bike row.
        if (incident.getIssueTypeRideable() != null && incident.getIssueTypeRideable().getRideableObcn() != null) {
            setRideableDetails(holder, incident.getIssueTypeRideable(), context);
        }
        if(incident.getStateReviewText() != null){
            holder.state.setText(incident.getStateReviewText());
        }
        if(incident.getCreatedDate() != null) {
            holder.dateTextView.setText(EMTingSDK.getInstance().getDateFormatGood(incident.getCreatedDate()));
        }

        // Called even when the state text is null. It needs a non-null getState(), because a
        // switch on a null enum throws NullPointerException.
        setStateReviewStyle(incident, holder);

        // Null and empty details both count as absent, which hides the comment and its title.
        final boolean incidentHasDetails = incident.getDetails() != null && !incident.getDetails().isEmpty();
        holder.commentTextView.setVisibility(incidentHasDetails ? View.VISIBLE : View.GONE);
        holder.commentTitleTextView.setVisibility(incidentHasDetails ? View.VISIBLE : View.GONE);
        holder.commentTextView.setText(incidentHasDetails ? incident.getDetails() : "");

        if (incident.getCreatedDate() != null) {
            final String formatDate = EMTingSDK.getInstance().getDateFormatGood(incident.getCreatedDate());
            holder.dateTextView.setText(formatDate);
        } else {
            holder.dateTextView.setText("");
        }
    }

    /**
     * The serial is shown as is, without the number_of format used for issues, and the suggestion
     * text fills the comment view.
     */
    private void bindSuggestion(IncidentViewHolder holder, Suggestion suggestion, Context context) {
        holder.titleTextView.setText(context.getString(R.string.suggestion));
        if(suggestion.getNumSerial() != null){
            holder.incidentNumberTextView.setText(suggestion.getNumSerial());
        }
        if(suggestion.getText() != null){
            holder.commentTextView.setText(suggestion.getText());
        }
        if(suggestion.getInstant() != null) {
            holder.dateTextView.setText(EMTingSDK.getInstance().getDateFormatGood(suggestion.getInstant()));
        }
        // Unlike bindIssue, the state text and style are applied only when getStateReview() is
        // non-null.
        setStateReview(suggestion, holder);
        if(suggestion.getNumSerial() != null){
            holder.incidentNumberTextView.setText(suggestion.getNumSerial());
        }

        // A null or empty text hides the comment views here, but setViewsVisibility then shows
        // them again for every suggestion. For example, text "" ends up with visible, empty
        // comment views.
        final boolean suggestionHasDetails = suggestion.getText() != null && !suggestion.getText().isEmpty();
        holder.commentTextView.setVisibility(suggestionHasDetails ? View.VISIBLE : View.GONE);
        holder.commentTitleTextView.setVisibility(suggestionHasDetails ? View.VISIBLE : View.GONE);
        holder.commentTextView.setText(suggestionHasDetails ? suggestion.getText() : "");
    }

    /**
     * When getStateReview() is null, the badge text and style are left untouched.
     */
    private void setStateReview(Suggestion suggestion, IncidentViewHolder holder) {
        if (suggestion.getStateReview() != null) {
            holder.state.setText(suggestion.getStateReviewText());
            setStateReviewStyle(suggestion, holder);
        }
    }

    private void setStateReviewStyle(Feedback feedback, IncidentViewHolder holder) {
        // OPEN gives green, CLOSED gives grey, and every other state falls through to blue.
        switch (feedback.getState()) {
            case OPEN:
                holder.state.setBackgroundResource(R.drawable.bg_square_round_25_green);
                holder.state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_006946));
                break;

            case CLOSED:
                holder.state.setBackgroundResource(R.drawable.bg_square_round_25_grey);
                holder.state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_323232));
                break;

            default:
                holder.state.setBackgroundResource(R.drawable.bg_square_round_25_blue);
                holder.state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_18628b));
                break;
        }
    }

    private void setStationDetails(IncidentViewHolder holder, IssueTypeStation stationIssue, Context context) {
        // The station row is shown only when the station code is non-null, formatted through
        // station_name.
        holder.stationNameTextView.setText(stationIssue.getStationObcn() != null ? String.format(context.getString(R.string.station_name), stationIssue.getStationObcn()) : "");
        holder.stationNameTextView.setVisibility(stationIssue.getStationObcn() != null ? View.VISIBLE : View.GONE);

        // The bike number comes from the station issue and is converted with toString.
        holder.bikeNumberTextView.setVisibility(stationIssue.getRideableObcn() == null ? View.GONE : View.VISIBLE);
        holder.bikeNumberTextView.setText(stationIssue.getRideableObcn() != null ? stationIssue.getRideableObcn().toString() : "");
    }

    private void setRideableDetails(IncidentViewHolder holder, IssueTypeRideable rideableIssue, Context context) {
        // bindIssue calls this only with a non-null code, so on that path the bike row is always
        // shown with that code.
        holder.bikeNumberTextView.setText(rideableIssue.getRideableObcn() != null ? rideableIssue.getRideableObcn() : "");
        holder.bikeNumberTextView.setVisibility(rideableIssue.getRideableObcn() != null ? View.VISIBLE : View.GONE);
    }

    private void setViewsVisibility(Feedback item, IncidentViewHolder holder) {
        // Only SUGGESTION has a case, so issue rows keep the visibility that bindIssue set. The
        // null check keeps the switch from throwing.
        if (item.getType() != null) {
            switch (item.getType()) {
                case SUGGESTION:
                    holder.stationNameTextView.setVisibility(View.GONE);
                    holder.bikeNumberTextView.setVisibility(View.GONE);
                    holder.commentTextView.setVisibility(View.VISIBLE);
                    holder.commentTitleTextView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks up the eight row views once per inflated row, so binding does not repeat findViewById.
     */
    class IncidentViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView;
        private final TextView incidentNumberTextView;
        private final TextView stationNameTextView;
        private final TextView bikeNumberTextView;
        private final TextView commentTextView;
        private final TextView commentTitleTextView;
        private final TextView dateTextView;
        private final TextView state;

        public IncidentViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.issue_item_title);
            incidentNumberTextView = itemView.findViewById(R.id.issue_item_number);
            stationNameTextView = itemView.findViewById(R.id.issue_item_station_number);
            bikeNumberTextView = itemView.findViewById(R.id.issue_item_bike_number);
            commentTextView = itemView.findViewById(R.id.issue_item_comment_content);
            commentTitleTextView = itemView.findViewById(R.id.issue_item_comment);
            dateTextView = itemView.findViewById(R.id.issue_item_date);
            state = itemView.findViewById(R.id.issue_item_status);
        }
    }

    /**
     * Receives the Feedback bound to the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(Feedback item);
    }
}
