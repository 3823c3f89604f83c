/*
 * Hosts the wallet, login and register fragments in one container and moves between them as the
 * fragments report events through MPassLoginRegisterListener. The intent's "action" extra picks
 * the first screen: 1 opens login, any other value the wallet. Each switch adds a fragment on top
 * of those already in R.id.fragment_view instead of replacing them. Logging in reloads the wallet,
 * registering and logging out lead to login, and closing a fragment ends the activity.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.fragments.WallFragment;
import es.renletia.emtingsdk.fragments.mWallet.MWalletFragment;
import es.renletia.emtingsdk.fragments.newlogin.LoginNewMPassFragment;
import es.renletia.emtingsdk.fragments.newregister.RegisterNewMPassFragment;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

import java.io.Serializable;
import java.util.List;

public class MWalletActivity extends AppCompatActivity implements MPassLoginRegisterListener {

    List<WalletResponseDataWallet> mediaAccess;
    int action=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Light);
        setContentView(R.layout.activity_test_fragment);
        //checking if loged
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally())
            EMTingSDK.getInstance().checkTokenUserEnabled();
        Log.e("InfoEMTingSDK","MWalletActivity ");
        // Null when the intent carries no list; the null is then passed to the wallet fragment
        // unchanged.
        mediaAccess =(List<WalletResponseDataWallet>)getIntent().getSerializableExtra("mediaAccess");
        try {
            // A missing extra reads as 0, so the wallet is the default first screen.
            action =getIntent().getIntExtra("action",0);
        }catch (Exception e){}
        // After recreation the fragment manager restores the earlier fragments itself, so adding
        // one again would stack a duplicate.
        if(savedInstanceState==null && action==1){
            loadLoginFragment();
        }else if(savedInstanceState==null){
            //load the wallet
            loadWalletFragment();
        }
    }

    private void loadWalletFragment() {
        MWalletFragment fragment = new MWalletFragment();
        FragmentManager fm =getSupportFragmentManager();
        Bundle b = new Bundle();
        // The wallet fragment reads the list under the same "mediaAccess" key; the cast holds
        // because the list came out of a serializable extra.
        b.putSerializable("mediaAccess", (Serializable) mediaAccess);
        fragment.setArguments(b);
        fm.beginTransaction().add(R.id.fragment_view, fragment).commit();
        Log.i("InfoEMTingSDK", "loadWalletFragment  " );
    }

    private void loadLoginFragment() {
        LoginNewMPassFragment fragment = new LoginNewMPassFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, fragment).commit();
    }

    private void loadRegisterFragment() {
        RegisterNewMPassFragment fragment = new RegisterNewMPassFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, fragment).commit();
    }

    private void loadWallFragment() {
        WallFragment fragment = new WallFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, fragment).commit();
    }

    @Override
    public void openLogin() {
        loadLoginFragment();
    }

    @Override
    public void userLogged() {
        // the signed-in user's wallet is fetched, not the signed-out cards the intent brought
        mediaAccess = null;
        loadWalletFragment();
        Log.i("InfoEMTingSDK", "loadWalletFragment userLogged " );
    }

    @Override
    public void newUserClicked() {
        loadRegisterFragment();
    }

    @Override
    public void userRegistered() {
        loadLoginFragment();
    }

    @Override
    public void userDeleted() {
        // not implemented
    }

    @Override
    public void fragmentClosed() {
        // Closing any hosted fragment closes the whole wallet screen.
        finish();
    }

    @Override
    public void userLogout() {
        loadLoginFragment();
    }
}
