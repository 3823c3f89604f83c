package com.renletia.emt.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renletia.emt.R;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.managers.FlurryManager;

/**
 * Drawer section "Fares": the operator's contact and fares information (texts of
 * fragment_info_fares), a button to the operator's fares page and the installed app version.
 */
public class InfoFaresFragment extends Fragment {

    TextView infoVersion;

    void initView() {
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_ABOUT);
        initActionBar();
        try {
            infoVersion.setText(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The fares button: the operator's fares page, in the browser. */
    void faresButtonClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_fares))));
    }

    private void initActionBar() {
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) headerView.findViewById(R.id.title);
            title.setText(R.string.fares);
            actionBar.setCustomView(headerView);
        }
    }
}
