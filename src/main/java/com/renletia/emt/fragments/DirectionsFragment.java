/*
 * Lets the user choose an origin and a destination, a route criterion, a leave-at or arrive-at
 * mode and a time, then requests a street route and opens the first route returned. The two ends
 * are held as plain Parcelables that come from fragment arguments, from the search screen's result
 * or from the device location. Two type-dispatch helpers turn each end into a label and a LatLng.
 * Location arrives asynchronously into lastKnowLocation and is copied into lastLocation on resume
 * or when a location button is pressed. The annotated views exist only from initView on, so every
 * view update runs from there or from later callbacks.
 */
package com.renletia.emt.fragments;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.activities.DirectionsRouteDetailActivity_;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.constants.flurry.ConstFlurry;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.managers.FlurryManager;
import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.renletia.emt.model.dto.MyLocationDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.tasks.emtmedia.GetStreetRouteTask;
import com.renletia.emt.utils.FavoriteUtils;
import com.renletia.emt.utils.PermissionsManager;
import com.renletia.emt.utils.ToastD;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

@EFragment(R.layout.fragment_directions)
public class DirectionsFragment extends Fragment {

    private static final int ORIGIN_STOP_SITE_REQUEST = 6666;
    private static final int DESTINATION_STOP_SITE_REQUEST = 6667;
    private static final int ORIGIN_FAVORITE_REQUEST = 6670;
    private static final int DESTINATION_FAVORITE_REQUEST = 6671;

    /**
     * Intent extra keys read from returned results; the stop/site handlers check SITE first, then
     * STOP, then MY_LOCATION, and take the first one present.
     */
    public static final String STOP = "stop";
    public static final String SITE = "site";
    public static final String FAVORITE = "favorite";
    public static final String MY_LOCATION = "my_location";

    /**
     * The route criterion; value is what is sent as the request's criteria selection and what the
     * routeDirection argument is matched against.
     */
    public enum DirectionsType {
        ON_FOOT(14),
        TRANSFER(13),
        TIME(11);

        private int value;

        private DirectionsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps by position, not by value: 1 gives TRANSFER, while 13 or any other unlisted number
         * falls into default and gives ON_FOOT.
         */
        public static DirectionsType fromOrdinal(int type) {
            switch (type) {
                default:
                case 0:
                    return ON_FOOT;
                case 1:
                    return TRANSFER;
                case 2:
                    return TIME;
            }
        }
    }

    /**
     * Whether the chosen time is an arrival or a departure time; code is what the search request
     * sends as its time type.
     */
    public enum DirectionStartTimeType {
        ARRIVE_AT(0, "L"), LEAVE_AT(1, "S");

        private int value;
        private String code;

        private DirectionStartTimeType(int value, String code) {
            this.value = value;
            this.code = code;
        }

        public int getValue() {
            return value;
        }

        public String getCode() {
            return code;
        }

        /**
         * Any value other than 0, for example 5, falls through default into LEAVE_AT.
         */
        public static DirectionStartTimeType fromInt(int v) {
            switch (v) {
                default:
                case 1:
                    return LEAVE_AT;
                case 0:
                    return ARRIVE_AT;
            }
        }

    }

    AppCompatActivity activity;

    @ViewById(R.id.origin_location_button) ImageButton originLocationButton;
    @ViewById(R.id.origin_favorite_button) ImageButton originFavoriteButton;
    @ViewById(R.id.directions_origin_text) TextView directionsOriginText;
    @ViewById(R.id.destination_location_button) ImageButton destinationLocationButton;
    @ViewById(R.id.destination_favorite_button) ImageButton destinationFavoriteButton;
    @ViewById(R.id.directions_destination_text) TextView directionsDestinationText;
    @ViewById(R.id.select_on_foot) Button selectOnFoot;
    @ViewById(R.id.select_transfer) Button selectTransfer;
    @ViewById(R.id.select_time) Button selectTime;
    @ViewById(R.id.min_selected) TextView minSelected;
    @ViewById(R.id.hour_selector) TextView hourSelector;
    @ViewById(R.id.salir_selector) Button salirSelector;
    @ViewById(R.id.llegar_selector) Button llegarSelector;
    @ViewById(R.id.search_button) Button searchButton;
    @ViewById(R.id.is_origin_stop) ImageView isOriginStop;
    @ViewById(R.id.is_destination_stop) ImageView isDestinationStop;
    /**
     * With no id given, the annotation binds the view whose id is derived from the field name, the
     * same ll_hour_selector the click handler uses.
     */
    @ViewById LinearLayout llHourSelector;
    /**
     * Built lazily on the first tap of the hour selector and then reused by every later tap.
     */
    private TimePickerDialog timePickerDialog;


