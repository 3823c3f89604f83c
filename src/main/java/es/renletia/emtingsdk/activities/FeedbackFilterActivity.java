/*
 * Shows the user's issues and suggestions in one list, with a filter dialog and a detail screen
 * for each item. Two asynchronous loads add their results to issuesAndSuggestionsList. A
 * background thread waits on the shared latch and then, on the main thread, either shows an
 * empty-state screen or copies every item into filteredList. The adapter draws filteredList. The
 * dialog's checkboxes write into feedbackFilter and rebuild filteredList from the full list.
 * Tapping an item replaces the fragment container with a detail fragment. The load callbacks use
 * the adapter, so they must not run before setupRecyclerView has created it.
 */
package es.renletia.emtingsdk.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.feedback.AddFeedbackCallback;
import es.renletia.emtingsdk.adapters.IncidentListAdapter;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.fragments.IncidentDetailFragment;
import es.renletia.emtingsdk.fragments.SuggestionDetailFragment;
import es.renletia.emtingsdk.issue_services.Issue;
import es.renletia.emtingsdk.issue_services.IssueOperation;
import es.renletia.emtingsdk.issue_services.ResultGetIssues;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.suggestion_services.Feedback;
import es.renletia.emtingsdk.suggestion_services.FeedbackFilter;
import es.renletia.emtingsdk.suggestion_services.FeedbackState;
import es.renletia.emtingsdk.suggestion_services.FeedbackType;
import es.renletia.emtingsdk.suggestion_services.ResultGetSuggestions;
import es.renletia.emtingsdk.suggestion_services.Suggestion;
import es.renletia.emtingsdk.suggestion_services.SuggestionOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@SuppressWarnings("all")
public class FeedbackFilterActivity extends AppCompatActivity{

    // Variables
    private RecyclerView issueRecyclerView;
    private FloatingActionButton floatingAddIssueButton;
    /**
     * Counted down once by each answer (or error) of the two loads, so the check posted by
     * handleDataLoadCompletion runs once both are in.
     */
    private final CountDownLatch latch = new CountDownLatch(2);
    /**
     * Built over filteredList itself, not a copy, so every change to filteredList has to be
     * followed by a notify call before the list redraws.
     */
    private IncidentListAdapter incidentListAdapter;
    private IssueOperation issueOperation = new IssueOperation();
    private SuggestionOperation suggestionOperation = new SuggestionOperation();
    /**
     * Holds every item from both loads. The load callbacks only add to it and sortAndNotify
     * reorders it. Each filter pass reads from it and never changes it.
     */
    private List<Feedback> issuesAndSuggestionsList = new ArrayList<>();
    /**
     * The list that is on screen. It is cleared and refilled in place, never replaced, because the
     * adapter keeps this same reference.
     */
    private List<Feedback> filteredList = new ArrayList<>();
    private TextView filter;
    private TextView titleResults;
    /**
     * This flag and the next one turn true only when their load succeeded and returned at least
     * one item. An error or an empty answer leaves them false, and both false leads to the
     * empty-state screen.
     */
    private boolean issuesLoaded = false;
    private boolean suggestionsLoaded = false;
    /**
     * Lives for the whole activity, so filter choices survive closing the dialog, and
     * setCheckboxState restores them on the next opening.
     */
    private FeedbackFilter feedbackFilter;
    AddFeedbackCallback addFeedbackCallback;
    private View noIssues;
    private Button indicationNavAddIssue;
    private Button indicationNav;
    Button addIssueButton;
    private List<Suggestion> suggestionsList = new ArrayList<>();
    /**
     * Reassigned by loadViews each time the dialog opens, so these always point at the checkboxes
     * of the latest dialog.
     */
    CheckBox issueCheckbox, openIssueCheckbox, receivedIssueCheckbox, closedIssueCheckbox, suggestionCheckbox,
            openSuggestionCheckbox, receivedSuggestionCheckbox, closedSuggestionCheckbox;
    Button seeResultsButton;
    TextView clearFiltersTv;
    /**
     * Item counts from the last successful answer of each load, overwritten rather than added up.
     * Their sum is the unfiltered total shown on the results button. For example, 3 issues and 2
     * suggestions show 5.
     */
    Integer issuesSize = 0;
    Integer suggestionsSize = 0;

