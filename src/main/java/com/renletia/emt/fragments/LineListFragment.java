/*
 * Shows every line for today in the line list section of the drawer. initView starts analytics for
 * the section, sets the action bar title, builds the adapter and starts loadLines. loadLines sends
 * today's date to GetListLinesTask, and its listener either fills the adapter or shows an error
 * toast; a bad response also drops the cache entry for that request. Tapping a row opens the
 * direction picker for that line.
 */
package com.renletia.emt.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;
import com.renletia.emt.R;
import com.renletia.emt.activities.LineDirectionsActivity_;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.model.dto.GetListLinesRequestDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.tasks.emtbus.GetListLinesTask;
import com.renletia.emt.views.LineView;
import com.renletia.emt.views.LineView_;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Drawer section "Line list": all lines of today; a tap opens the direction picker of the line.
 */
public class LineListFragment extends Fragment implements ListEventListener<ListLineInfoDTO> {

    /**
     * Formats the date as two-digit day, two-digit month and four-digit year, separated by
     * slashes; Locale.US keeps the digits Western regardless of the device language.
     */
    private static final SimpleDateFormat LINES_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * These three must be set before initView runs, since initView and onListEvent use them
     * without null checks.
     */
    ListView listView;
    View progress;
    InputMethodManager inputMethodManager;

    /**
     * Created in initView before loadLines starts, so the response listener always has an adapter
     * to fill.
     */
    private CBaseAdapter<ListLineInfoDTO, LineView_> adapter;

    void initView() {
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_LINE_LIST);
        initActionBar();
        // Rows are LineView_ items built from ListLineInfoDTO values, and row events come back to
        // onListEvent.
        adapter = new CBaseAdapter<>(ListLineInfoDTO.class, LineView_.class, null);
        adapter.setListEventListener(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // The request starts only after the adapter and list are ready, because the response
        // writes straight into the adapter.
        loadLines();
    }

    private void initActionBar() {
        // Applies only when there is an action bar, and assumes the host is an AppCompatActivity;
        // the cast would fail for any other activity.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) headerView.findViewById(R.id.title);
            title.setText(R.string.line_list);
            actionBar.setCustomView(headerView);
        }
    }

    private void loadLines() {
        // The progress view stays visible until one of the two listener callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        GetListLinesRequestDTO request = new GetListLinesRequestDTO();
        request.setSelectDate(LINES_DATE_FORMAT.format(new Date()));
        request.setLines(""); // get all lines
        new GetListLinesTask(getActivity())
                .execute(request, new TaskListener<GetListLinesRequestDTO, GetListLinesResponseDTO>() {
                    @Override
                    public void onServiceResponse(GetListLinesRequestDTO requestDTO, GetListLinesResponseDTO responseDTO, ResponseInfo responseInfo) {
                        // The response can arrive after the fragment has left its activity;
                        // returning here avoids using a null activity for the toast.
                        if (!isAdded()) {
                            return;
                        }
                        progress.setVisibility(View.GONE);
                        // A null response, or a result code equal to 1, counts as a failure. A
                        // null result code, or any other code such as 0, falls through to showing
                        // the values.
                        if ((responseDTO == null)
                                || ((responseDTO.getResultCode() != null) && (responseDTO.getResultCode() == 1))) {
                            // Removes the cached entry for this exact request, so the failed
                            // answer is not kept for a later load.
                            EmtBUSLogic.getInstance().getGetListLinesCache().remove(requestDTO);
                            Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                        } else {
                            // Replaces the list contents with the returned lines.
                            adapter.setItems(responseDTO.getResultValues());
                        }
                    }

                    @Override
                    public void onServiceError(GetListLinesRequestDTO requestDTO, Exception e) {
                        // On an exception the adapter and cache are left as they were; only the
                        // spinner is hidden and the error toast is shown.
                        if (!isAdded()) {
                            return;
                        }
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onListEvent(int action, ListLineInfoDTO line, View view) {
        // Only LINE_CLICKED events are handled; any other action from a row is ignored.
        if (action == LineView.LINE_CLICKED) {
            // Hides the soft keyboard using the tapped row's window token before the next screen
            // opens.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            LineDirectionsActivity_.intent(getActivity()).line(line).start();
            // Must follow start() to take effect. The new screen fades in while the list stays
            // still underneath.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
        }
    }
}
