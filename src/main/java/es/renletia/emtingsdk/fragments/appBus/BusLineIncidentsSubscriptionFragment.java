/*
 * Shows and edits the signed-in user's bus line incident subscriptions. On resume it checks the
 * login, fetches the user's subscription set, fills in each line's label and colours from the full
 * line list, and shows the lines filtered by day type. The single BusLineSubscriptionData in
 * subscriptions is the shared state: the checkboxes write its two flags, add/edit results add,
 * replace or remove its lines, and the save button posts it back whole. The fetch must go
 * getSubscriptions, then completeSubscriptionsData, then loadSubscriptions, because
 * loadSubscriptions creates the adapter that every later filter call uses.
 */
package es.renletia.emtingsdk.fragments.appBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.appBus.BusLineAddEditSubscriptionActivity;
import es.renletia.emtingsdk.adapters.appBus.BusLineSubscriptionAdapter;
import es.renletia.emtingsdk.appBus_services.operations.LinesListOperation;
import es.renletia.emtingsdk.appBus_services.operations.LinesSubscriptionOperation;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListObject;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineListResponse;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionData;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionObject;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads its optional showEMTingAlert argument in onCreate and binds its views through ButterKnife
 * in onCreateView, before onResume starts the load.
 */
public class BusLineIncidentsSubscriptionFragment extends Fragment {
    @BindView(R2.id.flin_loading)
    View loading;
    @BindView(R2.id.flin_rb_workables)
    RadioButton workables;
    @BindView(R2.id.flin_rb_saturday)
    RadioButton saturday;
    @BindView(R2.id.flin_rb_holidays)
    RadioButton holidays;
    @BindView(R2.id.flin_cb_daily_lines)
    CheckBox dailyLines;
    @BindView(R2.id.flin_cb_nightly_lines)
    CheckBox nightlyLines;
    @BindView(R2.id.flin_btn_add_subscription)
    TextView btnAddSusbscription;
    @BindView(R2.id.flin_btn_save)
    TextView btnSave;
    @BindView(R2.id.flin_rv_suscriptions)
    RecyclerView subscriptionsRecyclerView;

    /**
     * Stays true until a logged-in check in onResume succeeds. After that, later resumes (for
     * example, coming back from the add/edit screen) do not reload and overwrite local edits,
     * unless the load finished while the fragment was detached.
     */
    private boolean hasLoggedInEmting = true;
    /**
     * When true, a missing login opens a blocking dialog that offers the SDK login. When false,
     * only a toast appears and the controls are disabled.
     */
    private boolean showEMTingAlert = true;
    /**
     * Working copy of the user's subscription set. It starts empty and is replaced by the first
     * element of the fetch response only when that element has lines.
     */
    private BusLineSubscriptionData subscriptions = new BusLineSubscriptionData();

    //Request codes para agregar/editar una línea
    public static int REQUEST_CODE_ADD_SUBSCRIPTION = 1000;
    /**
     * Both codes are matched in onActivityResult. The edit screen can also return result code 2,
     * which removes the edited line.
     */
    public static int REQUEST_CODE_EDIT_SUBSCRIPTION = 1001;
    private BusLineSubscriptionAdapter subscriptionsAdapter;//adapter para la lista de suscripciones
    /**
     * Position in subscriptions.getLines() of the line being edited. It is captured before the
     * edit screen opens and is used when its result comes back to replace or remove that entry.
     */
    private int editIndex;//indice para editar una suscripcion

