/*
 * Hosts the app's navigation drawer and swaps a fragment into the content container for each menu
 * entry. initViews builds the action bar, the drawer list with its footer and the first fragment.
 * Each click then runs through changeMenuEntry, which reuses currentFragment unless the section
 * changes. onResume keeps the profile and log-in entries in line with the EMTingSDK login state
 * and registers the "stop" receiver, which onPause unregisters. The SDK's login, register and
 * wallet callbacks place their own fragments in the same container without touching the menu
 * state.
 */
package com.renletia.emt.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renletia.emt.Config;
import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.MenuEntry;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.fragments.CardReadingFragment_;
import com.renletia.emt.fragments.DirectionsFragment_;
import com.renletia.emt.fragments.FavoritesFragment_;
import com.renletia.emt.fragments.InfoFaresFragment_;
import com.renletia.emt.fragments.LineListFragment_;
import com.renletia.emt.fragments.NewsFragment_;
import com.renletia.emt.fragments.StopMapFragment_;
import com.renletia.emt.helpers.BackHandler;
import com.renletia.emt.helpers.NewIntentHandler;
import com.renletia.emt.services.SchedulingProActiveService;
import com.renletia.emt.views.MenuEntryView;
import com.renletia.emt.views.MenuEntryView_;
import com.flurry.android.FlurryAgent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.ViewById;

