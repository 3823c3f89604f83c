package es.renletia.emtingsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.FeedbackFilterActivity;
import es.renletia.emtingsdk.adapters.TypeOfFaultAdapter;
import es.renletia.emtingsdk.databinding.FragmentReportedIncidentDetailBinding;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.suggestion_services.IssueType;

import java.util.ArrayList;
import java.util.List;

/**
 * This Fragment creates and displays the currently selected anomaly detail.
 */
public class IncidentDetailFragment extends Fragment {
    /**
     * Created in onCreateView; every setup method reaches the views through it.
     */
    private FragmentReportedIncidentDetailBinding binding;

    private static final String ARG_TITLE = "title";
    private static final String ARG_NUM_SERIAL = "numberSerial";
    private static final String ARG_COMMENT = "comment";
    private static final String ARG_DATE = "date";
    private static final String ARG_STATE_REVIEW_TEXT = "stateReviewText";
    private static final String ARG_STATE_REVIEW = "stateReview";
    private static final String ARG_TYPE_OF_FAULT = "typeOfFault";
    private static final String ARG_STATION_NAME = "stationName";
    private static final String ARG_PLATE_NUMBER = "plateNumber";
    private static final String ARG_TYPE_OF_ISSUE = "typeOfIssue";
    private static final String ARG_LAST_UPDATE = "lastUpdate";
    /**
     * Compared with typeOfIssue to choose which enum decodes the fault codes. Any other
     * typeOfIssue yields no descriptions.
     */
    private String ISSUE_TYPE_STATION = "ISSUE_TYPE_STATION";
    private String ISSUE_TYPE_RIDEABLE = "ISSUE_TYPE_RIDEABLE";
    private String title;
    private String serialNumber;
    private String comment;
    private String date;
    private String stateReviewText;
    private String stateReview;
    private List<String> typeOfFault;
    private String typeOfIssue;
    private String stationName;
    private String plateNumber;
    private String lastUpdateDate;

