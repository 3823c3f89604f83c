/*
 * Hosts the SDK's login, register and wall fragments in one container view and reacts to the
 * login/register listener callbacks. On first creation it adds either the wall or the login
 * fragment. The newUserClicked callback adds the register fragment into the same container. The
 * userLogged, fragmentClosed and userLogout callbacks finish the activity, while the rest only
 * log.
 */
package es.renletia.emtingsdk.activities.mtestfragmentactivity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.fragments.WallFragment;
import es.renletia.emtingsdk.fragments.newlogin.LoginNewMPassFragment;
import es.renletia.emtingsdk.fragments.newregister.RegisterNewMPassFragment;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

public class MTestFragmentActivity extends AppCompatActivity implements
        MPassLoginRegisterListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtest_fragment);

        // Opens on the wall when the SDK already holds a logged-in user, and on the login form
        // otherwise. A recreated activity keeps the fragment restored by the fragment manager.
        if(savedInstanceState==null && EMTingSDK.getInstance().checkIsUserLoggedInternally()){
            loadWallFragment();
        } else if(savedInstanceState==null){
            loadLoginFragment();
        }
    }
    private void loadLoginFragment() {
        //Load fragment
        LoginNewMPassFragment loginNewMPassFragment = new LoginNewMPassFragment();
        // Uses add rather than replace, which is fine here because it only runs on first creation,
        // when the container is still empty.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, loginNewMPassFragment).commit();
    }
    //Implement listeners of MPassLoginRegisterListener
    @Override
    public void openLogin() {
        Log.i("InfoEMTingSDK", "openLogin ");
    }
    @Override
    public void userLogged() {
        Log.i("InfoEMTingSDK", "userLogged ");
        // Ends the host once the user is logged in; whatever started it regains the foreground.
        finish();
    }
    @Override
    public void newUserClicked() {
        Log.i("InfoEMTingSDK", "newUserClicked ");
        RegisterNewMPassFragment registerNewMPassFragment = new RegisterNewMPassFragment();
        // The register fragment is added over the login fragment in the same container, with no
        // back-stack entry, so the system back button does not pop it and instead goes to the
        // activity.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, registerNewMPassFragment).commit();
    }

    @Override
    public void userRegistered() {
        Log.i("InfoEMTingSDK", "userRegistered ");
    }

    @Override
    public void fragmentClosed() {
        Log.i("InfoEMTingSDK", "fragmentClosed ");
        // Closing any hosted fragment ends the whole host, since it exists only to show them.
        finish();
    }

    @Override
    public void userLogout() {
        Log.e("InfoEMTingSDK", "userLogout Container ");
        finish();
    }

    @Override
    public void userDeleted() {
        Log.i("InfoEMTingSDK", "userDeleted ");
    }
    private void loadWallFragment() {
        //Load fragment
        WallFragment wallFragment = new WallFragment();
        // Same add-only pattern as the login fragment, so it also relies on the container being
        // empty.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_view, wallFragment).commit();
    }
}