import es.renletia.emtingsdk.fragments.LoginMPassFragment;
import es.renletia.emtingsdk.fragments.RegisterMPassFragment;
import es.renletia.emtingsdk.fragments.appBus.BusLineIncidentsSubscriptionFragment;
import es.renletia.emtingsdk.fragments.mWallet.MWalletFragment;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.EMTingWalletDetailListener;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity implements MPassLoginRegisterListener{

	/**
	 * HandlerClosingFragment uses this tag to find the loading dialog fragment in the framework
	 * FragmentManager.
	 */
	private static final String DIALOG_LOADING = "dialog.loading";

	@ViewById(R.id.drawer_layout)
	DrawerLayout drawerLayout;

	@ViewById(R.id.left_drawer)
	ListView leftDrawer;

	@ViewById(R.id.content_frame)
	FrameLayout container;
	/**
	 * Injected from the activity layout, then reassigned in addMenuItems to the copy inside the
	 * drawer footer; onResume writes to that footer copy.
	 */
	@ViewById(R.id.text_view_nick)
	public TextView textViewNick;

	
	/**
	 * addMenuItems later points this at R.id.linearLayout_footer inside the footer view, not at
	 * ll_footer.
	 */
	@ViewById(R.id.ll_footer)
	public LinearLayout linearLayoutFooter;

	@ViewById(R.id.ll_menu_footer_mpass)
	public LinearLayout linearLayoutFooterMpass;
	
	@SystemService
	LayoutInflater inflater;

	private ActionBarDrawerToggle drawerToggle;
	private List<MenuEntry> menuEntries;
	/**
	 * Last entry clicked; onRequestPermissionsResult reopens it once location access is granted.
	 */
	public MenuEntry menuEntrySelected; //Para volver a seleccionar el menu de mapa
	/**
	 * Entry on screen now; initFirstFragment reopens it in preference to menuOption.
	 */
	MenuEntry currentMenuEntry;
	private CBaseAdapter<MenuEntry, MenuEntryView_> menuAdapter;
	/**
	 * Static and shared by changeMenuEntry, OpenDirections, onBackPressed and onNewIntent;
	 * setCurrentFragment replaces it only for the enum cases it handles.
	 */
	public static Fragment currentFragment;
	/**
	 * MenuEnum of the last entry shown; a new fragment is built only when a click's item differs,
	 * so choosing the same entry again reuses the instance.
	 */
	private MenuEnum section;
	private static final String FG_ADTAG_CONTENT = "fgFindAdtagContent";
	private static final String FG_NFC_CONTENT = "fgNFCAdtagContent";

	/**
	 * Request code whose denial result shows a toast in onRequestPermissionsResult.
	 */
	private static final int PERMISSION_REQUEST_CAMERA = 4321;
	ProgressDialog loadingDialog;
	private boolean useDefaultQrCodeActivity;
	private DialogFragment fragmentLoading;

	public final static int RESULT_CAPTURE_QR_SUCCESS = 123456798;
	public final static String RELEASE_PREFERENCES = "RELEASE_PREFERENCES";

	/**
	 * Drives which home indicator icon the drawer callbacks show.
	 */
	public static boolean menuOpen = true;
	public final static int PERMISSIONS_REQUEST_UBICATION = 12345;

	/**
	 * Index into menuEntries used by initFirstFragment when no entry is current. Example: if the
	 * comeFromService extra sets it to 4 before initFirstFragment runs, index 4 of the initial ten
	 * entries is NEWS.
	 */
	private int menuOption = 0;


	public final static String INTENT_DATA_CAPTURE_QR_SUCCESS = "INTENT_DATA_CAPTURE_QR_SUCCESS";
	/**
	 * Outer-activity reference for the dialog built inside the anonymous receiver.
	 */
	private final Activity myActivity = this;
	/**
	 * Holds the activity weakly; every message it dispatches dismisses the loading dialog
	 * fragment.
	 */
	private Handler handlerClosingFragment = new HandlerClosingFragment(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the SDK before anything opens SDK screens.
		EMTingSDK.getInstance().setHostActivity(this);
		// Single progress dialog reused by validateTravel, hideLoading and onResume.
		loadingDialog = new ProgressDialog(myActivity);
		Intent serviceIntent = new Intent(getBaseContext(), SchedulingProActiveService.class);

		try {
            // startService can throw IllegalStateException when background service starts are not
            // allowed; the failure is only logged and creation continues.
            startService(serviceIntent);
		}catch(Exception e) {
			Log.e("SchedulingProActiveServ","Error launching service");
		}

		// Handles the "stop" broadcast: stores its idLine in RELEASE_PREFERENCES and shows its
		// textBody in a dialog. Setting menuOption only matters the next time initFirstFragment
		// runs with no current entry.
		myReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent receivedIntent) {

				SharedPreferences configPreferences = getSharedPreferences(RELEASE_PREFERENCES, Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = getSharedPreferences(RELEASE_PREFERENCES, Activity.MODE_PRIVATE).edit();

				menuOption = 4;
				editor.putString("idLine", receivedIntent.getExtras().getString("idLine"));
				editor.commit();


                AlertDialog.Builder alertDialog = new AlertDialog.Builder(myActivity);
                alertDialog.setTitle(getString(R.string.app_name));

                alertDialog.setMessage(receivedIntent.getStringExtra("textBody"));

                alertDialog.setPositiveButton(getString(R.string.common_accept),
                        new android.content.DialogInterface.OnClickListener() {

                            // Accept only closes the dialog.
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });

                alertDialog.create().show();
			}
		};
		PackageInfo pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;

		SharedPreferences configPreferences = getSharedPreferences(RELEASE_PREFERENCES, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = getSharedPreferences(RELEASE_PREFERENCES, Activity.MODE_PRIVATE).edit();

		String localVersion = configPreferences.getString("version", "");

		// Example: on first launch the stored version is "", which differs from any versionName,
		// so showRelease is set to true and the version is saved.
		if (!version.equals(localVersion)) {
			// Actualiza la versión local
			editor.putString("version", version);
			editor.putBoolean("showRelease", true);
			editor.commit();
		}

		// Reads as true when never written.
		boolean showRelease = configPreferences.getBoolean("showRelease", true);


		// Only on a fresh start; a recreated activity leaves the stored comeFromService and idLine
		// values as they were.
		if(savedInstanceState == null) {
			Bundle extras = getIntent().getExtras();
			if(extras != null) {
				// Boolean.TRUE.equals treats a missing or non-Boolean extra as false, leaving the
				// stored flag unchanged.
				if (Boolean.TRUE.equals(extras.get("comeFromService"))) {
					menuOption = 4;
					editor.putBoolean("comeFromService", true);
					editor.commit();
					editor.putString("idLine", extras.getString("idLine"));
					editor.commit();
				}
			}else{
				// Launched with no extras at all: the stored flag is reset, so a later normal
				// start doesn't look service-started.
				editor.putBoolean("comeFromService", false);
				editor.commit();
			}
		}

        EMTingSDK.getInstance().rateApp(this, R.mipmap.ic_launcher, getString(R.string.app_name), 6);

    }

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Clearing after super drops everything super saved, including fragment state, so a
		// recreated activity builds its fragment again from the menu in initViews.
		outState.clear();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
            // SDK shutdown errors are swallowed so destruction always completes.
            EMTingSDK.getInstance().finish();
		} catch (Exception e) {
			//Ignore Exception
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Profile entry is synced before the log-in entry; both rely on menuEntries and
		// menuAdapter, which initViews creates.
		checkMyProfileOnMenu();
		checkInitSessionOnMenu();

		// Closes the wallet loading dialog if it is still up when the user returns.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}


		// 1. Create an intent filter to listen to the broadcast sent with the action "stop"
		IntentFilter intentFilter = new IntentFilter("stop");
		// 2. Map the intent filter to a receiver object
		// RECEIVER_NOT_EXPORTED limits "stop" delivery to broadcasts from this app. Below API 33
		// ContextCompat does it with the permission <package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION,
		// which the manifest declares.
		ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);



        // Both branches show the nick view and hide the mPass footer; they differ only in gravity
        // and text.
        if(EMTingSDK.getInstance().checkIsUserLoggedInternally())
        {
            String nick = EMTingSDK.getInstance().getUserLoggedNick();
            textViewNick.setVisibility(TextView.VISIBLE);
            linearLayoutFooter.setBackgroundColor(getResources().getColor(R.color.blue_0072ce));
            linearLayoutFooterMpass.setVisibility(LinearLayout.GONE);
            textViewNick.setGravity(Gravity.NO_GRAVITY);
            textViewNick.setText(getResources().getString(R.string.title_hi)+" "+nick);
        }
        else
        {
			textViewNick.setVisibility(TextView.VISIBLE);
            linearLayoutFooter.setBackgroundColor(getResources().getColor(R.color.blue_0072ce));
            linearLayoutFooterMpass.setVisibility(LinearLayout.GONE);
            textViewNick.setGravity(Gravity.CENTER);
            textViewNick.setText(getResources().getString(R.string.title_Inicia));
        }

		Log.i("InfoEMTingSDK", " onResume ");
		// Flag set outside this file asks for the map on return; otherwise saved favourite stop
		// and search text are cleared.
		if (Config.showMapStopFromDetails) {
			showMapFragment();
			Config.showMapStopFromDetails = false;
		} else {
			Config.savedStopFromFavorite = null;
			Config.TextToSearchSaved = "";
		}

		// Set when the user accepted the login prompt; initFirstFragment then reopens the
		// VALIDATE_TRAVEL entry, which runs goToValidateTravel again after login.
		if (comeFromWalletRequiredLogin) {
			initFirstFragment();
		}

	}

	private BroadcastReceiver myReceiver;


	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the dialog only appears while the activity
		// is in the foreground.
		unregisterReceiver(myReceiver);

	}

	/**
	 * Order matters: initFirstFragment needs menuEntries and menuAdapter from initLeftMenu, and
	 * changeMenuEntry may set a custom view on the action bar.
	 */
	@AfterViews
	void initViews() {
		// 1. Initialize The ActionBar
		initActionBar();
		// 2. Initialize The DrawerToggle
		initLeftMenu();
		// 3. By Default Go Home Menu
		initFirstFragment();
	}

	/**
	 * Returns 0 when fine location is already granted; otherwise starts the system request and
	 * returns PERMISSIONS_REQUEST_UBICATION so the caller waits for onRequestPermissionsResult.
	 */
	private int askForUbicationPermissions() {
		int permissionChecked = 0;
		if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			permissionChecked = 0;
		} else {
			//solicitamos el permiso.
			permissionChecked = PERMISSIONS_REQUEST_UBICATION;
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
					PERMISSIONS_REQUEST_UBICATION);
		}

		return permissionChecked;
	}

    private void initActionBar() {

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.botones_header_menu_rest);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}
	}

	private void initLeftMenu() {
		// Initialize The DrawerToggle
		insertDrawerToggle();
		// Add Menu Items
		addMenuItems();
	}

	private void insertDrawerToggle() {
		// Set the drawer toggle as the DrawerListener
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		// Custom toggle swaps the home indicator between rest and pressed icons as the drawer
		// moves.
		drawerToggle = new ActionBarDrawerToggle(this,
				drawerLayout,
				R.string.common_open,
				R.string.common_close
		) {

			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
				menuOpen = false;
				ActionBar actionBar = getSupportActionBar();
				if (actionBar != null)
					actionBar.setHomeAsUpIndicator(R.drawable.botones_header_menu_rest);
			}


			@Override
			public void onDrawerStateChanged(int i) {
				// Flips on every state change instead of reading the drawer; onDrawerOpened and
				// onDrawerClosed then set the settled value.
				menuOpen = !menuOpen;
				ActionBar actionBar = getSupportActionBar();
				if (actionBar != null && !menuOpen)
					actionBar.setHomeAsUpIndicator(R.drawable.botones_header_menu_press);
				else if (actionBar != null && menuOpen)
					actionBar.setHomeAsUpIndicator(R.drawable.botones_header_menu_rest);
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
				menuOpen = true;
				ActionBar actionBar = getSupportActionBar();
				if (actionBar != null)
					actionBar.setHomeAsUpIndicator(R.drawable.botones_header_menu_press);

			}
		};
		drawerLayout.setDrawerListener(drawerToggle);
		// Aligns the indicator with the drawer's current open state.
		drawerToggle.syncState();
	}

	/**
	 * List and adapter are built only once, so the footer is added to the drawer once; the click
	 * listener is set again on every call.
	 */
	private void addMenuItems() {
		if (menuEntries == null) {
			menuEntries = new ArrayList<MenuEntry>();

			menuEntries.add(new MenuEntry(MenuEnum.MY_STOPS));
			menuEntries.add(new MenuEntry(MenuEnum.STOP_MAP));
			menuEntries.add(new MenuEntry(MenuEnum.LINE_LIST));
			menuEntries.add(new MenuEntry(MenuEnum.DIRECTIONS));
			menuEntries.add(new MenuEntry(MenuEnum.NEWS));
			menuEntries.add(new MenuEntry(MenuEnum.FEEDBACK));
			menuEntries.add(new MenuEntry(MenuEnum.ISSUES));
			menuEntries.add(new MenuEntry(MenuEnum.CARD));
			menuEntries.add(new MenuEntry(MenuEnum.VALIDATE_TRAVEL));
			menuEntries.add(new MenuEntry(MenuEnum.FARES));
		}
		if (menuAdapter == null) {
			menuAdapter = new CBaseAdapter<MenuEntry, MenuEntryView_>(MenuEntry.class, MenuEntryView_.class, menuEntries);

			// Footer fields are taken from this inflated view, replacing the views injected from
			// the activity layout.
			View footerView = View.inflate(this, R.layout.view_menu_footer, null);
			linearLayoutFooter = (LinearLayout) footerView.findViewById(R.id.linearLayout_footer);
			linearLayoutFooterMpass = (LinearLayout) footerView.findViewById(R.id.ll_menu_footer_mpass);
			textViewNick = (TextView) footerView.findViewById(R.id.text_view_nick);

			// Kept hidden until onResume fills it for the login state.
			textViewNick.setVisibility(TextView.GONE);

			leftDrawer.addFooterView(footerView);

		}

		menuAdapter.setListEventListener(new ListEventListener() {
			@Override
			public void onListEvent(int eventType, Object object, View view) {
				// 100: click on a menu entry
				if (eventType == MenuEntryView.MENU_ITEM_CLICKED) {
					final MenuEntry menuEntry = (MenuEntry) object;
					menuEntrySelected = menuEntry; //guarda el menu seleccionado

					//añadimos la comprobación de la geolocalizacion
					if (menuEntry.getItem().getNombre() == R.string.stop_map) {
						// Either fine or coarse location is enough to open the map.
						boolean checkFinePermission = (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
						boolean checkCoarsePermission = (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
						if (checkFinePermission || checkCoarsePermission) {
							changeMenuEntry(menuEntry);
						} else {
                            showProminentDisclosureLocation(MainActivity.this, menuEntry);
						}

					}
					if(menuEntry.getItem().getNombre() == R.string.my_profile)
					{
						if(EMTingSDK.getInstance().checkIsUserLoggedInternally()){
							EMTingSDK.getInstance().open();
						}
					}
					if (menuEntry.getItem().getNombre() == R.string.feedback) {
						// Subscription id and passkey come from Const as Base64 and are decoded
						// here at call time.
						EMTingSDK.getInstance().openSuggestion(getPackageName(), getResources().getString(R.string.app_name_url), new String (Base64.decode(Const.getEmtSubscriptionsId(), Base64.DEFAULT)), new String (Base64.decode(Const.getEmtSubscriptionsPasskey(), Base64.DEFAULT)), "", true);
					}

					if (menuEntry.getItem().getNombre() == R.string.menu_log_in){

						EMTingSDK.getInstance().open();
					}

					if (menuEntry.getItem().getNombre() == R.string.validate_trip)
					{
						goToValidateTravel();
					}

					// Every other entry, feedback and log-in included, also goes through
					// changeMenuEntry; setCurrentFragment has no case for those items, so the
					// previous fragment stays in the container.
					if( menuEntry.getItem().getNombre() != R.string.validate_trip &&
							menuEntry.getItem().getNombre() != R.string.my_profile &&
							menuEntry.getItem().getNombre() != R.string.stop_map)
					{
						changeMenuEntry(menuEntry);
					}
				}
			}
		});

		leftDrawer.setAdapter(menuAdapter);

	}

	/**
	 * Boxed flag: true from accepting the login prompt until validateTravel runs.
	 */
	public Boolean comeFromWalletRequiredLogin = false;

	private void  goToValidateTravel(){

		if(EMTingSDK.getInstance().checkIsUserLoggedInternally())
		{
			validateTravel();
		}
		else
		{
			showRequiredLoginDialog();
		}
	}

	/**
	 * Not cancelable, so the user must accept or cancel. Accept records VALIDATE_TRAVEL as the
	 * current entry before opening login so that onResume can resume the wallet flow.
	 */
	private void showRequiredLoginDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.atention);
		builder.setMessage(R.string.menu_title);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.common_accept, (dialog, which) -> {

			// setCurrentFragment has no VALIDATE_TRAVEL case, so this only updates menuOption and
			// keeps the current fragment.
			setCurrentFragment( currentMenuEntry = new MenuEntry(MenuEnum.VALIDATE_TRAVEL));
			comeFromWalletRequiredLogin = true;
			EMTingSDK.getInstance().openLoginNewMPass();
		});
		builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss());
		builder.create().show();

	}

	/**
	 * Shows a non-cancelable loading dialog; each wallet listener callback (success, error or
	 * closed) dismisses it.
	 */
	public void validateTravel(){

		loadingDialog.setMessage(getString(R.string.loading));
		loadingDialog.setCancelable(false);
		loadingDialog.show();

		EMTingWalletDetailListener mWalletListener =  new EMTingWalletDetailListener() {
			@Override
			public void onSuccess(EMTingListenerResponse item) {
				hideLoading();
			}

			@Override
			public void onError(EMTingListenerResponse item) {
				hideLoading();
			}

			@Override
			public void onWalletWasClosed() {
				hideLoading();
			}
		};

		// Cleared before opening the wallet so a later onResume doesn't restart this flow.
		comeFromWalletRequiredLogin = false;
		String[] typeValidate = new String[]{"6"};
        EMTingSDK.getInstance().openValidateBusTicket(this, typeValidate, mWalletListener);
	}

	private void hideLoading(){
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Detects the profile entry only by checking the index MenuEnum.MY_PROFILE.getPosition().
	 * Inserting at 0 shifts every other entry down by one.
	 */
	public void checkMyProfileOnMenu() {

		if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			boolean mPassExists = menuEntries.get(MenuEnum.MY_PROFILE.getPosition()).getItem().getNombre() == R.string.my_profile ? true : false;
			// Add profile entry
			if (!mPassExists) {
				menuEntries.add(0, new MenuEntry(MenuEnum.MY_PROFILE));
				if (currentMenuEntry == null) {
                    // A fresh STOP_MAP entry, not the list's own object, so its selection flag is
                    // separate from the row in the drawer.
                    currentMenuEntry = new MenuEntry(MenuEnum.STOP_MAP);
				}
				menuAdapter.notifyDataSetChanged();
			}
		} else {
			boolean mPassExists = menuEntries.get(MenuEnum.MY_PROFILE.getPosition()).getItem().getNombre() == R.string.my_profile ? true : false;
			if (mPassExists) {
				menuEntries.remove(MenuEnum.MY_PROFILE.getPosition());
				menuAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Scans every entry for the log-in item. When logged out it is appended at the end; when
	 * logged in it is removed by the index LOG_IN.getPosition().
	 */
	public void checkInitSessionOnMenu() {
		boolean reglogInitSessionExists = false;
		Iterator iterator = menuEntries.iterator();
		while (iterator.hasNext()) {
			MenuEntry me = (MenuEntry) iterator.next();
			if (me.getItem().getNombre() == R.string.menu_log_in)
				reglogInitSessionExists = true;
		}
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
			// Add reglogInitSession
			if (!reglogInitSessionExists) {
				menuEntries.add(new MenuEntry(MenuEnum.LOG_IN));
				menuAdapter.notifyDataSetChanged();
			}
		} else {
			if (reglogInitSessionExists) {
				menuEntries.remove(MenuEnum.LOG_IN.getPosition());
				menuAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * InitFirstFragment
	 */
	private void initFirstFragment() {
		// A remembered entry wins; otherwise menuOption indexes the list, 0 by default.
		if (currentMenuEntry != null){
			changeMenuEntry(currentMenuEntry);
		} else {
			changeMenuEntry(menuEntries.get(menuOption));
		}
	}

	/**
	 * Each iteration overwrites menuOption, so only the last entry decides. Example: logged out,
	 * LOG_IN is last, so the result is DIRECTIONS' position minus one.
	 */
	private void getDirectionsPosition(){
		for (MenuEntry m : menuEntries) {
			if (m.getItem().equals(MenuEnum.LOG_IN)) {
				menuOption = MenuEnum.DIRECTIONS.getPosition() -1;
			} else {
				menuOption = MenuEnum.DIRECTIONS.getPosition();
			}
		}
	}

	/**
	 * Opens the directions section with the given favorite route
	 */
	public void OpenDirections(FavoriteRouteDTO favoriteRoute) {

		getDirectionsPosition();

		MenuEntry menuEntry = menuEntries.get(menuOption);

		// Same flow as changeMenuEntry, except that the route is placed in the fragment's
		// arguments before it is shown.
		if (section != menuEntry.getItem()) {
			setCurrentFragment(menuEntry);
		}
		section = menuEntry.getItem();
		Bundle args = new Bundle();
		args.putParcelable("origin", favoriteRoute.getCurrentOrigin());
		args.putParcelable("destination", favoriteRoute.getCurrentDestination());
		args.putInt("routeDirection", favoriteRoute.getDirectionsType().getValue());
		args.putString("favoriteRouteName", favoriteRoute.getNameRoute());
		currentFragment.setArguments(args);


		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, currentFragment);
		ft.commit();
		if (currentMenuEntry != null) {
			currentMenuEntry.setSelected(false);
		}

		menuEntry.setSelected(true);
		currentMenuEntry = menuEntry;
		if (drawerLayout.isDrawerOpen(leftDrawer)) {
			drawerLayout.closeDrawer(leftDrawer);
		}

		menuAdapter.notifyDataSetChanged();
	}

	private void changeMenuEntry(MenuEntry menuEntry) {

		if (section != menuEntry.getItem()) {
			setCurrentFragment(menuEntry);
		}
		section = menuEntry.getItem();

		// The issues screen gets showEMTingAlert and a custom action bar title view.
		if (section == MenuEnum.ISSUES){
			Bundle bundle = new Bundle();
			bundle.putBoolean("showEMTingAlert", true);
			currentFragment.setArguments(bundle);

			LayoutInflater inflater = LayoutInflater.from(this);

			View v = inflater.inflate(R.layout.header_actionbar, null);
			TextView title = (TextView) v.findViewById(R.id.title);
			title.setText(R.string.line_detail_segmented_issues);
			getSupportActionBar().setCustomView(v);
		}
		// Starts the login check and wallet flow; the fragment replacement below still runs.
		if(section == MenuEnum.VALIDATE_TRAVEL )
		{
			goToValidateTravel();
		}

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, currentFragment);
		ft.commit();
		// Clearing the old flag before setting the new one keeps only one row selected.
		if (currentMenuEntry != null) {
			currentMenuEntry.setSelected(false);
		}

		menuEntry.setSelected(true);
		currentMenuEntry = menuEntry;
		// Closes the drawer so the new content is visible after a menu click.
		if (drawerLayout.isDrawerOpen(leftDrawer)) {
			drawerLayout.closeDrawer(leftDrawer);
		}

		menuAdapter.notifyDataSetChanged();
	}

	/**
	 * For hiding keyboard when clicking outside of fields
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		View view = getCurrentFocus();

		// Only for focused EditTexts on up or move events; views from the android.webkit package
		// are excluded.
		if (view != null
				&& (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_MOVE)
				&& view instanceof EditText
				&& !view.getClass().getName().startsWith("android.webkit.")) {
			int scrcoords[] = new int[2];
			view.getLocationOnScreen(scrcoords);
			// Converts the screen touch into the view parent's coordinates. Example: left 20,
			// screen x 100, rawX 90 gives x = 10, which is left of 20, so the keyboard hides.
			float x = event.getRawX() + view.getLeft() - scrcoords[0];
			float y = event.getRawY() + view.getTop() - scrcoords[1];

			if (x < view.getLeft() || x > view.getRight() || y < view.getTop()
					|| y > view.getBottom()) {
				hideKeyboard(this);
			}
		}
		// The event is always passed on, so touches still reach their targets.
		return super.dispatchTouchEvent(event);
	}

	public static void hideKeyboard(Activity activity) {
		if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
			InputMethodManager imm =
					(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

			//Use the window's decor view to grab the window token.
			View view = activity.getWindow().getDecorView();
			// The decor view's token works whichever view holds focus.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}



	/**
	 * Builds the fragment for the entry by reflection. Items with no case keep the previous
	 * fragment, but menuOption still takes the item's position. An instantiation failure is
	 * printed and leaves currentFragment unchanged.
	 */
	private void setCurrentFragment(MenuEntry menuEntry){
		try {

			switch (menuEntry.getItem()) {
			case MY_STOPS:
				currentFragment = FavoritesFragment_.class.newInstance();
				break;
			case STOP_MAP:
				currentFragment = StopMapFragment_.class.newInstance();
				break;
			case LINE_LIST:
				currentFragment = LineListFragment_.class.newInstance();
				break;
			case DIRECTIONS:
				currentFragment = DirectionsFragment_.class.newInstance();
				break;
			case NEWS:
				currentFragment = NewsFragment_.class.newInstance();
				break;
			case ISSUES:
				currentFragment = BusLineIncidentsSubscriptionFragment.class.newInstance();
				break;
			case CARD:
				currentFragment = CardReadingFragment_.class.newInstance();
				break;
			case FARES:
				currentFragment = InfoFaresFragment_.class.newInstance();
				break;
			default:
				break;
			}
			menuOption = menuEntry.getItem().getPosition();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle must see configuration changes to keep its indicator in sync.
		drawerToggle.onConfigurationChanged(newConfig);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Counts back presses within the exit window.
	 */
	private int exit;
	@Override
	public void onBackPressed() {
		boolean consume = true;
		// A BackHandler fragment returning true consumes the press.
		if (currentFragment instanceof BackHandler) {
			consume = !((BackHandler)currentFragment).onBackPressed();
		}
		if (consume) {
			// Example: the first press sets exit to 1, shows the toast and schedules a reset to 0;
			// a second press before that reset makes exit 2 and leaves the activity.
			if (++exit == 1) {
				Toast.makeText(this, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						exit = 0;
					}
				}, Const.DEFAULT_TIME_ON_BACK_PRESSED);
			} else if (exit > 1) {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Only the current fragment sees new intents; getIntent() still returns the launching
		// intent because setIntent is not called.
		if (currentFragment instanceof NewIntentHandler) {
			((NewIntentHandler)currentFragment).onNewIntent(intent);
		}

	}

	@Override
	public void userLogged() {
		// SDK callbacks swap their fragments in directly, leaving section, currentFragment and
		// currentMenuEntry unchanged.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, new MWalletFragment());
		ft.commit();
	}

	@Override
	public void openLogin() {

	}

	@Override
	public void newUserClicked() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, new RegisterMPassFragment());
		ft.commit();
	}

	@Override
	public void userRegistered() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, new LoginMPassFragment());
		ft.commit();
	}

	@Override
	public void userDeleted() {

	}

	@Override
	public void userLogout() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
		ft.replace(R.id.container, new LoginMPassFragment());
		ft.commit();
	}

	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A location grant reopens the entry clicked before the prompt, usually the map.
        if(requestCode == PERMISSIONS_REQUEST_UBICATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(menuEntrySelected!=null) changeMenuEntry(menuEntrySelected); //añadimos el mapa
            }
        }else if(requestCode == PERMISSION_REQUEST_CAMERA){
			// Only an explicit denial shows the toast.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) { // CameraPermission falta
				Toast.makeText(getApplicationContext(),"Error permiso de cámara", Toast.LENGTH_LONG).show();

			}
		}

    }

	/**
	 * Points Const's OpenAPI base URL, key, client id and passkey at the development or production
	 * set, depending on the SDK's environment flag.
	 */
	private void changeEnviroment(){
		if(EMTingSDK.getInstance().isDevelopEnviroment()){
			Const.OPENAPI_BASE_URL = Const.OPENAPI_BASE_URL_DEV;
			Const.openApiApiKey = Const.getOpenApiApiKeyDEV();
			Const.openApiXClientId = Const.getOpenApiXClientIdDEV();
			Const.openApiPassKey = Const.getOpenApiPassKeyDEV();
		}else{
			Const.OPENAPI_BASE_URL = Const.OPENAPI_BASE_URL_PRO;
			Const.openApiApiKey = Const.getOpenApiApiKeyPRO();
			Const.openApiXClientId = Const.getOpenApiXClientIdPRO();
			Const.openApiPassKey = Const.getOpenApiPassKeyPRO();
		}
	}

	public void showMapFragment() {
		// Resets the Config flag before showing the map.
		Config.dontGetLastLocationYet = false;
		// The map's entry is looked up: its index depends on whether the profile entry is there.
		for (MenuEntry menuEntry : menuEntries) {
			if (menuEntry.getItem() == MenuEnum.STOP_MAP) {
				changeMenuEntry(menuEntry);
			}
		}
	}

	void onStopSelectedMore(int resultCode, Intent data) {
		// Only a RESULT_OK result is logged.
		if (resultCode == Activity.RESULT_OK) {
			Log.i("InfoEMTingSDK", " onStopSelectedMore ");
		}
	}


	/**
	 * Explains location use before the system prompt. It can't be dismissed by tapping outside,
	 * and the negative button does nothing, so the map stays closed.
	 */
	public void showProminentDisclosureLocation(Activity activity, MenuEntry menuEntry){
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
				.setCancelable(false);
		dialog.setTitle(activity.getResources().getString(R.string.location_acces))
				.setMessage(getResources().getString(R.string.location_text_map))
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton(getResources().getString(R.string.location_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						requestPermissionLocation(menuEntry);
					}
				})
				.setNegativeButton(getResources().getString(R.string.location_not), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		dialog.show();
	}

	private void requestPermissionLocation(MenuEntry menuEntry){

		int permissionChecked = 0;

		permissionChecked = askForUbicationPermissions();

		// Request pending: onRequestPermissionsResult opens the map if access is granted.
		if (permissionChecked == PERMISSIONS_REQUEST_UBICATION) {
			// Wait for the permission result
		} else {

			changeMenuEntry(menuEntry);
		}
	}

	@Override
	public void fragmentClosed() {

	}


	/**
	 * Holds the activity through a WeakReference and returns early once it has been collected.
	 */
	private class HandlerClosingFragment extends Handler {
		WeakReference<MainActivity> activityHomeWeakReference ;

		public HandlerClosingFragment(MainActivity activity) {
			activityHomeWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void dispatchMessage(Message msg) {
			MainActivity mainActivity = activityHomeWeakReference.get();
			if (mainActivity == null) {
				return;
			}

			DialogFragment fragmentLoading=(DialogFragment)mainActivity.getFragmentManager().findFragmentByTag(DIALOG_LOADING);
			if (fragmentLoading != null) {
				fragmentLoading.dismiss();
			}

		}
	}


}