    // Constructor
    public FeedbackFilterActivity() {
        // Empty Constructor
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_issue_list);
        // Binding connects the @OnClick on addIssue to the floating button in this layout.
        ButterKnife.bind(this);

        // The filter object must exist before any dialog or load callback reads it, and initViews
        // must run before filterListener because the listener is set on the view that initViews
        // finds.
        initializeFilter();
        initViews();
        filterListener();
        // Only starts the requests, so the adapter created on the next line is normally in place
        // by the time an answer arrives.
        loadData();
        setupRecyclerView();
        setupAdapterListener();

        // Navigation options to back button
        indicationNav.setOnClickListener(v -> onBackPressed());
    }

    // Instances the necessary views and their visibility
    private void initViews() {
        issueRecyclerView = findViewById(R.id.issue_recyclerview);
        titleResults = findViewById(R.id.issue_list_results_title);
        floatingAddIssueButton = findViewById(R.id.floating_button_add_issue);
        filter = findViewById(R.id.image_view_filter);
        noIssues = findViewById(R.id.no_issue_screen);
        // Hidden at start. The empty case later switches the whole layout instead of showing this
        // view.
        noIssues.setVisibility(View.GONE);
        indicationNav = findViewById(R.id.indication_nav);
    }

    // Instances a new feedback filter
    private void initializeFilter(){
        feedbackFilter = new FeedbackFilter();
    }

    // Handles the filter click listener
    private void filterListener() {
        filter.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
    }

    // Initializes the data load
    private void loadData(){
        // Starting the suggestions request first does not fix the order of the answers. The merged
        // list is put in date order by sortAndNotify after each answer.
        loadSuggestionData();
        loadIncidentData();
        // Must come after both requests start, because the thread it creates waits for one
        // countdown from each of them.
        handleDataLoadCompletion();
    }

    // Opens the add feedback menu
    @OnClick(R2.id.floating_button_add_issue)
    public void addIssue() {
        // The host callback is read from the SDK singleton on every click. When one is registered,
        // it takes the place of the built-in SuggestionActivity.
        addFeedbackCallback = EMTingSDK.getInstance().getFeedbackCallback();
        if (addFeedbackCallback != null) {
            addFeedbackCallback.onClick();
        } else {
            Intent issueActivity = new Intent(this, SuggestionActivity.class);
            startActivity(issueActivity);
        }
    }

    public void showFloatingActionButton(final Boolean show) {
        // The parameter is a boxed Boolean, so passing null throws a NullPointerException when it
        // is unboxed in this condition.
        floatingAddIssueButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Here we compare the dates of the issues and suggestions to show them in order of the most recent to the least recent
    private void sortAndNotify() {
        // List.sort exists only from API 24. Older devices get Collections.sort with the same
        // comparator, so both paths give the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            issuesAndSuggestionsList.sort((o1, o2) -> {
                // Sorts newest first, with undated items after every dated one, and two undated
                // items counted as equal. For example, dates day 5, none and day 7 end up as day
                // 7, day 5, none. Only the full list is reordered; filteredList keeps whatever
                // order it had when it was last filled.
                if (o1.getDate() == null && o2.getDate() == null) {
                    return 0;
                }
                if (o1.getDate() == null) {
                    return 1;
                }
                if (o2.getDate() == null) {
                    return -1;
                }
                return o2.getDate().compareTo(o1.getDate());
            });
        } else {
            Collections.sort(issuesAndSuggestionsList, new Comparator<Feedback>() {
                @Override
                public int compare(Feedback o1, Feedback o2) {
                    if (o1.getDate() == null && o2.getDate() == null) {
                        return 0;
                    }
                    if (o1.getDate() == null) {
                        return 1;
                    }
                    if (o2.getDate() == null) {
                        return -1;
                    }
                    return o2.getDate().compareTo(o1.getDate());
                }
            });
        }
    }

    // Sets the RecyclerView that shows the filtered feedback list
    private void setupRecyclerView() {
        issueRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the live filteredList, which is empty until the completion check or
        // a filter pass fills it.
        incidentListAdapter = new IncidentListAdapter(filteredList);
        issueRecyclerView.setAdapter(incidentListAdapter);
    }

    // Loads the issues
    private void loadIncidentData() {
        issueOperation.getIssues(this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                ResultGetIssues results = (ResultGetIssues) response;
                // Adds to the items already there, whether suggestions or an earlier answer, and
                // records only this answer's count.
                issuesAndSuggestionsList.addAll(results.getData().getIssuesList());
                issuesSize = results.getData().getIssuesList().size();

                // The adapter draws filteredList, which this callback does not change, so the new
                // issues only appear once the completion check or a filter pass copies them over.
                incidentListAdapter.notifyDataSetChanged();

                if (issuesSize > 0) {
                    issuesLoaded = true;
                }

                // Counted down before the sort, and counted whether or not the answer held any
                // issues.
                latch.countDown();

                // Sort and notify auxiliar method
                sortAndNotify();
            }

            @Override
            public void onError(Exception e) {
                // Failure shows a toast. The loaded flag stays unchanged; the error counts as this
                // load's answer for the completion check.
                Utils.sendToast(getApplicationContext(), getString(R.string.incomplete_list), Toast.LENGTH_SHORT);
                latch.countDown();
            }
        });
    }

    // Loads the suggestions
    private void loadSuggestionData() {
        suggestionOperation.getSuggestion(this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                // Cleared first so this list holds only the latest answer, unlike the shared full
                // list, which keeps adding.
                suggestionsList.clear();

                ResultGetSuggestions results = (ResultGetSuggestions) response;
                issuesAndSuggestionsList.addAll(results.getData().getSuggestionsList());
                suggestionsList.addAll(results.getData().getSuggestionsList());
                // An empty answer keeps suggestionsLoaded false, just as an error does, but it
                // still counts down the latch.
                suggestionsSize = results.getData().getSuggestionsList().size();

                incidentListAdapter.notifyDataSetChanged();

                if (suggestionsSize > 0) {
                    suggestionsLoaded = true;
                }

                latch.countDown();

                // Sort and notify auxiliar method
                sortAndNotify();

            }

            @Override
            public void onError(Exception e) {
                // Same handling as a failed issue load: a toast, the flag left as it was, and one
                // countdown.
                Utils.sendToast(getApplicationContext(), getString(R.string.incomplete_list), Toast.LENGTH_SHORT);
                latch.countDown();
            }
        });
    }

    // Gets the number of issues with the current selected filters and updates it in the CTA button
    private void updateSizeResultButton() {
        // Runs on every checkbox click, so the list behind the open dialog changes live, even
        // before the results button is pressed.
        setFilteredList();
        incidentListAdapter.notifyDataSetChanged();
        // The results string is a format pattern that receives the filtered count. For example,
        // with only the open-issues box ticked and 2 open issues, it receives 2.
        seeResultsButton.setText(String.format(getApplicationContext().getString(R.string.results), filteredList.size()));
    }

    // Here we filter the list with the selected filters and add it to the filteredList variable.
    // If no filter selected, just copy the issuesAndSuggestionsList without filter
    private void setFilteredList() {
        filteredList.clear();

        // With no filter active, the whole list is copied and the title is updated here. The
        // filtered path below leaves updating the title to its callers.
        if(!feedbackFilter.isAnyFilterApplied()) {
            filteredList.addAll(issuesAndSuggestionsList);
            updateTitleResults();
            return;
        }

        // Issues are added before suggestions, so a filtered list groups all matching issues
        // first, each group in the full list's order. For example, [open suggestion, closed issue,
        // open issue] with the open-issue and open-suggestion boxes ticked gives [open issue, open
        // suggestion].
        controlIssueFilter();
        controlSuggestionFilter();
    }
    // If all issues are selected, we add to filteredList all issues from issuesAndSuggestionsList
    // Otherwise, we check for the individual filters and add the matching items
    private void controlIssueFilter() {
        // The all-issues flag takes precedence over the three state flags, and a null state
        // matches issues in any state.
        if (feedbackFilter.isAllIssuesFilterApplied()) {
            addFilteredFeedback(FeedbackType.ISSUE, null);
        } else {
            if (feedbackFilter.isOpenIssueFilterApplied()) {
                addFilteredFeedback(FeedbackType.ISSUE, FeedbackState.OPEN);
            }
            if (feedbackFilter.isReceivedIssueFilterApplied()) {
                addFilteredReceivedFeedback(FeedbackType.ISSUE, FeedbackState.RECEIVED);
            }
            if (feedbackFilter.isClosedIssueFilterApplied()) {
                addFilteredFeedback(FeedbackType.ISSUE, FeedbackState.CLOSED);
            }
        }
    }

    // Same method than controlIssueFilter but in case of suggestions being selected instead
    private void controlSuggestionFilter() {
        // Same structure as the issue branch, with the all-suggestions flag taking precedence over
        // the state flags.
        if (feedbackFilter.isAllSuggestionsFilterApplied()) {
            addFilteredFeedback(FeedbackType.SUGGESTION, null);
        } else {
            if (feedbackFilter.isOpenSuggestionFilterApplied()) {
                addFilteredFeedback(FeedbackType.SUGGESTION, FeedbackState.OPEN);
            }
            if (feedbackFilter.isReceivedSuggestionFilterApplied()) {
                addFilteredReceivedFeedback(FeedbackType.SUGGESTION, FeedbackState.RECEIVED);
            }
            if (feedbackFilter.isClosedSuggestionFilterApplied()) {
                addFilteredFeedback(FeedbackType.SUGGESTION, FeedbackState.CLOSED);
            }
        }
    }

    // Adds a matching feedback to the filtered list based on the specified type and state.
    private void addFilteredFeedback(FeedbackType type, FeedbackState state) {
        // Enum values are compared with ==, and a null state argument skips the state test.
        for (Feedback feedback : issuesAndSuggestionsList) {
            if (feedback.getType() == type && (state == null || feedback.getState() == state)) {
                filteredList.add(feedback);
            }
        }
    }

    // Adds the feedback of the given type whose state is neither open nor closed
    private void addFilteredReceivedFeedback(FeedbackType type, FeedbackState state) {
        for (Feedback feedback : issuesAndSuggestionsList) {
            // Because && binds tighter than ||, this reads as "state is null, or the item is
            // neither OPEN nor CLOSED". Any other state, including a null one, counts as received.
            // The state argument is only checked for null, and callers pass RECEIVED.
            if (feedback.getType() == type && (state == null || feedback.getState() != FeedbackState.OPEN && feedback.getState() != FeedbackState.CLOSED)) {
                filteredList.add(feedback);
            }
        }
    }

    private void showFilterDialog() {
        // A new dialog is created on every opening, and the view is inflated with no parent, so
        // layout parameters come from the window setting at the end.
        final Dialog dialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.card_incident_filter, null);
        dialog.setContentView(mView);

        loadViews(mView);

        // Attaching click listeners before setCheckboxState is harmless, because setChecked does
        // not run a click listener. Restoring the boxes leaves feedbackFilter unchanged.
        setCheckboxesListeners();

        setCheckboxState();

        seeResultsButtonListener(dialog);

        // This replaces the total-count text set in seeResultsButtonListener with the filtered
        // count. It also rebuilds filteredList now, before the user confirms, and notifies the
        // adapter.
        updateSizeResultButton();

        dialog.show();

        // Makes the dialog window full width and only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // Loads the views of the card_incident_filter layout
    private void loadViews(View mView) {
        // All ids come from the dialog's card_incident_filter layout, not from the activity
        // layout.
        issueCheckbox = mView.findViewById(R.id.incident_checkbox);
        openIssueCheckbox = mView.findViewById(R.id.open_issue_checkbox);
        receivedIssueCheckbox = mView.findViewById(R.id.received_issue_checkbox);
        closedIssueCheckbox = mView.findViewById(R.id.closed_issue_checkbox);
        suggestionCheckbox = mView.findViewById(R.id.suggestion_checkbox);
        openSuggestionCheckbox = mView.findViewById(R.id.open_suggestion_checkbox);
        receivedSuggestionCheckbox = mView.findViewById(R.id.received_suggestion_checkbox);
        closedSuggestionCheckbox = mView.findViewById(R.id.closed_suggestion_checkbox);
        clearFiltersTv = mView.findViewById(R.id.clear_filters_tv);
        seeResultsButton = mView.findViewById(R.id.btn_feedback_results);
    }

    // Here we instance the button to see the feedback results
    private void seeResultsButtonListener(Dialog dialog) {

        seeResultsButton.setText(String.format(getApplicationContext().getString(R.string.results), issuesSize+suggestionsSize));

        clearFiltersTv.setOnClickListener(v -> {
            clearFiltersAndUpdateButton();
        });

        // Confirming rebuilds the list, then sets the title from the adapter's new count and
        // switches the filter icon. Closing the dialog any other way keeps the filter and the list
        // from the last checkbox click, but not the title.
        seeResultsButton.setOnClickListener(v -> {
            setFilteredList();
            incidentListAdapter.notifyDataSetChanged();
            updateTitleResults();
            filterIconAppearance();
            dialog.dismiss();
        });

    }

    // Clears the filters and updates the button
    private void clearFiltersAndUpdateButton() {
        // Resets the filter before the boxes are unticked. Those setChecked calls do not run the
        // click listeners, so the filter flags are not written again.
        feedbackFilter.setAllFilterApplied(false);

        issueCheckbox.setChecked(false);
        openIssueCheckbox.setChecked(false);
        receivedIssueCheckbox.setChecked(false);
        closedIssueCheckbox.setChecked(false);
        suggestionCheckbox.setChecked(false);
        openSuggestionCheckbox.setChecked(false);
        receivedSuggestionCheckbox.setChecked(false);
        closedSuggestionCheckbox.setChecked(false);

        // The list is emptied and the adapter notified. Pressing the results button rebuilds
        // it from the cleared filter, which shows everything.
        filteredList.clear();
        incidentListAdapter.notifyDataSetChanged();
        filterIconAppearance();
        // Shows the unfiltered total, because a cleared filter makes the next confirm copy the
        // full list.
        seeResultsButton.setText(String.format(getApplicationContext().getString(R.string.results), issuesSize + suggestionsSize));
    }

    // Updates the results title with the number of items in the adapter
    private void updateTitleResults(){
        // The count is read from the adapter after the caller has notified it, so it matches the
        // rows that are shown.
        int numFeedback = incidentListAdapter.getItemCount();
        titleResults.setText(getString(R.string.results_title, numFeedback));
    }

    // Just for handling the view when no incidents have been loaded for this user
    private void handleNoIncidentsReported() {
        // Reached only when neither load returned items. An empty full list gets the empty-state
        // layout.
        if (issuesAndSuggestionsList.isEmpty()) {
            initNoIncidentsReportedView();
        } else {
            // Otherwise the list layout is set again, and the title, add button and list are made
            // visible.
            setContentView(R.layout.fragment_issue_list);
            titleResults.setVisibility(View.VISIBLE);
            floatingAddIssueButton.setVisibility(View.VISIBLE);
            issueRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initNoIncidentsReportedView() {
        // Replaces the whole screen, so its back and report buttons are looked up in the new
        // layout.
        setContentView(R.layout.fragment_no_issue_created);
        indicationNavAddIssue = findViewById(R.id.indication_nav_add_issue);
        addIssueButton = findViewById(R.id.report_issue_button);

        indicationNavAddIssue.setOnClickListener(v -> onBackPressed());
        // The report button goes through addIssue, so it follows the same
        // host-callback-or-SuggestionActivity choice as the floating button.
        addIssueButton.setOnClickListener(v -> addIssue());

        // These fields still refer to the views from the earlier layout, which are hidden here.
        titleResults.setVisibility(View.GONE);
        floatingAddIssueButton.setVisibility(View.GONE);
        issueRecyclerView.setVisibility(View.GONE);
    }

    // Checks when the data load is completed
    private void handleDataLoadCompletion() {
        // Runs once, after both responses (or errors). The worker thread only waits on the latch;
        // the result is posted to the main looper because the views and the adapter are touched
        // there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If interrupted, the flag is set again and the post below still runs, so the
                    // check can then happen before both answers are in.
                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Check whether neither issues nor suggestions have loaded
                        if (!issuesLoaded && !suggestionsLoaded) {
                            // No Issues created
                            handleNoIncidentsReported();
                        } else {
                            // A new activity has no filter active, so the whole list is copied.
                            // This is the same result an empty filter gives in setFilteredList.
                            filteredList.clear();
                            filteredList.addAll(issuesAndSuggestionsList);
                            incidentListAdapter.notifyDataSetChanged();
                            updateTitleResults();
                        }
                    }
                });
            }
        }).start();
    }

    private void setIssuesListeners() {
        // The parent box writes the filter through setIssuesFilterApplied. It then ticks or
        // unticks the three state boxes with setChecked, which does not run their listeners, and
        // recounts.
        issueCheckbox.setOnClickListener(v -> {
            boolean isChecked = issueCheckbox.isChecked();
            feedbackFilter.setIssuesFilterApplied(isChecked);
            setIssuesSubCheckboxes(isChecked);
            updateSizeResultButton();
        });
    }

    private void setOpenIssueListener() {
        // Each state box sets its own flag, then the parent box is ticked if any issue flag is on,
        // and the count is refreshed. Unticking the last of the three unticks the parent.
        openIssueCheckbox.setOnClickListener(v -> {
            boolean isChecked = openIssueCheckbox.isChecked();
            feedbackFilter.setOpenIssueFilterApplied(isChecked);
            updateIssueCheckbox();
            updateSizeResultButton();
        });
    }

    private void setReceivedIssueListener() {
        receivedIssueCheckbox.setOnClickListener(v -> {
            boolean isChecked = receivedIssueCheckbox.isChecked();
            feedbackFilter.setReceivedIssueFilterApplied(isChecked);
            updateIssueCheckbox();
            updateSizeResultButton();
        });
    }

    private void setClosedIssueListener() {
        closedIssueCheckbox.setOnClickListener(v -> {
            boolean isChecked = closedIssueCheckbox.isChecked();
            feedbackFilter.setClosedIssueFilterApplied(isChecked);
            updateIssueCheckbox();
            updateSizeResultButton();
        });
    }

    private void updateIssueCheckbox() {
        // The parent box reflects the filter's issue flags, not the other checkboxes.
        issueCheckbox.setChecked(feedbackFilter.isAnyIssueFilterApplied());
    }

    private void setSuggestionsListeners() {
        // Mirrors the issue parent box for suggestions.
        suggestionCheckbox.setOnClickListener(v -> {
            boolean isChecked = suggestionCheckbox.isChecked();
            feedbackFilter.setSuggestionsFilterApplied(isChecked);
            setSuggestionSubCheckboxes(isChecked);
            updateSizeResultButton();
        });
    }

    private void setOpenSuggestionListener() {
        // Mirrors the issue state listeners: set the flag, sync the parent box, recount.
        openSuggestionCheckbox.setOnClickListener(v -> {
            boolean isChecked = openSuggestionCheckbox.isChecked();
            feedbackFilter.setOpenSuggestionFilterApplied(isChecked);
            updateSuggestionCheckbox();
            updateSizeResultButton();
        });
    }

    private void setReceivedSuggestionListener() {
        receivedSuggestionCheckbox.setOnClickListener(v -> {
            boolean isChecked = receivedSuggestionCheckbox.isChecked();
            feedbackFilter.setReceivedSuggestionFilterApplied(isChecked);
            updateSuggestionCheckbox();
            updateSizeResultButton();
        });
    }

    private void setClosedSuggestionListener() {
        closedSuggestionCheckbox.setOnClickListener(v -> {
            boolean isChecked = closedSuggestionCheckbox.isChecked();
            feedbackFilter.setClosedSuggestionFilterApplied(isChecked);
            updateSuggestionCheckbox();
            updateSizeResultButton();
        });
    }

    private void updateSuggestionCheckbox() {
        // Ticked when any suggestion flag in the filter is on.
        suggestionCheckbox.setChecked(feedbackFilter.isAnySuggestionFilterApplied());
    }

    // Executes all the listeners checks
    private void setCheckboxesListeners() {
        // Each listener is independent, so the order they are attached in does not matter.
        setSuggestionsListeners();
        setIssuesListeners();
        setOpenIssueListener();
        setReceivedIssueListener();
        setClosedIssueListener();
        setOpenSuggestionListener();
        setReceivedSuggestionListener();
        setClosedSuggestionListener();
    }

    private void setCheckboxState() {
        // Restores all eight boxes from the filter that outlives the dialog, so a reopened dialog
        // shows the last choices.
        issueCheckbox.setChecked(feedbackFilter.isAnyIssueFilterApplied());
        openIssueCheckbox.setChecked(feedbackFilter.isOpenIssueFilterApplied());
        receivedIssueCheckbox.setChecked(feedbackFilter.isReceivedIssueFilterApplied());
        closedIssueCheckbox.setChecked(feedbackFilter.isClosedIssueFilterApplied());
        suggestionCheckbox.setChecked(feedbackFilter.isAnySuggestionFilterApplied());
        openSuggestionCheckbox.setChecked(feedbackFilter.isOpenSuggestionFilterApplied());
        receivedSuggestionCheckbox.setChecked(feedbackFilter.isReceivedSuggestionFilterApplied());
        closedSuggestionCheckbox.setChecked(feedbackFilter.isClosedSuggestionFilterApplied());
    }

    private void setSuggestionSubCheckboxes(boolean isChecked) {
        // Only sets the visible state. No listener runs, so the filter is not written here.
        openSuggestionCheckbox.setChecked(isChecked);
        receivedSuggestionCheckbox.setChecked(isChecked);
        closedSuggestionCheckbox.setChecked(isChecked);
    }

    private void setIssuesSubCheckboxes(boolean isChecked) {
        openIssueCheckbox.setChecked(isChecked);
        receivedIssueCheckbox.setChecked(isChecked);
        closedIssueCheckbox.setChecked(isChecked);
    }

    private boolean isFilterApplied() {
        return feedbackFilter.isAnyFilterApplied();
    }

    // If a filter is applied to the list, we set the full colored filter icon to show it's been applied
    private void filterIconAppearance() {
        // Chooses between the two filter icons from the filter's current state and places the
        // chosen one on the left side of the filter view.
        if(isFilterApplied()) {
            filter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_applied, 0, 0, 0);
        } else {
            filter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter, 0, 0, 0);
        }
    }

    // Here we handle when the user clicks the issue item
    // Issues and suggestions open a fragment that shows them in full detail
    private void setupAdapterListener() {
        // The adapter passes the clicked item as a plain Object, and handleItemClick picks the
        // fragment by its runtime type.
        incidentListAdapter.setOnItemClickListener(this::handleItemClick);
    }

    private void handleItemClick(Object item) {
        // The button is hidden before the type check, so it is hidden for every click.
        showFloatingActionButton(false);
        Fragment fragment = null;
        if (item instanceof Issue) {
            // Create and open a new IssueDetailFragment
            Issue issue = (Issue) item;
            fragment = createIssueDetailFragment(issue);
        } else if (item instanceof Suggestion) {
            // Create and open a new SuggestionDetailFragment
            Suggestion suggestion = (Suggestion) item;
            fragment = createSuggestionDetailFragment(suggestion);
        }
        // An item that is neither an Issue nor a Suggestion opens nothing.
        if (fragment != null) {
            replaceFragment(fragment);
        }
    }

    private Fragment createIssueDetailFragment(Issue issue) {
        // Optional text fields come back as empty strings rather than null, and both dates go
        // through the SDK's date formatter.
        String numberSerial = getNumberSerial(issue.getNumSerial());
        String statusIssue = issue.getStateReviewText();
        String plateNumber = getPlateNumber(issue);
        String stationName = getStationName(issue);
        String feedbackType = getFeedbackType(issue);
        List<String> externalDescription = issue.getIssuesExternal();

        return IncidentDetailFragment.newInstance(
                getString(R.string.incident),
                numberSerial,
                getNonNullString(issue.getDetails()),
                EMTingSDK.getInstance().getDateFormatGood(issue.getCreatedDate()),
                statusIssue,
                issue.getStateReview(),
                plateNumber,
                stationName,
                feedbackType,
                externalDescription,
                EMTingSDK.getInstance().getDateFormatGood(issue.getLastUpdate())
        );
    }

    private Fragment createSuggestionDetailFragment(Suggestion suggestion) {
        // Unlike the issue path, these values are passed on with no null handling.
        return SuggestionDetailFragment.newInstance(
                getString(R.string.suggestion),
                suggestion.getNumSerial(),
                suggestion.getText(),
                EMTingSDK.getInstance().getDateFormatGood(suggestion.getInstant()),
                suggestion.getUrlPic(),
                suggestion.getStateReviewText(),
                suggestion.getStateReview(),
                EMTingSDK.getInstance().getDateFormatGood(suggestion.getLastUpdate())
        );
    }

    private String getNumberSerial(String numSerial) {
        // A null or empty serial gives an empty string. Otherwise the number_of pattern is filled
        // with it, so a serial of 42 is shown with the number 42 inside that pattern.
        return numSerial != null && !numSerial.isEmpty() ? String.format(getApplicationContext().getString(R.string.number_of), numSerial) : "";
    }

    private String getPlateNumber(Issue issue) {
        // Prefers the station part's value, turned into a string with String.valueOf, and falls
        // back to the rideable part's value. getIssueTypeStation must not be null here.
        return issue.getIssueTypeStation().getRideableObcn() != null
                ? String.valueOf(issue.getIssueTypeStation().getRideableObcn())
                : issue.getIssueTypeRideable().getRideableObcn();
    }

    private String getStationName(Issue issue) {
        // A null station name becomes an empty string.
        return issue.getIssueTypeStation().getStationName() != null ? issue.getIssueTypeStation().getStationName() : "";
    }

    private String getFeedbackType(Issue issue) {
        return issue.getFeedbackType() != null ? issue.getFeedbackType() : "";
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in fragment_container, and the unnamed back-stack entry lets the
        // back button return to the list.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private String getNonNullString(String str) {
        // Turns null into an empty string and returns any other string unchanged.
        return str != null ? str : "";
    }
}