    /**
     * Lines of the currently shown day type, rebuilt on every filter. It holds the same objects as
     * subscriptions, so changes made through it reach the data that save posts.
     */
    private List<BusLineSubscriptionObject> filteredList = new ArrayList<>();
    /**
     * Current day-type code, LA, SA or FE, following the radio buttons. It is passed to the add
     * screen so a new line starts on the visible day type.
     */
    String dayType = "LA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // getArguments() returns null when no arguments were set. The resulting exception is
            // swallowed, so the default true stays.
            this.showEMTingAlert = this.getArguments().getBoolean("showEMTingAlert", true);
        } catch (Exception exception) {
            //Sin argumentos se mantiene el valor por defecto
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login check and load run only while the flag is set. A completed load therefore
        // happens once per instance unless loadSubscriptions sets the flag again.
        if (hasLoggedInEmting) {
            if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                // Cleared before the request so that resumes during or after loading do not start
                // a second fetch.
                hasLoggedInEmting = false;
                //Obtenemos las suscripciones para dicho usuario
                getSubscriptions();
            } else {
                if (showEMTingAlert) {
                    // This dialog cannot be cancelled. Accepting opens the SDK login and leaves
                    // the flag set, so the next onResume repeats the check. Cancelling leaves the
                    // screen read-only.
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.warning))
                            .setMessage(getString(R.string.emting_needed))
                            .setPositiveButton(getString(R.string.accept), (di, i) -> {
                                EMTingSDK.getInstance().open();
                                di.dismiss();
                            })
                            .setNegativeButton(getString(R.string.cancel), (di, i) -> {
                                disableButtons();
                                di.dismiss();
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.emting_needed), Toast.LENGTH_LONG).show();
                    disableButtons();
                }
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_line_incidents_subscriptions, container, false);

        //Asigna butter knife
        ButterKnife.bind(this, view);

        //Desplazamos la vista al abrir el teclado
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        return view;
    }

    //Metodo para obtener la informacion si el usuario ya tiene suscripciones
    private void getSubscriptions() {
        Utils.showLoading(getActivity(), loading);

        String userId = PrivatePreferencesManager.getUserId(getContext());
        // Uses the logged-in token when the SDK reports an internal login and the not-logged token
        // otherwise. The chosen token is reused for the line list call.
        String userAccessToken;
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        } else {
            userAccessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
        }
        // Effectively final copy, so the anonymous callback can capture it for
        // completeSubscriptionsData.
        String finalUserAccesToken = userAccessToken;
        new LinesSubscriptionOperation().getSubscriptions(userAccessToken, userId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                BusLineSubscriptionResponse response = (BusLineSubscriptionResponse) object;
                //Comprobamos si el codigo obtenido es el correcto
                if (response.getCode().equals("00")) {
                    //Comprobamos si existen suscripciones
                    if (!response.getData().isEmpty() && !response.getData().get(0).getLines().isEmpty()) {
                        subscriptions = response.getData().get(0);

                        //Completamos datos a traves de los recibidos en la otra llamada
                        completeSubscriptionsData(finalUserAccesToken);
                    } else {
                        loadSubscriptions();
                    }
                } else {
                    // Any code other than 00 goes into the same error path with a message-less
                    // exception, so it shows the generic error with an empty code.
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.error_get_lines_subscriptions)).build(), true);

                //En caso de que sea error de timeout lo mostramos con el -1
                if(error.getMessage() != null && error.getMessage().contains("timeout")){
                    showAlertError(getString(R.string.error_get_lines_subscriptions),"-1");
                }else {
                    showAlertError(getString(R.string.error_get_lines_subscriptions),"");
                }
            }
        });

    }

    /**
     * Retry reruns the whole fetch from getSubscriptions. Cancel makes the screen read-only
     * through disableButtons.
     */
    private void showAlertError(String message,String errorCode){
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.warning))
                .setMessage(message + " ( " + errorCode + " )")
                .setPositiveButton(getString(R.string.retry), (di, i) -> {
                    getSubscriptions();
                    di.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (di, i) -> {
                    disableButtons();
                    di.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    //Metodo para completar los datos de las suscripciones con los de la lista de lineas
    private void completeSubscriptionsData(String userAccessToken) {
        // Fetches the full line list and copies label, colour and forecolour onto each subscribed
        // line whose line id matches. It stops at the first match, and a line with no match keeps
        // its fields unchanged.
        new LinesListOperation().getLinesList(userAccessToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                BusLineListResponse response = (BusLineListResponse) object;
                //Comprobamos si el codigo obtenido es el correcto
                if (response.getCode().equals("00")) {
                    for (BusLineSubscriptionObject subscriptionObject : subscriptions.getLines()) {
                        for (BusLineListObject objectList : response.getData()) {
                            if (subscriptionObject.getLine().equals(objectList.getLine())) {
                                subscriptionObject.setLineNumber(objectList.getLabel());
                                subscriptionObject.setLineColor(objectList.getColor());
                                subscriptionObject.setLineForecolor(objectList.getForecolor());
                                break;
                            }
                        }
                    }
                    //Mostramos la lista de suscripciones
                    loadSubscriptions();
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);

                // Retry repeats only this enrichment step with the same token. The already fetched
                // subscriptions are kept.
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.error_get_lines)).build(), false);
                //Preguntamos si se quiere relaizar de nuevo la peticion o no
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.error_get_lines))
                        .setPositiveButton(getString(R.string.retry), (di, i) -> {
                            //mostramos la carga
                            Utils.showLoading(getActivity(), loading);
                            //reintentamos la llamada
                            completeSubscriptionsData(userAccessToken);
                            di.dismiss();
                        })
                        .setNegativeButton(getString(R.string.cancel), (di, i) -> {
                            disableButtons();
                            di.dismiss();
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    //Funcion para rellenar los datos de las suscripciones en la vista
    private void loadSubscriptions() {
        // If the response arrives after the fragment is detached, the views must not be touched.
        // The flag is set again so that the next onResume reloads.
        if (!isAdded() || getActivity() == null) {
            hasLoggedInEmting = true;
            return;
        }
        Utils.hideLoading(getActivity(), loading);
        // Setting these checkboxes fires dailyNightlyChanged, which writes the same values back
        // into subscriptions.
        nightlyLines.setChecked(subscriptions.isAnotherNocturnal());
        dailyLines.setChecked(subscriptions.isAnotherDiurnal());

        //Inicializamos el adapter para las suscripciones
        if (isAdded() && getActivity() != null) {
            Log.e("InfoEMTingSDK", "loadSubscriptions() ");
            // The adapter receives the full line list but is narrowed by filterList at the end of
            // this method.
            subscriptionsAdapter = new BusLineSubscriptionAdapter(getActivity().getApplicationContext(), subscriptions.getLines(), new BusLineSubscriptionAdapter.EditSubscriptionInterface() {
                @Override
                public void activeSubscription(int position, boolean active) {
                    //Actualizamos los datos de la suscripcion
                    subscriptionsRecyclerView.post(() -> {
                        // Runs on the RecyclerView's queue, after the current layout pass.
                        // position indexes filteredList, which holds the same objects as
                        // subscriptions, so the flag lands in the data that save posts.
                        filteredList.get(position).setActive(active);
                        subscriptionsAdapter.notifyDataSetChanged();
                    });
                }

                @Override
                public void editSubscription(BusLineSubscriptionObject subscription) {
                    //Guardamos el indice para editar
                    editIndex = subscriptions.getLines().indexOf(subscription);

                    Intent intent = new Intent(getActivity(), BusLineAddEditSubscriptionActivity.class);
                    intent.putExtra("request_code", REQUEST_CODE_EDIT_SUBSCRIPTION);
                    intent.putExtra("edit_subscription", subscription);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_SUBSCRIPTION);
                }
            });
        }

        //Se enlaza el adapter al recycler list
        subscriptionsRecyclerView.setAdapter(subscriptionsAdapter);
        subscriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        //Filtramos la lista (por defecto en laborables)
        filterDayTypeSubscriptions("LA");
    }

    //Se obtiene cual se ha seleccionado
    @OnCheckedChanged({R2.id.flin_cb_daily_lines, R2.id.flin_cb_nightly_lines})
    void dailyNightlyChanged(CheckBox checkBox) {
        // Decided by id alone: any other bound checkbox updates the nocturnal flag.
        if (checkBox.getId() == R.id.flin_cb_daily_lines) {
            subscriptions.setAnotherDiurnal(checkBox.isChecked());
        } else {
            subscriptions.setAnotherNocturnal(checkBox.isChecked());
        }
    }

    //Se obtiene cual se ha seleccionado
    @OnCheckedChanged({R2.id.flin_rb_workables, R2.id.flin_rb_saturday, R2.id.flin_rb_holidays})
    void dayTypeSelectedChanged(RadioButton radioButton) {
        // The listener fires for the button losing its check as well as the one gaining it. Only
        // the newly checked button is acted on.
        if (radioButton.isChecked()) {
            if (radioButton.getId() == R.id.flin_rb_workables) {
                dayType = "LA";
            } else if (radioButton.getId() == R.id.flin_rb_saturday) {
                dayType = "SA";
            } else {
                dayType = "FE";
            }

            filterDayTypeSubscriptions(dayType);
        }
    }

    /**
     * Keeps lines whose day type equals the code exactly, so a line with any other code never
     * appears in the three tabs. It calls filterList on the adapter, so loadSubscriptions must
     * have run first.
     */
    private void filterDayTypeSubscriptions(String dayType) {
        //Filtramos la lista
        filteredList.clear();
        for (BusLineSubscriptionObject object : subscriptions.getLines()) {
            if (object.getDayType().equals(dayType)) {
                filteredList.add(object);
            }
        }
        subscriptionsAdapter.filterList(filteredList);
    }

    @OnClick(R2.id.flin_btn_add_subscription)
    void btnAddSubscriptionClicked() {
        Intent intent = new Intent(getActivity(), BusLineAddEditSubscriptionActivity.class);
        intent.putExtra("request_code", REQUEST_CODE_ADD_SUBSCRIPTION);
        intent.putExtra("day_type", dayType);

        startActivityForResult(intent, REQUEST_CODE_ADD_SUBSCRIPTION);
    }

    @OnClick(R2.id.flin_btn_save)
    void btnSaveClicked() {
        // Counts active lines across all day types, not only the visible one. For example, 11
        // active lines block the save with a toast and nothing is sent, while 10 are allowed.
        int activeLinesCount = 0;

        for (BusLineSubscriptionObject object : subscriptions.getLines()) {
            if (object.isActive()) {
                activeLinesCount++;
            }
        }

        if (activeLinesCount > 10) {
            Toast.makeText(getContext(), getString(R.string.only_10_actives), Toast.LENGTH_SHORT).show();
        } else {
            //Cargamos la vista
            Utils.showLoading(getActivity(), loading);

            // Before sending, the channel is set to PUSH and the stored user email is attached to
            // the payload.
            subscriptions.setChannelType("PUSH");
            subscriptions.seteMail(PrivatePreferencesManager.getUserEmail(getContext()));

            String userId = PrivatePreferencesManager.getUserId(getContext());
            String userAccessToken;
            if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
            } else {
                userAccessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
            }

            // Posts the whole subscriptions object, both flags and every line. A 00 reply only
            // shows a toast and leaves the local data as it is.
            new LinesSubscriptionOperation().postSubscriptions(userAccessToken, userId, subscriptions, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object object) {
                    BusLineSubscriptionResponse response = (BusLineSubscriptionResponse) object;
                    //Comprobamos si el codigo obtenido es el correcto
                    if (response.getCode().equals("00")) {
                        Utils.hideLoading(getActivity(), loading);
                        //Mostramos mensaje de ok
                        Toast.makeText(getContext(), getString(R.string.ok_post_lines_subscriptions), Toast.LENGTH_SHORT).show();
                    } else {
                        onError(new Exception());
                    }
                }

                @Override
                public void onError(Exception error) {
                    Utils.hideLoading(getActivity(), loading);
                    Log.e("InfoEMTingSDK", "BusLineSubscriptionResponse error  " + error.getStackTrace()[0].getMethodName());
                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.error_get_lines_subscriptions)).build(), false);
                    Toast.makeText(getContext(), getString(R.string.error_post_lines_subscriptions), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //Metodo para obtener el resultado de agregar/editar linea
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new line is appended to the full list. The radio buttons and filter then switch to its
        // day type so it is visible.
        if (requestCode == REQUEST_CODE_ADD_SUBSCRIPTION && resultCode == Activity.RESULT_OK) {
            //Agregamos la nueva suscripcion a la lista
            BusLineSubscriptionObject subscription = (BusLineSubscriptionObject) data.getExtras().get("subscription");
            subscriptions.getLines().add(subscription);

            updateSubscriptionsList(subscription);
        }
        // Any other result code for the edit request leaves the list untouched.
        if (requestCode == REQUEST_CODE_EDIT_SUBSCRIPTION) {
            if (resultCode == Activity.RESULT_OK) {
                //Se ha obtenido un resultado ok en la pantalla de agregar/editar
                BusLineSubscriptionObject editedSubscription = (BusLineSubscriptionObject) data.getExtras().get("subscription");

                //Modificamos la linea editada
                subscriptions.getLines().set(editIndex, editedSubscription);

                updateSubscriptionsList(editedSubscription);
            } else if (resultCode == 2) {
                //Eliminar la linea
                BusLineSubscriptionObject editedSubscription = (BusLineSubscriptionObject) data.getExtras().get("subscription");

                //Eliminamos la linea
                subscriptions.getLines().remove(editIndex);

                // Removal uses the index captured at edit time. The returned object only supplies
                // the day type to show afterwards.
                updateSubscriptionsList(editedSubscription);
            }
        }
    }

    //Deshabilitar los botones
    private void disableButtons() {
        // The list itself is left as it is. Only the add, save, day-type and daily/nightly
        // controls are disabled.
        btnAddSusbscription.setEnabled(false);
        btnSave.setEnabled(false);
        workables.setEnabled(false);
        saturday.setEnabled(false);
        holidays.setEnabled(false);
        dailyLines.setEnabled(false);
        nightlyLines.setEnabled(false);
    }

    /**
     * Checking the matching radio button fires dayTypeSelectedChanged, which updates dayType and
     * filters. The explicit filter call covers a button that was already checked, because
     * setChecked with an unchanged value fires no listener.
     */
    private void updateSubscriptionsList(BusLineSubscriptionObject editedSubscription) {
        //Seleccionamos y filtramos la lista segun el tipo de dia
        workables.setChecked(editedSubscription.getDayType().equals("LA"));
        saturday.setChecked(editedSubscription.getDayType().equals("SA"));
        holidays.setChecked(editedSubscription.getDayType().equals("FE"));

        filterDayTypeSubscriptions(editedSubscription.getDayType());
    }
}
