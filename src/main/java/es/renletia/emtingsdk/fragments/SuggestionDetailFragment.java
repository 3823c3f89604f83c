/*
 * Shows the read-only detail of one reported suggestion. newInstance packs eight string values
 * into the argument Bundle, and onCreate copies them back into fields. onCreateView then inflates
 * the binding, fills the text and image views from those fields, hides sections whose value is
 * empty, and wires the close button. The fragment must be hosted by FeedbackFilterActivity, whose
 * floating action button it shows again when the fragment is destroyed.
 */
package es.renletia.emtingsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.activities.FeedbackFilterActivity;
import es.renletia.emtingsdk.databinding.FragmentReportedSuggestionDetailBinding;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

public class SuggestionDetailFragment  extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_NUMBER = "number";
    private static final String ARG_COMMENT = "comment";
    private static final String ARG_DATE = "date";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_STATE_REVIEW_TEXT = "stateReviewText";
    private static final String ARG_STATE_REVIEW = "stateReview";
    private static final String ARG_LAST_UPDATE = "lastUpdate";

    private String title;
    private String number;
    private String comment;
    private String date;
    private String image;
    private String stateReviewText;
    private String stateReview;
    private String lastUpdateDate;

    /**
     * Host activity captured in onCreate, kept so onDestroy can restore its floating action
     * button.
     */
    private FeedbackFilterActivity feedbackFilterActivity;

    //Binding
    private FragmentReportedSuggestionDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        feedbackFilterActivity = (FeedbackFilterActivity) getActivity();

        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            number = getArguments().getString(ARG_NUMBER);
            // comment, image and lastUpdateDate fall back to "" when the key is missing, so the
            // later isEmpty checks see an empty string instead of null; title, number, date and
            // the two review values may still be null.
            comment = getArguments().getString(ARG_COMMENT, "");
            date = getArguments().getString(ARG_DATE);
            image = getArguments().getString(ARG_IMAGE, "");
            stateReviewText = getArguments().getString(ARG_STATE_REVIEW_TEXT);
            stateReview = getArguments().getString(ARG_STATE_REVIEW);
            lastUpdateDate = getArguments().getString(ARG_LAST_UPDATE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = FragmentReportedSuggestionDetailBinding.inflate(inflater, container, false);

        setUpViews();
        // The helper receives the status view plus the raw review state and its text; setUpViews
        // has already run, so the other views are filled by this point.
        Utils.handleStateReview(requireContext(), binding.reportedSuggestionStatus, stateReview, stateReviewText);

        // Pops the top entry of the host's fragment back stack, which is how this detail screen is
        // closed.
        binding.closeButton.setOnClickListener(view ->
             requireActivity().getSupportFragmentManager().popBackStack());

        // A section is hidden when its value is null or empty. For example, lastUpdateDate ""
        // hides the separator, the date and its title together, while a comment "Broken dock"
        // keeps both comment views visible.
        hideViewIfEmpty(binding.reportedSuggestionCommentContent, comment);
        hideViewIfEmpty(binding.reportedSuggestionCommentTitle, comment);
        hideViewIfEmpty(binding.bottomLastUpdateView, lastUpdateDate);
        hideViewIfEmpty(binding.reportedSuggestionDateLastUpdate, lastUpdateDate);
        hideViewIfEmpty(binding.reportedSuggestionLastUpdateTitle, lastUpdateDate);
        hideViewIfEmpty(binding.bikeStationImage, image);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        feedbackFilterActivity.showFloatingActionButton(true);
    }

    private void setUpViews(){
        binding.reportedSuggestionTitle.setText(title);
        // The prefix is joined with no space, so number "42" is shown as "Nº42".
        binding.reportedSuggestionNumber.setText(NUMBER_OF + number);
        binding.reportedSuggestionDate.setText(date);
        binding.reportedSuggestionCommentContent.setText(comment);
        binding.reportedSuggestionEmail.setText(EMTingSDK.getInstance().getUserLoggedEmail());
        binding.reportedSuggestionDateLastUpdate.setText(lastUpdateDate);

        // newInstance stores "" instead of null for image, so an empty check is enough to skip the
        // Picasso load; the image view is then hidden by hideViewIfEmpty.
        if (!image.isEmpty()) {
            //Image.
            Picasso.get().load(image).into(binding.bikeStationImage);
        }
    }

    /**
     * Visibility is set in both branches, so a view becomes VISIBLE again even if the layout
     * starts it hidden.
     */
    private void hideViewIfEmpty(View view, String text){
        if (text == null || text.isEmpty()){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static SuggestionDetailFragment newInstance(String title, String number, String comment, String date, String image,
                                                       String stateReviewText, String stateReview, String lastUpdateDate){
        SuggestionDetailFragment fragment = new SuggestionDetailFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_NUMBER, number);
        // The three optional values are stored as "" when null, so onCreate and hideViewIfEmpty
        // treat missing and empty the same way.
        args.putString(ARG_COMMENT, comment == null ? "" : comment);
        args.putString(ARG_DATE, date);
        args.putString(ARG_IMAGE, image == null ? "" : image);
        args.putString(ARG_STATE_REVIEW_TEXT, stateReviewText);
        args.putString(ARG_STATE_REVIEW, stateReview);
        args.putString(ARG_LAST_UPDATE, lastUpdateDate == null ? "" : lastUpdateDate);
        fragment.setArguments(args);

        return fragment;
    }

    private static final String NUMBER_OF = "Nº";



}
