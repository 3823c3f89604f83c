package es.renletia.emtingsdk.fragments.undockBike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.fragments.mWallet.MWalletPlateFragment;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;

/**
 * Undock screen of UndockBikeActivity: an instruction image first; OK opens the QR camera and the
 * plate button opens the plate form, both in container_fragment in place of the image.
 */
public class QRUndockFragment extends Fragment {

    @BindView(R2.id.fqru_rl_image_container)
    RelativeLayout imageContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_q_r_undock, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R2.id.fqru_btn_ok)
    void btnOkClicked() {
        show(new MWalletQRCameraFragment());
    }

    @OnClick(R2.id.put_mat_button)
    void btnPlateClicked() {
        show(MWalletPlateFragment.newInstance());
    }

    private void show(Fragment fragment) {
        imageContainer.setVisibility(View.GONE);
        getChildFragmentManager().beginTransaction().replace(R.id.container_fragment, fragment).commit();
    }
}