    /**
     * Defaults used until the user picks otherwise; onCreateView may replace directionsType from
     * the routeDirection argument before initView draws it.
     */
    DirectionsType directionsType = DirectionsType.ON_FOOT;
    DirectionStartTimeType directionStartTimeType = DirectionStartTimeType.LEAVE_AT;

    /**
     * Each end is expected to be a SiteDTO, StopDTO, MyLocationDTO, FavoriteStopDTO or
     * FavoritePlaceDTO; any other type yields no title and no coordinates. Null until set, which
     * keeps the search button disabled.
     */
    Parcelable currentOrigin;
    Parcelable currentDestination;
    /**
     * Passed on to the detail screen; every new origin or destination pick resets it to an empty
     * string.
     */
    private String favoriteRouteName;

    /**
     * Boxed because the request sets them with toString(); seeded from the clock in initView and
     * overwritten by the time picker, always in 24-hour form.
     */
    Integer hours = 0;
    Integer minutes = 0;

    PermissionsManager permissionsManager;
    private EMTLocationManager emtLocationManager;
    /**
     * lastKnowLocation is the raw fix from the location listener; lastLocation is the LatLng copy
     * that initializeMyLocation reads.
     */
    Location lastKnowLocation;
    LatLng lastLocation;
    /**
     * One instance is reused for both ends, so choosing my location for origin and destination
     * makes both refer to the same object.
     */
    MyLocationDTO myLocation;

    private FavoriteUtils favoriteUtils;

    /**
     * Runs after the annotated views are bound and after onCreateView has read the arguments, so
     * the update calls draw the criterion and ends that were passed in.
     */
    @AfterViews
    void initView() {
        FlurryManager.intiFlurrySection(ConstFlurry.SECTION_DIRECTIONS);
        favoriteUtils = new FavoriteUtils(getActivity().getApplicationContext());
        initActionBar();
        initDirectionSelectors();
        // Seeds hours and minutes with the current time, so a search with an untouched selector
        // uses the present moment.
        initSelectorWithCurrentTime();
        updateDirectionsType();
        updateHourType();
        initStartEndSelector();
        updateSearchState();
        updateOriginDestinationTexts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reaches permissionsManager through
        // getLastKnownLocation.
        activity = (AppCompatActivity) getActivity();
        permissionsManager = new PermissionsManager(this);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Starts the permission check and, once it is granted, asynchronous location updates; the
        // returned value is not used.
        getLastKnownLocation();
        View view = inflater.inflate(R.layout.fragment_directions, container, false);
        if (getArguments() != null) {
            currentOrigin = getArguments().getParcelable("origin");
            currentDestination = getArguments().getParcelable("destination");
            // getInt returns 0 when the key is absent, which matches none of the values 14, 13 or
            // 11, so directionsType stays ON_FOOT.
            int routeDirection = getArguments().getInt("routeDirection");
            favoriteRouteName = getArguments().getString("favoriteRouteName");
            // Matches on the criterion value, not on the ordinal: a routeDirection of 13 selects
            // TRANSFER.
            for (DirectionsType directionsType1 : DirectionsType.values()) {
                if (directionsType1.getValue() == routeDirection) {
                    directionsType = directionsType1;
                    break;
                }
            }
            // The favourite icons are set through the freshly inflated view because the annotated
            // button fields are not bound until after onCreateView returns.
            if (FavoriteUtils.isFavorite(currentOrigin)) {
                ((ImageButton) view.findViewById(R.id.origin_favorite_button)).setImageResource(R.drawable.origen_destino_bto_fav_press);
            } else {
                ((ImageButton) view.findViewById(R.id.origin_favorite_button)).setImageResource(R.drawable.origen_destino_bto_fav_rest);
            }
            if (FavoriteUtils.isFavorite(currentDestination)) {
                ((ImageButton) view.findViewById(R.id.destination_favorite_button)).setImageResource(R.drawable.origen_destino_bto_fav_press);
            } else {
                ((ImageButton) view.findViewById(R.id.destination_favorite_button)).setImageResource(R.drawable.origen_destino_bto_fav_rest);
            }
        }

        return view;
    }