    private FeedbackFilterActivity feedbackFilterActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a FeedbackFilterActivity, otherwise this cast throws.
        // onDestroy depends on this reference.
        feedbackFilterActivity = (FeedbackFilterActivity) getActivity();
        // Without arguments every field stays null, and the setup methods then hide the related
        // views.
        if (null != getArguments()) {
            initializeArguments(getArguments());
        }
    }

    /**
     * Initializes the arguments passed to the fragment
     *
     * @param args A Bundle containing the arguments for the fragment
     *             that need to be initialized.
     */
    private void initializeArguments(Bundle args) {
        title = args.getString(ARG_TITLE);
        serialNumber = args.getString(ARG_NUM_SERIAL);
        // The "" default matches newInstance, which never stores a null comment.
        comment = args.getString(ARG_COMMENT, "");
        date = args.getString(ARG_DATE);
        stateReviewText = args.getString(ARG_STATE_REVIEW_TEXT);
        stateReview = args.getString(ARG_STATE_REVIEW);
        plateNumber = args.getString(ARG_PLATE_NUMBER);
        stationName = args.getString(ARG_STATION_NAME);
        typeOfIssue = args.getString(ARG_TYPE_OF_ISSUE);
        // Null when the key is absent; setupRecyclerView accepts null.
        typeOfFault = args.getStringArrayList(ARG_TYPE_OF_FAULT);
        lastUpdateDate = args.getString(ARG_LAST_UPDATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentReportedIncidentDetailBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        setupUI();
        // Runs after setupUI, so anything it sets on the status view replaces what setStateReview
        // applied.
        Utils.handleStateReview(requireContext(), binding.reportedIncidentStatus, stateReview, stateReviewText);
        setupRecyclerView();
        setupCloseButton();
        // setupUI already set the comment content's visibility; this call also applies it to the
        // comment title.
        hideCommentIfEmpty();

        return root;
    }

    /**
     * Configures the texts of the corresponding views or hides them.
     */
    private void setupUI() {
        binding.reportedIncidentTitle.setText(title);

        // Order matters: number, date and station name each set viewStationBorder. The station
        // name runs last of the three, so it decides the border's final visibility.
        setNumberTextView(serialNumber);
        setCommentTextView(comment);
        setDateTextView(date);
        setStateReview(stateReviewText);
        setStationNameTextView(stationName);
        setPlateNumberTextView(plateNumber);
        setLastUpdateDateTextView(lastUpdateDate);
    }

    /**
     * Configure the number id title according to the information received.
     */
    private void setNumberTextView(String serialNumber) {
        boolean isNumberEmpty = serialNumber == null || serialNumber.isEmpty();
        binding.reportedIncidentNumber.setVisibility(isNumberEmpty ? View.GONE : View.VISIBLE);
        binding.viewStationBorder.setVisibility(isNumberEmpty ? View.GONE : View.VISIBLE);

        if (!isNumberEmpty) {
            binding.reportedIncidentNumber.setText(serialNumber);
        }
    }

    /**
     * Configure the incident date according to the information received.
     */
    private void setDateTextView(String date) {
        boolean isDateEmpty = date == null || date.isEmpty();
        binding.reportedIncidentDateContainer.setVisibility(isDateEmpty ? View.GONE : View.VISIBLE);
        binding.viewStationBorder.setVisibility(isDateEmpty ? View.GONE : View.VISIBLE);
        binding.dateBorderView.setVisibility(isDateEmpty ? View.GONE : View.VISIBLE);

        if (!isDateEmpty) {
            binding.reportedIncidentDate.setText(date);
        }
    }

    /**
     * Configure the incident comments according to the information received.
     */
    private void setCommentTextView(String comment) {
        boolean hasComment = comment != null && !comment.isEmpty();
        binding.reportedIncidentCommentContent.setVisibility(hasComment ? View.VISIBLE : View.GONE);

        if (hasComment) {
            binding.reportedIncidentCommentContent.setText(comment);
        }
    }

    /**
     * Configure the station name according to the information received.
     */
    private void setStationNameTextView(String stationName) {
        boolean isNameEmpty = stationName == null || stationName.isEmpty();
        binding.reportedIncidentStationContainer.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
        binding.viewStationBorder.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);

        if (!isNameEmpty) {
            binding.reportedIncidentStationName.setText(stationName);
        }
    }

    /**
     * Configure the plate number according to the information received.
     */
    private void setPlateNumberTextView(String plateNumber) {
        boolean isPlateNumberEmpty = plateNumber == null || plateNumber.isEmpty();
        binding.reportedIncidentPlateNumberContainer.setVisibility(isPlateNumberEmpty ? View.GONE : View.VISIBLE);
        binding.viewPlateNumberBorder.setVisibility(isPlateNumberEmpty ? View.GONE : View.VISIBLE);

        if (!isPlateNumberEmpty) {
            binding.reportedIncidentPlateNumber.setText(plateNumber);
        }
    }

    /**
     * Configure the last update date according to the information received.
     */
    private void setLastUpdateDateTextView(String lastUpdateDate) {
        boolean isLastUpdateEmpty = lastUpdateDate == null || lastUpdateDate.isEmpty();
        binding.reportedIncidentLastUpdatedContainer.setVisibility(isLastUpdateEmpty ? View.GONE : View.VISIBLE);
        if (!isLastUpdateEmpty) {
            binding.reportedIncidentLastUpdated.setText(lastUpdateDate);
        }
    }

    /**
     * Configure the incident's status according to the information received.
     */
    private void setStateReview(String stateReviewText) {
        // A null text leaves the status view as inflated.
        if (stateReviewText != null) {
            binding.reportedIncidentStatus.setBackgroundResource(R.drawable.bg_square_round_25_grey);
            binding.reportedIncidentStatus
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_323232));
            binding.reportedIncidentStatus.setText(stateReviewText);
        }
    }

    /**
     * Configure the incident's fault types according to the information received.
     */
    private void setupRecyclerView() {
        // The title is hidden only when no fault codes were passed. If none of the codes decode,
        // the title stays visible above an empty list.
        if (typeOfFault != null && !typeOfFault.isEmpty()) {
            List<String> faultDescriptions = getFaultDescriptions(typeOfFault);
            TypeOfFaultAdapter typeOfFaultAdapter = new TypeOfFaultAdapter(faultDescriptions);
            binding.reportedIncidentFaultTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.reportedIncidentFaultTypeRecyclerView.setAdapter(typeOfFaultAdapter);
        } else {
            binding.reportedIncidentFaultTypeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Obtain incident's fault type according to the information received.
     */
    private List<String> getFaultDescriptions(List<String> faults) {
        List<String> faultDescriptions = new ArrayList<>();
        for (String fault : faults) {
            // typeOfIssue does not change inside the loop, so every fault is decoded with the same
            // enum.
            if (ISSUE_TYPE_STATION.equals(typeOfIssue)) {
                IssueType.StationIssueType issueType = IssueType.StationIssueType.getValue(fault);
                // Codes that getValue does not recognise are skipped.
                if (null != issueType) {
                    faultDescriptions.add(setIssueStationFaultType(issueType));
                }
            } else if (ISSUE_TYPE_RIDEABLE.equals(typeOfIssue)) {
                IssueType.BikeIssueType issueType = IssueType.BikeIssueType.getValue(fault);
                if (null != issueType) {
                    faultDescriptions.add(setIssueBikeFaultType(issueType));
                }
            }
        }
        return faultDescriptions;
    }

    /**
     * Obtain the fault types of bikes.
     */
    private String setIssueBikeFaultType(IssueType.BikeIssueType issueBikeType) {
        // Each listed bike fault maps to a localised string; constants not listed return null.
        switch (issueBikeType) {
            case BACK_SPOKES:
                return getResources().getString(R.string.rear_spokes_msg);
            case FRONT_SPOKES:
                return getResources().getString(R.string.front_spokes_msg);
            case SIDE_STAND:
                return getResources().getString(R.string.side_stand_msg);
            case HANDLEBARS:
                return getResources().getString(R.string.handlebar_msg);
            case FENDER:
                return getResources().getString(R.string.mudguard_msg);
            case BACK_TIRE:
                return getResources().getString(R.string.back_cover_msg);
            case FRONT_TIRE:
                return getResources().getString(R.string.front_cover_msg);
            case FRAME:
                return getResources().getString(R.string.box_msg);
            case CHAIN:
                return getResources().getString(R.string.chain_msg);
            case SEAT:
                return getResources().getString(R.string.saddle_msg);
            case BRAKES:
                return getResources().getString(R.string.brakes_msg);
            case FLAT_TIRE:
                return getResources().getString(R.string.flat_tire_msg);
            case ELECTRICAL_FAULT:
                return getResources().getString(R.string.electrical_fault_msg);
            case LIGHTS:
                return getResources().getString(R.string.headlights_msg);
            case PEDALS:
                return getResources().getString(R.string.pedals_msg);
            case GEAR_SHIFT:
                return getResources().getString(R.string.gearshift_msg);
            case FRONT_WHEEL:
                return getResources().getString(R.string.front_wheel_msg);
            case BACK_WHEEL:
                return getResources().getString(R.string.rear_wheel_msg);
            case PADLOCK_DOES_NOT_OPEN:
                return getResources().getString(R.string.padlock_does_not_open);
            case PADLOCK_DOES_NOT_CLOSE:
                return getResources().getString(R.string.padlock_does_not_close);
            case PADLOCK_CLOSES_BUT_IT_RELEASES:
                return getResources().getString(R.string.padlock_closes_but_release_it);
            default:
                return null;
        }
    }

    /**
     * Obtain the types of error for station details.
     */
    private String setIssueStationFaultType(IssueType.StationIssueType issueStationType) {
        switch (issueStationType) {
            case UNHOOK:
                return getResources().getString(R.string.error_unhook_msg);
            case DAMAGED_TOTEM:
                return getResources().getString(R.string.damage_totem_msg);
            case RED_LIGHT:
                return getResources().getString(R.string.red_light_msg);
            case DAMAGED_UNHOOK:
                return getResources().getString(R.string.damage_unhook_msg);
            default:
                return null;
        }
    }

    /**
     * Sets up the close button to close and take the user back to the previous fragment.
     */
    private void setupCloseButton() {
        binding.closeButton.setOnClickListener(v -> {
            // Popping the back stack removes this fragment, and onDestroy then shows the host's
            // floating action button.
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * If the comment is null or empty, hide the comment TextView and its title. Otherwise, show them.
     */
    private void hideCommentIfEmpty() {
        // Uses the same test as setCommentTextView, so the comment content and its title always
        // share one visibility.
        boolean isCommentNotEmpty = comment != null && !comment.isEmpty();
        int visibility = isCommentNotEmpty ? View.VISIBLE : View.GONE;
        binding.reportedIncidentCommentContent.setVisibility(visibility);
        binding.reportedIncidentCommentTitle.setVisibility(visibility);
    }

    /**
     * Executed when fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shows the host's floating action button whenever this fragment is destroyed, using the
        // activity reference taken in onCreate.
        feedbackFilterActivity.showFloatingActionButton(true);
    }

    /**
     * Method to get a new instance of the fragment
     *
     * @param title           The title of the event.
     * @param stateReview     The stateReview of the event in codes.
     * @param stateReviewText The stateReview of the event.
     * @param serialNumber    The serial number of the event.
     * @param comment         The comments can be null.
     * @param typeOfFault     The type of fault.
     * @param typeOfIssue     The type of issue of bike incident.
     * @param stationName     The name of the station in case of incidents.
     * @param plateNumber     The plate number of the bike in case of incidents.
     * @param date            The date of creation of the event.
     * @param lastUpdateDate  The last update date of the event.
     * @return IncidentDetailFragment
     */
    public static IncidentDetailFragment newInstance(String title, String serialNumber, String comment, String date,
                                                     String stateReviewText, String stateReview, String plateNumber,
                                                     String stationName, String typeOfIssue, List<String> typeOfFault,
                                                     String lastUpdateDate) {
        IncidentDetailFragment fragment = new IncidentDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_NUM_SERIAL, serialNumber);
        // A null comment is stored as "", so initializeArguments never reads null for it.
        args.putString(ARG_COMMENT, comment != null ? comment : "");
        args.putString(ARG_DATE, date);
        args.putString(ARG_STATE_REVIEW_TEXT, stateReviewText);
        args.putString(ARG_STATE_REVIEW, stateReview);
        args.putString(ARG_PLATE_NUMBER, plateNumber);
        args.putString(ARG_STATION_NAME, stationName);
        args.putString(ARG_TYPE_OF_ISSUE, typeOfIssue);
        // typeOfFault must not be null, since it is copied into a new ArrayList. The copy is
        // needed because putStringArrayList accepts only an ArrayList.
        args.putStringArrayList(ARG_TYPE_OF_FAULT, new ArrayList<>(typeOfFault));
        args.putString(ARG_LAST_UPDATE, lastUpdateDate);
        fragment.setArguments(args);
        return fragment;
    }
}
