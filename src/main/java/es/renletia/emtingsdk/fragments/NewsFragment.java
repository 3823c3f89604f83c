package es.renletia.emtingsdk.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponseDataItem;

import java.util.Locale;

/**
 * Fragment which shows the information of the news.
 *
 * Image, Title of the News, a Little description and one button to know more about the News.
 */
public class NewsFragment extends Fragment {
    /**
     * Key under which the item is serialized in the arguments and read back in onCreate.
     */
    private static final String ARG_ITEM = "ARG_ITEM";

    @BindView(R2.id.fn_iv_image)
    ImageView image;
    @BindView(R2.id.fn_tv_title)
    TextView title;
    @BindView(R2.id.fn_tv_description)
    TextView description;
    @BindView(R2.id.fn_btn_know_more)
    TextView btnMore;

    /**
     * Stays null if the fragment was made without arguments, and onCreateView dereferences it, so
     * instances should come from newInstance.
     */
    private NewsResponseDataItem item;

    /**
     * The framework re-creates fragments through this no-argument constructor on restore, and the
     * item then comes back from the saved arguments.
     */
    public NewsFragment() {
        // Required empty public constructor
    }

    /**
     * Instance of the News Fragment
     *
     * @param item news data.
     * @return the instance.
     */
    public static NewsFragment newInstance(NewsResponseDataItem item) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        // putSerializable needs the item to be Serializable; the arguments go with the fragment
        // when it is re-created.
        args.putSerializable(ARG_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the constructor is used directly, which leaves item null.
        if (getArguments() != null) {
            item = (NewsResponseDataItem) getArguments().getSerializable(ARG_ITEM);
        }
    }

    /**
     * Little Elasticity on the xml.
     * - If the News haven't image associated it is hidden and the Title gets a top margin instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, rootView);

        // Fresh params with zero margins replace the title's existing layout params, and each
        // branch below sets only the top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The image is shown only when the information block and its image address are both
        // present and the address is non-empty; a null or "" address takes the else branch.
        if (item.getInformacion() != null && item.getInformacion().getUrl_imagen() != null && !item.getInformacion().getUrl_imagen().isEmpty()) {
            image.setVisibility(View.VISIBLE);
            // fit() scales the image to the ImageView's measured size, so Picasso waits for layout
            // before loading.
            Picasso.get().load(item.getInformacion().getUrl_imagen()).fit().into(image);
            params.setMargins(0, 0, 0, 0);
        } else {
            image.setVisibility(View.GONE);
            // 40 dp is turned into pixels for this screen; at a density of 2.0 this gives 80 px,
            // with the cast dropping any fraction.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
            params.setMargins(0, pixels, 0, 0);
        }
        title.setLayoutParams(params);

        // A missing information block, such as a null Spanish block in the English fallback, ends
        // up in the catch, and the views keep their inflated content.
        try {

            // For any language other than "es" or "en", no text or button visibility is set here.
            if (Locale.getDefault().getLanguage().equals("es")) {

                if (item.getInformacion() != null) {
                    title.setText(item.getInformacion().getTitulo());
                    description.setText(item.getInformacion().getEntradilla());
                    // The button shows only when the more-info address is non-null and non-empty.
                    btnMore.setVisibility(item.getInformacion().getUrl_masinfo() != null && !item.getInformacion().getUrl_masinfo().isEmpty() ? View.VISIBLE : View.GONE);
                }

            } else if (Locale.getDefault().getLanguage().equals("en")) {

                if (item.getInformacion_ingles() != null) {
                    title.setText(item.getInformacion_ingles().getTitulo());
                    description.setText(item.getInformacion_ingles().getEntradilla());
                    btnMore.setVisibility(item.getInformacion_ingles().getUrl_masinfo() != null && !item.getInformacion_ingles().getUrl_masinfo().isEmpty() ? View.VISIBLE : View.GONE);

                } else {
                    title.setText(item.getInformacion().getTitulo());
                    description.setText(item.getInformacion().getEntradilla());
                    btnMore.setVisibility(item.getInformacion().getUrl_masinfo() != null && !item.getInformacion().getUrl_masinfo().isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rootView;
    }

    /**
     * When btnMore is clicked the app opens the web page of the News.
     */
    @OnClick(R2.id.fn_btn_know_more)
    void btnMoreClicked() {

        // Chooses the address with the same language rules as onCreateView; for other languages, a
        // click does nothing.
        try {

            if (Locale.getDefault().getLanguage().equals("es")) {

                if (item.getInformacion() != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + item.getInformacion().getUrl_masinfo())));

                } else {
                    // Only the Spanish branch reports missing information with a toast; the
                    // English branch falls back to the Spanish block.
                    Toast.makeText(getContext(), getString(R.string.know_more_not), Toast.LENGTH_LONG).show();
                }

            } else if (Locale.getDefault().getLanguage().equals("en")) {

                if (item.getInformacion_ingles() != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + item.getInformacion_ingles().getUrl_masinfo())));

                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + item.getInformacion().getUrl_masinfo())));
                }
            }

        } catch (Exception ex) {
            // Catches a null information block and also the ActivityNotFoundException from
            // startActivity when no app can open the address; both show the same toast.
            Log.e("InfoEMTingSDK", "EMTingSDK - btnMoreClicked error " + ex.getMessage());
            Toast.makeText(getContext(), getString(R.string.know_more_not), Toast.LENGTH_LONG).show();
        }

    }

}