    private void initActionBar() {
        // Does nothing when there is no activity or the host has no support action bar.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            // Inflated with no parent; the action bar takes it as its custom view.
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) headerView.findViewById(R.id.title);
            title.setText(R.string.directions_title);

            actionBar.setCustomView(headerView);
        }
    }

    /**
     * Each button only sets the criterion; updateDirectionsType then redraws all three buttons.
     */
    private void initDirectionSelectors() {
        selectOnFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDirectionsType(DirectionsType.ON_FOOT);
            }
        });
        selectTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDirectionsType(DirectionsType.TRANSFER);
            }
        });
        selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDirectionsType(DirectionsType.TIME);
            }
        });
    }

    /**
     * Calendar.getInstance() already holds the current time, and setTime(new Date()) sets the same
     * instant. HOUR_OF_DAY is 0 to 23, so 21:07 shows as "21:07".
     */
    private void initSelectorWithCurrentTime() {
        Calendar c = Calendar.getInstance();
        Date d = new Date();
        c.setTime(d);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        setHourSelectorTime(hour, minute);
    }

    private void setDirectionsType(DirectionsType type) {
        directionsType = type;
        updateDirectionsType();
    }


    /**
     * Exactly one of the three buttons is marked selected. minSelected shows the text for the
     * chosen criterion, with TIME handled by the final else.
     */
    private void updateDirectionsType() {
        selectOnFoot.setSelected(directionsType == DirectionsType.ON_FOOT);
        selectTransfer.setSelected(directionsType == DirectionsType.TRANSFER);
        selectTime.setSelected(directionsType == DirectionsType.TIME);
        if (directionsType == DirectionsType.ON_FOOT) {
            minSelected.setText(R.string.directions_minimum_route_on_foot_text);
        } else if (directionsType == DirectionsType.TRANSFER) {
            minSelected.setText(R.string.directions_minimum_transfer_text);
        } else {
            minSelected.setText(R.string.directions_minimum_time_text);
        }
    }

    private void setHourType(DirectionStartTimeType type) {
        directionStartTimeType = type;
        updateHourType();
    }

    /**
     * Exactly one of the two buttons is marked selected, following directionStartTimeType.
     */
    private void updateHourType() {
        salirSelector.setSelected(directionStartTimeType == DirectionStartTimeType.LEAVE_AT);
        llegarSelector.setSelected(directionStartTimeType == DirectionStartTimeType.ARRIVE_AT);
    }

    /**
     * Enabled only when both ends are set; each place that changes an end through a search or
     * favourite result calls this afterwards.
     */
    private void updateSearchState() {
        searchButton.setEnabled(currentOrigin != null && currentDestination != null);
    }

    /**
     * A null end is skipped, so its field keeps its earlier text. A StopDTO is labelled with its
     * stop number through stop_list_stop_number_2. Other types use the title helper, and a null
     * title gives an empty field in the lighter gray.
     */
    private void updateOriginDestinationTexts() {
        if (currentOrigin != null) {
            String text = null;
            if (currentOrigin instanceof StopDTO) {
                text = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO) currentOrigin).getStopId());
            } else {
                text = titleFromUnknownOriginOrDestination(currentOrigin);
            }
            if (text != null) {
                directionsOriginText.setText(text);
                directionsOriginText.setTextColor(getResources().getColor(R.color.gray_585857));
                directionsOriginText.setSelected(true);
                // The stop marker is shown only for stops and favourite stops; sites and my
                // location hide it.
                if (currentOrigin instanceof FavoriteStopDTO || currentOrigin instanceof StopDTO) {
                    isOriginStop.setVisibility(View.VISIBLE);
                } else {
                    isOriginStop.setVisibility(View.GONE);
                }
            } else {
                directionsOriginText.setText("");
                directionsOriginText.setTextColor(getResources().getColor(R.color.gray_828282));
                directionsOriginText.setSelected(false);
                isOriginStop.setVisibility(View.GONE);
            }
        }
        // Same steps as the origin branch, applied to the destination views.
        if (currentDestination != null) {
            String text = null;
            if (currentDestination instanceof StopDTO) {
                text = String.format(App.getInstance().getString(R.string.stop_list_stop_number_2), ((StopDTO) currentDestination).getStopId());
            } else {
                text = titleFromUnknownOriginOrDestination(currentDestination);
            }
            if (text != null) {
                directionsDestinationText.setText(text);
                directionsDestinationText.setTextColor(getResources().getColor(R.color.gray_585857));
                directionsDestinationText.setSelected(true);
                if (currentDestination instanceof FavoriteStopDTO || currentDestination instanceof StopDTO) {
                    isDestinationStop.setVisibility(View.VISIBLE);
                } else {
                    isDestinationStop.setVisibility(View.GONE);
                }
            } else {
                directionsDestinationText.setText("");
                directionsDestinationText.setTextColor(getResources().getColor(R.color.gray_828282));
                directionsDestinationText.setSelected(false);
                isDestinationStop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for any type not listed, and the caller then blanks the field. A street site
     * with street "Gran Vía" (its poi direction) and number "3" gives "Gran Vía, 3", as its
     * favourite is named.
     */
    private String titleFromUnknownOriginOrDestination(Parcelable parcelable) {
        String text = null;
        if (parcelable instanceof SiteDTO) {
            SiteDTO obj = (SiteDTO) parcelable;
            if (obj.getStreetNumber() != null) {
                text = obj.getPoiDirection() + ", " + obj.getStreetNumber();
            } else {
                text = obj.getDescription();
            }
        } else if (parcelable instanceof MyLocationDTO) {
            MyLocationDTO obj = (MyLocationDTO) parcelable;
            text = obj.getName();
        } else if (parcelable instanceof StopDTO) {
            // Uses stop_list_stop_number, a different string from the _2 variant the on-screen
            // label uses, so a stop's name in the route request can differ from its label.
            StopDTO obj = (StopDTO) parcelable;
            text = String.format(getString(R.string.stop_list_stop_number), obj.getStopId());
        } else if (parcelable instanceof FavoriteStopDTO) {
            FavoriteStopDTO obj = (FavoriteStopDTO) parcelable;
            text = obj.getFavoriteName();
        } else if (parcelable instanceof FavoritePlaceDTO) {
            FavoritePlaceDTO obj = (FavoritePlaceDTO) parcelable;
            text = obj.getFavoriteName();
        }
        return text;
    }

    /**
     * Each button sets the time type; setHourType then redraws both buttons' selected state.
     */
    private void initStartEndSelector() {
        salirSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHourType(DirectionStartTimeType.LEAVE_AT);
            }
        });
        llegarSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHourType(DirectionStartTimeType.ARRIVE_AT);
            }
        });
    }

    /**
     * The dialog is built once, in 24-hour mode, with the hours and minutes current at that first
     * tap, and is reused afterwards. The isShowing check keeps a quick double tap from showing it
     * twice.
     */
    @Click(R.id.ll_hour_selector)
    void llHourSelectorClicked() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(getActivity(),
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int showHours, int showMinutes) {
                            // Stores the picked time in the fields the search request reads;
                            // setHourSelectorTime sets them again and updates the label.
                            hours = showHours;
                            minutes = showMinutes;
                            setHourSelectorTime(showHours, showMinutes);
                        }
                    }, hours, minutes, true);
        }
        if (!timePickerDialog.isShowing())
            timePickerDialog.show();

    }

    /**
     * Stores the time and shows it as HH:mm; for example, 7 and 5 give "07:05".
     */
    private void setHourSelectorTime(int hour, int mins) {
        hours = hour;
        minutes = mins;
        hourSelector.setText(processNumbers(hour) + ":" + processNumbers(mins));
    }

    /**
     * padStart only adds zeros up to a width of 2: 5 becomes "05" and 12 stays "12".
     */
    private String processNumbers(int i) {
        return Strings.padStart(String.valueOf(i), 2, '0');
    }

    /**
     * Builds the route request from the current ends, criterion, time and today's date, runs it
     * asynchronously and, on a non-empty result, opens the first route.
     */
    @Click(R.id.search_button)
    void searchButtonClicked() {
        // LatLng equality compares latitude and longitude, so two different objects at the same
        // point count as the same place and stop the search with a toast.
        if (coordinatesFromUnknownOriginOrDestination(currentOrigin)
                .equals(coordinatesFromUnknownOriginOrDestination(currentDestination))) {
            Toast.makeText(getActivity(), R.string.same_points_error, Toast.LENGTH_LONG).show();
            return;
        }

        GetStreetRouteRequestDTO requestDTO = new GetStreetRouteRequestDTO();

        // From and to coordinates are set only when the end's type yields a LatLng; otherwise
        // those request fields keep the DTO's initial values.
        LatLng positionFrom = coordinatesFromUnknownOriginOrDestination(currentOrigin);
        if (positionFrom != null) {
            requestDTO.setLatitudeFrom(positionFrom.latitude);
            requestDTO.setLongitudeFrom(positionFrom.longitude);
        }
        LatLng positionTo = coordinatesFromUnknownOriginOrDestination(currentDestination);
        if (positionTo != null) {
            requestDTO.setLatitudeTo(positionTo.latitude);
            requestDTO.setLongitudeTo(positionTo.longitude);
        }

        requestDTO.setOriginName(titleFromUnknownOriginOrDestination(currentOrigin));
        requestDTO.setDestinationName(titleFromUnknownOriginOrDestination(currentDestination));
        // Sends the criterion's value as text; TRANSFER, for example, sends "13".
        requestDTO.setCriteriaSelection(String.valueOf(directionsType.getValue()));
        requestDTO.setGenerarAudio("No");

        // Hour and minute are sent without padding: a 09:05 selection goes as "9" and "5".
        requestDTO.setHour(hours.toString());
        requestDTO.setMinute(minutes.toString());
        // The date is today's, taken at the moment of the search, while the hour and minute come
        // from the selector. Calendar.MONTH is zero-based, hence the +1: March gives 3.
        Calendar c = Calendar.getInstance();
        Date d = new Date();
        c.setTime(d);
        int month = c.get(Calendar.MONTH) + 1;
        requestDTO.setMonth(String.valueOf(month));
        int year = c.get(Calendar.YEAR);
        requestDTO.setYear(String.valueOf(year));
        int day = c.get(Calendar.DAY_OF_MONTH);
        requestDTO.setDay(String.valueOf(day));
        // Sends the code of the selected mode, which stays LEAVE_AT unless the user picks arrive.
        requestDTO.setTimeType(directionStartTimeType.getCode());

        // The task runs with the loading_view layout, and its result comes back through the
        // listener below.
        new GetStreetRouteTask(getActivity(), R.layout.loading_view, -1, -1).execute(requestDTO, new TaskListener<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO>() {
            @Override
            public void onServiceResponse(GetStreetRouteRequestDTO requestDTO, GetStreetRouteResponseDTO responseDTO, ResponseInfo info) {
                // The fragment may have been detached while the request ran; returning early keeps
                // the toast and navigation from running without an activity.
                if (getActivity() == null)
                    return;

                // A null response, a null route list and an empty list all show the same results
                // error.
                if (responseDTO != null && responseDTO.getListRouteData() != null
                        && !responseDTO.getListRouteData().isEmpty()) {
                    showResults(responseDTO);
                } else {
                    Toast.makeText(getActivity(), R.string.directions_results_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onServiceError(GetStreetRouteRequestDTO requestDTO, Exception e) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.common_service_error, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Only the first route in the list is shown, and a null first element opens nothing. The
     * detail screen receives both ends, the criterion and favoriteRouteName.
     */
    private void showResults(GetStreetRouteResponseDTO getStreetRouteResponseDTO) {
        RouteDataListItemDTO itemSelected = getStreetRouteResponseDTO.getListRouteData().get(0);
        if (itemSelected != null) {
            DirectionsRouteDetailActivity_.intent(this)
                    .routeDataListItem(itemSelected)
                    .placeFrom(currentOrigin)
                    .placeTo(currentDestination)
                    .directionsType(directionsType)
                    .favoriteRouteName(favoriteRouteName)
                    .start();
            // Applied right after start, so the detail screen fades in while this one holds.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
        }
    }

    /**
     * Uses the same type dispatch as the title helper; it returns null for null input or an
     * unlisted type.
     */
    private LatLng coordinatesFromUnknownOriginOrDestination(Parcelable parcelable) {
        LatLng latLng = null;
        if (parcelable instanceof SiteDTO) {
            SiteDTO obj = (SiteDTO) parcelable;
            latLng = obj.getLatLng();
        } else if (parcelable instanceof MyLocationDTO) {
            MyLocationDTO obj = (MyLocationDTO) parcelable;
            latLng = obj.getLatLng();
        } else if (parcelable instanceof StopDTO) {
            StopDTO obj = (StopDTO) parcelable;
            latLng = obj.getLatLng();
        } else if (parcelable instanceof FavoriteStopDTO) {
            FavoriteStopDTO obj = (FavoriteStopDTO) parcelable;
            latLng = obj.getLatLng();
        } else if (parcelable instanceof FavoritePlaceDTO) {
            FavoritePlaceDTO obj = (FavoritePlaceDTO) parcelable;
            latLng = obj.getLatLng();
        }
        return latLng;
    }


    /**
     * Asks for fine and coarse location. On a grant it starts location updates, and otherwise it
     * shows the settings dialog. The fix arrives later through the listener, so this method
     * returns null in every case.
     */
    private Location getLastKnownLocation() {
        permissionsManager.checkPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new PermissionsManager.PermissionCallback() {
                    // Nothing is shown before the system permission prompt.
                    @Override
                    public void onRationale() {
                    }

                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            getLocation();
                        } else {
                            showSettingsAlert();
                        }
                    }
                }
        );
        return null;
    }

    //<--------------------------------> EMTINGSDK
    private void getLocation() {
        // A new manager and listener are created on every grant, and that happens each time
        // getLastKnownLocation is granted, including every press of a location button.
        emtLocationManager = new EMTLocationManager(getContext());
        setLocationListener();
    }

    private void setLocationListener() {
        // Each fix overwrites lastKnowLocation but is not copied into lastLocation until the next
        // onResume or location button press.
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {

                if (location != null) {
                    lastKnowLocation = location;
                } else {
                    Utils.showToast(getContext(), R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                showSettingsAlert();
                Utils.showToast(getContext(), R.string.must_accept_location_permission);
            }
        });
    }

    /**
     * Gives lastLocation a value on every resume, so initializeMyLocation never reads it as null.
     * It uses the latest fix if one has arrived, otherwise the fixed fallback point.
     */
    private void launchLocationServices() {
        if (lastKnowLocation != null) {
            lastLocation = new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
        } else {
            // No known location: fall back to central Madrid
            lastLocation = new LatLng(40.416500, -3.702560);
            Log.i("InfoEMTingSDK", "EMTingSDK - harcoder ");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        launchLocationServices();

    }

    /**
     * The positive button opens the system location settings; cancel only closes the dialog.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gps_title_dialog)
                .setMessage(R.string.gps_description_not_enabled)
                .setPositiveButton(R.string.setting_btn, (dialog, which) -> {
                    // on pressing the settings button open settings for location
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                    // when pressing cancel button
                    dialog.cancel();
                }).show();
    }


    /**
     * Starts a new location check and then at once uses whatever location is already known; a fix
     * delivered by this check takes effect only on a later press or resume.
     */
    @Click(R.id.origin_location_button)
    void originLocationButtonClicked() {
        getLastKnownLocation();
        showMyLocation("origin");
    }

    /**
     * With coarse permission it refreshes myLocation, assigns it to the requested end and relabels
     * both fields. Without it, it asks for the permissions with request code 1 and leaves the ends
     * unchanged.
     */
    private void showMyLocation(String from) {
        boolean hasPermission = hasLocationPermission(requireContext());
        if (hasPermission) {
            updateLastKnownLocation();
            initializeMyLocation();
            assignLocation(from);
            logLocation();
            updateOriginDestinationTexts();
        } else {
            requestLocationPermissions();
        }
    }

    /**
     * Keeps the previous lastLocation when no fix has arrived yet; after onResume that is the
     * fallback point.
     */
    private void updateLastKnownLocation() {
        if (lastKnowLocation != null) {
            lastLocation = new LatLng(lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
        }
    }

    /**
     * Reuses the existing object, so the values set here also change any end that already refers
     * to it. Stop id "0" is stored with the name and coordinates.
     */
    private void initializeMyLocation() {
        if (myLocation == null) {
            myLocation = new MyLocationDTO();
        }
        myLocation.setLatitude(lastLocation.latitude);
        myLocation.setLongitude(lastLocation.longitude);
        myLocation.setName(getString(R.string.text_my_location));
        myLocation.setStopId("0");
    }

    /**
     * Any value other than "origin", such as "destination", sets the destination.
     */
    private void assignLocation(String from) {
        if (Objects.equals(from, "origin")) {
            currentOrigin = myLocation;
        } else {
            currentDestination = myLocation;
        }
    }

    private void logLocation() {
        Log.i("LOCATION", "LAT: " + lastLocation.latitude + " - LONG: " + lastLocation.longitude);
    }

    private void requestLocationPermissions() {
        requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 1);
    }

    /**
     * Checks only the coarse location permission.
     */
    public boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * favoriteClickForParcelable returns whether the origin is now a favourite, and the icon and
     * toast follow that result. A new FavoriteUtils is created on each click. With no origin set,
     * only an error toast is shown.
     */
    @Click(R.id.origin_favorite_button)
    void originFavoriteButtonClicked() {
        Context appContext = getActivity().getApplicationContext();
        if (currentOrigin != null) {
            FavoriteUtils favoriteUtils = new FavoriteUtils(appContext);
            boolean isAdded = favoriteUtils.favoriteClickForParcelable(currentOrigin);
            if (isAdded) {
                originFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_press);
                ToastD.show(appContext, getString(R.string.directions_origin_to_favorites), Toast.LENGTH_SHORT);
            } else {
                originFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_rest);
                ToastD.show(appContext, getString(R.string.directions_origin_delete_favorites), Toast.LENGTH_SHORT);
            }
        } else
            ToastD.show(appContext, getString(R.string.directions_origin_to_favorites_error), Toast.LENGTH_SHORT);

    }

    /**
     * Opens the search screen in return-data mode for stops; the picked item comes back to
     * onOriginStopSiteReturned.
     */
    @Click(R.id.directions_origin_text)
    void directionsOriginTextClicked() {
        SearchActivity_.intent(this)
                .extra("ShowList", true)
                .searchType(SearchType.STOPS)
                .searchResultType(SearchResultType.RETURN_DATA)
                .startForResult(ORIGIN_STOP_SITE_REQUEST);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    /**
     * Same flow as the origin location button, but the location goes to the destination.
     */
    @Click(R.id.destination_location_button)
    void destinationLocationButtonClicked() {
        getLastKnownLocation();
        showMyLocation("destination");
    }

    /**
     * Same toggle as the origin favourite button, applied to the destination end and its icon.
     */
    @Click(R.id.destination_favorite_button)
    void destinationFavoriteButtonClicked() {
        Context appContext = getActivity().getApplicationContext();
        if (currentDestination != null) {
            FavoriteUtils favoriteUtils = new FavoriteUtils(appContext);
            boolean isAdded = favoriteUtils.favoriteClickForParcelable(currentDestination);
            if (isAdded) {
                destinationFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_press);
                ToastD.show(appContext, getString(R.string.directions_destination_to_favorites), Toast.LENGTH_SHORT);
            } else {
                destinationFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_rest);
                ToastD.show(appContext, getString(R.string.directions_destination_delete_favorites), Toast.LENGTH_SHORT);
            }
        } else
            ToastD.show(appContext, getString(R.string.directions_destination_to_favorites_error), Toast.LENGTH_SHORT);

    }

    /**
     * Opens the same search screen; the result is routed to onDestinationStopSiteReturned by its
     * request code.
     */
    @Click(R.id.directions_destination_text)
    void directionsDestinationTextClicked() {
        SearchActivity_.intent(this)
                .extra("ShowList", true)
                .searchType(SearchType.STOPS)
                .searchResultType(SearchResultType.RETURN_DATA)
                .startForResult(DESTINATION_STOP_SITE_REQUEST);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

    /**
     * Takes the first extra present, in the order site, stop, my location. If none is present the
     * previous origin stays, but the favourite icon, route name, labels and search state are still
     * refreshed.
     */
    @OnActivityResult(ORIGIN_STOP_SITE_REQUEST)
    void onOriginStopSiteReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra(SITE)) {
                currentOrigin = data.getParcelableExtra(SITE);
            } else if (data.hasExtra(STOP)) {
                currentOrigin = data.getParcelableExtra(STOP);
            } else if (data.hasExtra(MY_LOCATION)) {
                currentOrigin = data.getParcelableExtra(MY_LOCATION);
            }
            if (FavoriteUtils.isFavorite(currentOrigin)) {
                originFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_press);
            } else {
                originFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_rest);
            }
            // Clearing it means the detail screen gets an empty route name once an end has
            // changed.
            favoriteRouteName = "";
            updateOriginDestinationTexts();
            updateSearchState();

        }
    }

    /**
     * Same steps as the origin handler, applied to the destination and its favourite icon.
     */
    @OnActivityResult(DESTINATION_STOP_SITE_REQUEST)
    void onDestinationStopSiteReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra(SITE)) {
                currentDestination = data.getParcelableExtra(SITE);
            } else if (data.hasExtra(STOP)) {
                currentDestination = data.getParcelableExtra(STOP);
            } else if (data.hasExtra(MY_LOCATION)) {
                currentDestination = data.getParcelableExtra(MY_LOCATION);
            }
            if (FavoriteUtils.isFavorite(currentDestination)) {
                destinationFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_press);
            } else {
                destinationFavoriteButton.setImageResource(R.drawable.origen_destino_bto_fav_rest);
            }
            favoriteRouteName = "";
            updateOriginDestinationTexts();
            updateSearchState();


        }
    }

    /**
     * Takes a favourite place or stop from the FAVORITE extra; unlike the stop/site handler, it
     * leaves the favourite icon as it was.
     */
    @OnActivityResult(ORIGIN_FAVORITE_REQUEST)
    void onOriginFavoriteReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data.hasExtra(FAVORITE)) {
            currentOrigin = data.getParcelableExtra(FAVORITE);
            favoriteRouteName = "";
            updateOriginDestinationTexts();
            updateSearchState();

        }
    }

    /**
     * Same steps as the origin favourite handler, applied to the destination.
     */
    @OnActivityResult(DESTINATION_FAVORITE_REQUEST)
    void onDestinationFavoriteReturned(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data.hasExtra(FAVORITE)) {
            currentDestination = data.getParcelableExtra(FAVORITE);
            favoriteRouteName = "";
            updateOriginDestinationTexts();
            updateSearchState();
        }
    }

}
