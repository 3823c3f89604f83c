/*
 * Shows a user's transport cards as a reorderable card stack beside a fixed list of other
 * products, and sends a tapped card to the screen for its kind. Cards come from a list passed in
 * the fragment arguments or, when that list is absent or empty, from a wallet request whose token
 * depends on whether the user is logged in. A response code of 80 or more, or a failed request,
 * opens an error dialog whose buttons either retry the request or clear the lists. The order a
 * user drags the cards into is saved in preferences and applied again on every load. A broadcast
 * from a web view starts a fresh request.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.amyu.stack_card_layout_manager.StackCardLayoutManager;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletBiciParkTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletParkingTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.activities.mWallet.MWalletWebviewActivity;
import es.renletia.emtingsdk.adapters.mWallet.MWalletCardsAdapter;
import es.renletia.emtingsdk.adapters.mWallet.MWalletOtherProductsAdapter;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWalletMediaAccess;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MWalletFragment extends Fragment {

    /**
     * Intent action that makes the registered receiver reload the wallet; the same string serves
     * as the filter and as the check in onReceive.
     */
    private static final String SOMETHING_HAPENED_WEBVIEW = "something_hapened_webview";
    /**
     * Set in onCreateView by wrapping contextWallet with the app theme, so it is ready only after
     * onAttach has run; both dialogs inflate their views and build with it.
     */
    private Context context;
    /**
     * Host context wrapped in an AppCompat theme in onAttach; it feeds the preferences and the
     * other-products list, and it is wrapped again for the dialogs.
     */
    private Context contextWallet;
    /**
     * Cleared when either dialog opens and set back by either of its buttons, so a second error or
     * message that comes while a dialog is up is dropped.
     */
    private boolean canOpenDialog = true;
    private MWalletCardsAdapter cardsAdapter;
    private MWalletOtherProductsAdapter otherProductsAdapter;
    /**
     * Lets getMediaAccess request the wallet only on the first resume of this instance; later
     * reloads come only from the retry button or the broadcast.
     */
    private boolean oneTimeFlag = true;
    /**
     * Response code of the last wallet answer at or above 80; an empty value makes onError show
     * the login error with state -1200.
     */
    private String CodeError = "";
    /**
     * Taken from the host in onAttach and cleared in onDetach; card taps and the tickets button
     * call openLogin on it when no user is logged in.
     */
    private MPassLoginRegisterListener listener;

    private String emailUser;
    private  View viewFragment;

    public Context getContextWallet() {
        return contextWallet;
    }

    public View getViewFragment() { return viewFragment; }

    @BindView(R.id.btn_close_wallet)
    RelativeLayout recyclerCloseWallet;

    /**
     * Both radio buttons report here when their state flips; only the one that became checked
     * acts, so each tab switch applies its visibility once. The transport tab shows the card stack
     * and the tickets button, the other tab shows only the products list.
     */
    @OnCheckedChanged({R.id.fm_rb_other_products, R.id.fm_rb_transport})
    void tabChanged(RadioButton radioButton) {
        if (radioButton.isChecked()) {
            if (radioButton.getId() == R.id.fm_rb_transport) {
                btnSeeTickets.setVisibility(View.VISIBLE);
                recyclerViewWallet.setVisibility(View.VISIBLE);
                recyclerViewOtherProducts.setVisibility(View.GONE);
            } else {
                btnSeeTickets.setVisibility(View.GONE);
                recyclerViewWallet.setVisibility(View.GONE);
                recyclerViewOtherProducts.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.fmw_btn_emting)
    void btnMPassClicked() {
        EMTingSDK.getInstance().open();
    }

    @OnClick(R.id.btn_see_tickets)
    void btnUsesClicked() {

        // A logged-in user gets the tickets web view; otherwise the host is asked to open login.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            startActivity(new Intent(getActivity(), MWalletWebviewActivity.class));
        } else {
            listener.openLogin();
        }

    }

    @OnClick(R.id.btn_close_wallet)
    void btnCloseWalletClicked() {
        getActivity().finish();
    }

    @BindView(R.id.fm_rv_wallet)
    RecyclerView recyclerViewWallet;

    @BindView(R.id.fm_rv_other_products)
    RecyclerView recyclerViewOtherProducts;


    @BindView(R.id.btn_see_tickets)
    TextView btnSeeTickets;
    @BindView(R.id.fm_ll_description_container)
    LinearLayout descriptionContainer;
    @BindView(R.id.fm_tv_description_message)
    TextView descriptionMessage;


    @BindView(R.id.fmw_iv_loading)
    View loading;


    /**
     * Cards handed in through the arguments; when null or empty, setupViews fetches them instead.
     */
    List<WalletResponseDataWallet> mediaAccess;

    /**
     * Backing list shared with cardsAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list, and the stack layout manager is built again with its size after each
     * change.
     */
    List<WalletResponseDataWallet> cards = new ArrayList<>();
    /**
     * Holds the product indexes 0, 1 and 2 after each load, and is emptied when the error dialog's
     * close button clears the lists.
     */
    List<Integer> otherProducts = new ArrayList<>();
    /**
     * True by default; a card kind that opens no screen of its own sets it false for one tap so
     * the shared startActivity is skipped, and the tap handler then sets it back.
     */
    private boolean openUndockBike = true;

    public MWalletFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("InfoEMTingSDK", "onAttach " + context);
        // Wrapping here, before onCreateView, gives contextWallet a value by the time the view and
        // its adapters are set up.
        this.contextWallet = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar);
        // The host must implement MPassLoginRegisterListener, or this cast throws
        // ClassCastException and attaching fails.
        this.listener = (MPassLoginRegisterListener) context;
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mwallet_alt, container, false);

        ButterKnife.bind(this, view);
        Log.e("InfoEMTingSDK", "onCreateView " + view);
        viewFragment = view;
        // Wraps contextWallet, so this relies on onAttach having run first.
        this.context = new ContextThemeWrapper(contextWallet, R.style.AppTheme);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle throws here and is caught, which leaves mediaAccess null just
        // as an absent key does.
        try {
            mediaAccess = (List<WalletResponseDataWallet>) getArguments().getSerializable("mediaAccess");

        } catch (Exception e) {
            Log.e("InfoEMTingSDK", "mediaAccess Exception " + e.getMessage());
            mediaAccess = null;
        }

        // The close-wallet button is shown only when cards were passed in.
        if (mediaAccess != null) {
            recyclerCloseWallet.setVisibility(View.VISIBLE);
        }
        // Both adapters must exist before onResume, since loadCards notifies them.
        initWallet();
        initOtherProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerReceiver();
        Log.i("InfoEMTingSDK", "onStart  ");
    }

    private void registerReceiver() {
        // From API 33 (TIRAMISU) a receiver registered at runtime takes an export flag, and
        // RECEIVER_EXPORTED accepts the action from any sender; older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(somethingHapenedWebview, new IntentFilter(SOMETHING_HAPENED_WEBVIEW), Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(somethingHapenedWebview, new IntentFilter(SOMETHING_HAPENED_WEBVIEW));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("InfoEMTingSDK", "onResume()  ");

        // The email sent with the wallet request is the logged-in user's, or the no-user constant
        // when nobody is logged in.
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally()){
            emailUser= Constants.EMAIL_NO_USER;
        }else{
            emailUser = EMTingSDK.getInstance().getUserLoggedEmail();
        }

        // Hidden on every resume; loadCards shows it again if the card list turns out empty.
        this.descriptionContainer.setVisibility(View.GONE);

        setupViews();
    }

    public void initializeMpassLoginRegisterListener(MPassLoginRegisterListener listener) {
        this.listener = listener;
    }

    private void setupViews() {

        // Passed-in cards are loaded again from memory on each resume, while an empty or absent
        // list goes to the one-time network fetch.
        if (mediaAccess == null || mediaAccess.isEmpty()) {

            getMediaAccess();

        } else {
            loadCards(mediaAccess);
        }


    }

    private void getMediaAccess() {
        //Dependiendo si esta logueado o no el usuario debe mostrar metodo distinto

        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {

            // Both branches end in the same wallet request; the logged-in branch only goes through
            // getMPassCreditCards, which shows the loading view first.
            if (oneTimeFlag) {
                getMPassCreditCards();
                oneTimeFlag = false;
            }

        } else {
            if (oneTimeFlag) {
                updateWalletOtherProducts(null);
                oneTimeFlag = false;
            }
        }
    }

    private void initWallet() {

        cardsAdapter = new MWalletCardsAdapter(requireContext(), cards, wallet -> {

            // The handler decides by the card's user status: pending or blocked shows a message,
            // no user opens login, inactive opens the access-types web view with the card id, and
            // any other status picks a screen by the first media access id.
            if (wallet != null && wallet.getDataUser() != null) {

                Log.e("InfoEMTingSDK", "card " + wallet.getDataUser().getMediaAccess());

                if (wallet.getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.PENDIENTE.toInt() || wallet.getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.BLOQUEADO.toInt()) {
                    showDialogMessage(getString(R.string.check_media_access));
                } else if (wallet.getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.SIN_USUARIO.toInt()) {
                    listener.openLogin();
                } else {

                    Intent intent = new Intent();
                    if (wallet.getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.INACTIVO.toInt()) {


                        intent = new Intent(getActivity(), WallWebviewActivity.class);
                        intent.putExtra(WallWebviewActivity.WEBVIEW_ID, getString(R.string.access_types));
                        //id de wallet
                        intent.putExtra(WallWebviewActivity.WEBVIEW_ID_CARD, wallet.getDataUser().getMediaAccess());
                        Log.i("InfoEMTingSDK", "card selected " + wallet.getDataUser().getMediaAccess());

                    } else {

                        // Uses the id of the first entry of getMediaAccess, not the one from
                        // getDataUser. For example, id "P" builds the parking ticket intent, while
                        // "SDT" hands the card to the SDK and skips startActivity.
                        switch (wallet.getMediaAccess().get(0).getMediaAccessId()) {
                            case "6":
                                intent = new Intent(getActivity(), MWalletSimpleBusTicket2Activity.class);
                                break;
                            case "B":
                            case "SDT":
                            case "SLM":
                                // The SDK opens its own screen for these kinds, so the shared
                                // startActivity below must not run.
                                openUndockBike = false;
                                EMTingSDK.getInstance().openUndockBike(getActivity(), wallet);

                                break;
                            case "P":
                                intent = new Intent(getActivity(), MWalletParkingTicketActivity.class);
                                break;
                            case "BP":

                                intent = new Intent(getActivity(), MWalletBiciParkTicketActivity.class);
                                break;
                            default:
                                // No screen shows a card of another kind, so the shared
                                // startActivity below is skipped too.
                                openUndockBike = false;
                                break;
                        }
                    }
                    // The card itself goes as the "card" extra to whichever activity was chosen.
                    if (openUndockBike) {
                        Log.e("InfoEMTingSDK", "intent.putExtra " + EMTingSDK.subBiciMadGo + " "+ EMTingSDK.subBiciMadClassic);
                        intent.putExtra("card", wallet);
                        startActivity(intent);
                    }else {
                        Log.e("InfoEMTingSDK", "openUndockBike " + openUndockBike);
                        // Reset so that the next tap on a card opens its screen again.
                        openUndockBike = true;
                    }



                }

            } else {
                listener.openLogin();
            }


        });


        recyclerViewWallet.setAdapter(cardsAdapter);
        // StackCardLayoutManager takes the card count when built, so it is built again whenever
        // that count changes, as in loadCards.
        recyclerViewWallet.setLayoutManager(new StackCardLayoutManager(cards.size()));




        // Only vertical drags reorder the cards; the swipe directions are 0, so onSwiped never
        // runs any action.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Swaps the two neighbouring cards in the list and saves the new order as the list
                // of first media access ids. For example, cards with ids 6, P, B where P is
                // dragged above 6 become P, 6, B, and that list is stored.
                cardsAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                Collections.swap(cards, viewHolder.getAdapterPosition(), target.getAdapterPosition());

                ArrayList<String> walletSort = new ArrayList<>();
                for (WalletResponseDataWallet walletCard :
                        cards) {
                    walletSort.add(walletCard.getMediaAccess().get(0).getMediaAccessId());
                }

                PrivatePreferencesManager.setWalletSort(contextWallet, walletSort);
                return true;

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

        };


        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewWallet);
    }

    private void initOtherProducts() {

        // The products list has an empty click handler, so tapping a product does nothing here.
        otherProductsAdapter = new MWalletOtherProductsAdapter(contextWallet, otherProducts, () -> {

        });

        recyclerViewOtherProducts.setAdapter(otherProductsAdapter);
        recyclerViewOtherProducts.setLayoutManager(new LinearLayoutManager(contextWallet));
    }

    /**
     * Fetches the wallet and then either loads its transport cards or opens the error dialog. ctx
     * is used only when contextWallet is null; with neither, the request goes out with an empty
     * token.
     */
    public void updateWalletOtherProducts(Context ctx) {

        boolean isUserLogged = EMTingSDK.getInstance().checkIsUserLoggedInternally();
        String accessToken;

        if (contextWallet != null) {
            if (isUserLogged) {
                accessToken = PrivatePreferencesManager.getUserAccessToken(contextWallet);
            } else {
                accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(contextWallet);
            }
        } else if (ctx != null) {
            if (isUserLogged) {
                accessToken = PrivatePreferencesManager.getUserAccessToken(ctx);
            } else {
                accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(ctx);
            }
        } else {
            Log.e("InfoEMTingSDK", "No se encontro el contexto para realizar esta accion ");
            accessToken = "";
        }


        Log.e("InfoEMTingSDK", "updateWalletOtherProducts ");
        // The loading view stays up until loadCards or showPopupError hides it.
        Utils.showLoading(getActivity(), loading);
        MWalletOperation mWalletOperation = new MWalletOperation();
        // The client and operator values are stored Base64-encoded and are decoded before each
        // request.
        mWalletOperation.getWallet(new String(Base64.decode(Constants.xClientIdMpass, Base64.DEFAULT)),
                accessToken,
                new String(Base64.decode( Constants.operatorIdMpass, Base64.DEFAULT)),
                emailUser,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        // An answer that comes after the wallet was closed is dropped.
                        if (!isAdded()) return;
                        WalletResponse response = (WalletResponse) result;
                        // Codes are numeric strings, and 80 or higher counts as a failure. For
                        // example, code "85" is stored and passed on, so the dialog shows the
                        // wallet error with (85) and its retry button reloads, while code "0"
                        // loads the cards.
                        if (Integer.parseInt(response.getCode()) >= 80) {
                            setCodeError(response.getCode());
                            onError(new Exception());
                        } else {
                            loadCards(response.getData().getTransportCards());
                            Log.i("InfoEMTingSDK", "onSuccess Wallet ");
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // The error path is also dropped once the fragment is no longer added.
                        if (!isAdded()) return;

                        if (error != null) {

                            Log.e("InfoEMTingSDK", "get Wallet - onError " + error.getMessage());
                            Log.e("InfoEMTingSDK", "get Wallet - onError " + error.getStackTrace()[0].getMethodName());
                        }

                        // No stored code means the request itself failed; this shows the login
                        // error with state -1200, which also offers a retry.
                        if (getCodeError() == null || getCodeError().equals("")) {
                            Log.i("InfoEMTingSDK", "code " + getCodeError());
                            showPopupError(getString(R.string.integrator_error_login), -1200);
                        } else {
                            Log.i("InfoEMTingSDK", "code " + getCodeError());
                            showPopupError(getString(R.string.error_get_wallet), Integer.parseInt(getCodeError()));
                        }

                    }
                });

    }

    /**
     * Replaces the cards, applies the saved order, builds the stack again and fills the three
     * product rows, then hides the loading view.
     */
    private void loadCards(List<WalletResponseDataWallet> mediaAccessWallets) {
        // Only enables the tickets button again; with true, enableButtons clears nothing.
        enableButtons(true);

        cards.clear();
        cards.addAll(mediaAccessWallets);

        // Ids not in the saved list get index -1 from indexOf, so they sort before all saved ones,
        // and because the sort is stable such cards keep their response order. For example, saved
        // [P, 6] and cards 6, P, B give B, P, 6.
        ArrayList<String> walletSort = PrivatePreferencesManager.getWalletSort(contextWallet);

        // Order the cards by the position saved by the user
        Collections.sort(cards, (wallet, wallet1) -> walletSort.indexOf(wallet.getMediaAccess().get(0).getMediaAccessId()) - walletSort.indexOf(wallet1.getMediaAccess().get(0).getMediaAccessId()));
        recyclerViewWallet.setLayoutManager(new StackCardLayoutManager(cards.size()));
        cardsAdapter.notifyDataSetChanged();

        // An empty result shows the no-cards message in the description area that onResume hid.
        if (cards.size() == 0) {
            this.descriptionContainer.setVisibility(View.VISIBLE);
            this.descriptionMessage.setText(getString(R.string.no_media_access));
        }

        otherProducts.clear();
        // Other products are always the three fixed rows 0, 1 and 2, whatever the response holds.
        otherProducts.add(0);
        otherProducts.add(1);
        otherProducts.add(2);
        otherProductsAdapter.notifyDataSetChanged();
        Utils.hideLoading(getActivity(), loading);

    }

    /**
     * With false it also empties both lists and builds the stack with zero cards, so the screen
     * stays blank until a reload.
     */
    private void enableButtons(boolean enabled) {
        this.btnSeeTickets.setEnabled(enabled);

        if (!enabled) {
            cards.clear();
            recyclerViewWallet.setLayoutManager(new StackCardLayoutManager(cards.size()));
            cardsAdapter.notifyDataSetChanged();
            otherProducts.clear();
            otherProductsAdapter.notifyDataSetChanged();
        }
    }

    private void getMPassCreditCards() {
        Utils.showLoading(getActivity(), loading);
        Log.i("InfoEMTingSDK", "EMTingSDK - getMPassCreditCards ");
        updateWalletOtherProducts(null);
    }

    /**
     * state is shown in parentheses after the text and decides what the buttons do: close keeps
     * the content for state 2 and clears the lists for every other state, and try again reloads
     * for states 1, 2, 85 and -1200 and only dismisses for any other.
     */
    private void showPopupError(String error, int state) {
        if (canOpenDialog) {
            canOpenDialog = false;
            Utils.hideLoading(getActivity(), loading);


            View view = View.inflate(context, R.layout.dialog_mwallet_error, null);
            ErrorView errorView = new ErrorView();
            ButterKnife.bind(errorView, view);

            if (getActivity() != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setView(view);
                alertDialog.setCancelable(false);

                // An empty text leaves the layout's own error text in place, without the code.
                if (error != null && !error.isEmpty()) {
                    errorView.errorDescription.setText(error + " (" + String.valueOf(state) + ")");
                }

                errorView.btnClose.setOnClickListener(view12 -> {
                    alertDialog.dismiss();
                    canOpenDialog = true;
                    if (state == 2) {
                        enableButtons(true);
                    } else {
                        enableButtons(false);
                    }
                });
                errorView.btnTryAgain.setOnClickListener(view1 -> {
                    alertDialog.dismiss();
                    canOpenDialog = true;
                    if (state == 1) {
                        getMPassCreditCards();
                    } else if (state == 2) {
                        updateWalletOtherProducts(null);
                    } else if (state == 85) {
                        updateWalletOtherProducts(null);
                    } else if (state == -1200) {
                        updateWalletOtherProducts(null);
                    }
                });
                alertDialog.show();
            }
        }
    }

    /**
     * Shows an information dialog in the error layout with only one button, whose label becomes
     * accept.
     */
    private void showDialogMessage(String message) {

        if (canOpenDialog) {
            canOpenDialog = false;

            View view = View.inflate(context, R.layout.dialog_mwallet_error, null);
            ErrorView errorView = new ErrorView();
            ButterKnife.bind(errorView, view);

            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setView(view);
            alertDialog.setCancelable(false);

            if (message != null && !message.isEmpty()) {
                errorView.errorDescription.setText(message);

            }
            // The close button is hidden and the dialog cannot be cancelled, so only the accept
            // button dismisses it.
            errorView.btnClose.setVisibility(View.GONE);

            errorView.btnClose.setOnClickListener(view12 -> {
                alertDialog.dismiss();
                canOpenDialog = true;

            });
            errorView.btnTryAgain.setText(getString(R.string.accept));
            errorView.btnTryAgain.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                canOpenDialog = true;

            });
            alertDialog.show();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering pairs with registerReceiver in onStart; the wallet-closed callback runs
        // once here and is then cleared.
        if (getActivity() != null) {
            Log.e("InfoEMTingSDK", "MwalletFragment onDestroy ");
            getActivity().unregisterReceiver(somethingHapenedWebview);

            if (Config.emTingWalletDetailListener != null) {
                Log.e("InfoEMTingSDK", "MwalletFragment Listener ");
                Config.emTingWalletDetailListener.onWalletWasClosed();
                Config.emTingWalletDetailListener = null;
            }

        }
    }

    /**
     * Holds the three views of the dialog layout; each dialog binds a new instance to its own
     * inflated view.
     */
    class ErrorView {
        @BindView(R.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R.id.dm_btn_try_again)
        TextView btnTryAgain;
        @BindView(R.id.dme_tv_error)
        TextView errorDescription;


    }

    public String getCodeError() {
        return CodeError;
    }

    public void setCodeError(String codeError) {
        CodeError = codeError;
    }

    /**
     * Any broadcast of this action reloads the wallet, whether or not the one-time fetch has
     * already run.
     */
    private final BroadcastReceiver somethingHapenedWebview = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(MWalletFragment.SOMETHING_HAPENED_WEBVIEW)) {
                updateWalletOtherProducts(null);
            }

        }
    };
}
