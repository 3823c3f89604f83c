/*
 * Holds one saved favourite stop and converts it between Android parcels, JSON objects and plain
 * fields. createFromJSON and asJSONObject are the JSON entry points. The JSON reader also accepts
 * records that lack favorite_name or show_lines, falling back to name, stop and a split of the
 * lines text. Equality and hashing use only number and favoriteStop, so favourites with different
 * display names or positions compare equal.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteStopDTO implements Parcelable, Serializable {

  /**
   * toJSONObject writes these keys and the JSON constructor reads them, so renaming one stops JSON
   * written earlier from being read back.
   */
  public static final String POSITION = "position";
  public static final String FAVORITE_NAME = "favorite_name";
  public static final String NUMBER = "number";
  public static final String NAME = "name";
  public static final String ADDRESS = "address";
  public static final String STOP = "stop";
  public static final String LINES = "lines";
  public static final String SHOW_LINES = "show_lines";
  public static final String LATITUDE = "latitude";
  public static final String LONGITUDE = "longitude";

  private int position;
  private String favoriteName;
  private String number;
  private String name;
  private String address;
  private String favoriteStop;
  private String lines;
  /**
   * Starts as an empty list so the parcel and JSON constructors can append to it directly;
   * setShowLines replaces it with the caller's own list.
   */
  private List<FilterLineDTO> showLines = new ArrayList<>();
  private Double latitude;
  private Double longitude;

  public static Parcelable.Creator<FavoriteStopDTO> CREATOR = new Parcelable.Creator<FavoriteStopDTO>() {
    public FavoriteStopDTO createFromParcel(Parcel in) {
      return new FavoriteStopDTO(in);
    }

    public FavoriteStopDTO[] newArray(int size) {
      return new FavoriteStopDTO[size];
    }
  };

  public FavoriteStopDTO() {
  }

  public FavoriteStopDTO(int position, String favoriteName, String number, String name, String address,
                         String favoriteStop, String lines, List<FilterLineDTO> showLines, Double latitude, Double longitude) {
    this.position = position;
    this.favoriteName = favoriteName;
    this.number = number;
    this.name = name;
    this.address = address;
    this.favoriteStop = favoriteStop;
    this.lines = lines;
    this.showLines = showLines;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * Reads in exactly the order writeToParcel writes: an int, six strings, the list, then two
   * doubles. Reordering either side shifts and corrupts every field after the change.
   */
  private FavoriteStopDTO(Parcel in) {
    this.position = in.readInt();
    this.favoriteName = in.readString();
    this.number = in.readString();
    this.name = in.readString();
    this.address = in.readString();
    this.favoriteStop = in.readString();
    this.lines = in.readString();
    // readList appends into the list made by the field initializer; the class loader lets it
    // rebuild each FilterLineDTO element.
    in.readList(this.showLines, FilterLineDTO.class.getClassLoader());
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
  }

  private FavoriteStopDTO(JSONObject json) {
    try {
      if (json.has(POSITION)) {
        this.position = json.getInt(POSITION);
      } else {
        this.position = 0;
      }
      // getString throws JSONException when favorite_name is absent, which sends control to the
      // fallback: the display name comes from name and the number from stop. optString gives an
      // empty string instead of throwing when number is missing.
      try {
        this.favoriteName = json.getString(FAVORITE_NAME);
        this.number = json.optString(NUMBER);
      } catch (Exception e) {
        this.favoriteName = json.getString(NAME);
        this.number = json.optString(STOP);
      }
      // These four keys are required; if one is missing the outer catch logs it, and the object
      // keeps only the fields assigned before the failure.
      this.name = json.getString(NAME);
      this.address = json.getString(ADDRESS);
      this.favoriteStop = json.getString(STOP);
      this.lines = json.getString(LINES);
      // When show_lines is absent, optJSONArray returns null and length() throws, so the catch
      // rebuilds the filter from the lines text. For example, "27 - 34-N2" splits on each hyphen
      // with its surrounding spaces into 27, 34 and N2, each added as shown.
      try {
        final JSONArray showLinesJSON = json.optJSONArray(SHOW_LINES);
        for (int i = 0; i < showLinesJSON.length(); i++) {
          this.showLines.add(FilterLineDTO.createFromJSON(showLinesJSON.getJSONObject(i)));
        }
      } catch (Exception e) {
        List<String> lstLines = Arrays.asList(this.lines.split("\\s*-\\s*"));
        for (String line : lstLines) {
          this.showLines.add(new FilterLineDTO(line, true));
        }
      }
      // Missing or non-numeric coordinates fall back to fixed defaults, so getLatLng has values
      // even when the JSON carries none.
      this.latitude = json.optDouble(LATITUDE, 40.4171111);
      this.longitude = json.optDouble(LONGITUDE, -3.7031133);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static FavoriteStopDTO createFromJSON(JSONObject json) {
    return new FavoriteStopDTO(json);
  }

  public static JSONObject asJSONObject(FavoriteStopDTO favoriteStopDTO) {
    return favoriteStopDTO.toJSONObject();
  }

  /**
   * With no name set, returns the stop_list_stop_number resource formatted with the stop code; if
   * that lookup or formatting throws, returns the bare stop code.
   */
  public String getFavoriteName() {
    if (Strings.isNullOrEmpty(this.favoriteName)) {
      try {
        return String.format(App.getInstance().getString(R.string.stop_list_stop_number), this.favoriteStop);
      } catch (Exception e) {
        return this.favoriteStop;
      }
    }
    return this.favoriteName;
  }

  public void setFavoriteName(String favoriteName) {
    this.favoriteName = favoriteName;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public LatLng getLatLng() {
    return new LatLng(this.latitude, this.longitude);
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getFavoriteStop() {
    return favoriteStop;
  }

  public void setFavoriteStop(String favoriteStop) {
    this.favoriteStop = favoriteStop;
  }

  public String getLines() {
    return lines;
  }

  public void setLines(String lines) {
    this.lines = lines;
  }

  public List<FilterLineDTO> getShowLines() {
    return showLines;
  }

  public void setShowLines(List<FilterLineDTO> showLines) {
    this.showLines = showLines;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  /**
   * Writes both favorite_name and number so reading back takes the JSON constructor's first
   * branch; a null favoriteName leaves its key out, which sends reading to the name fallback
   * instead. show_lines keeps each line's show flag across a round trip.
   */
  private JSONObject toJSONObject() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(POSITION, this.position);
      jsonObject.put(FAVORITE_NAME, this.favoriteName);
      jsonObject.put(NUMBER, this.number);
      jsonObject.put(NAME, this.name);
      jsonObject.put(ADDRESS, this.address);
      jsonObject.put(STOP, this.favoriteStop);
      jsonObject.put(LINES, this.lines);

      JSONArray showLinesJSON = new JSONArray();
      for (FilterLineDTO filterLineDTO : this.showLines) {
        showLinesJSON.put(FilterLineDTO.asJSONObject(filterLineDTO));
      }
      jsonObject.put(SHOW_LINES, showLinesJSON);
      jsonObject.put(LATITUDE, this.latitude);
      jsonObject.put(LONGITUDE, this.longitude);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.position);
    dest.writeString(this.favoriteName);
    dest.writeString(this.number);
    dest.writeString(this.name);
    dest.writeString(this.address);
    dest.writeString(this.favoriteStop);
    dest.writeString(this.lines);
    dest.writeList(this.showLines);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Identity is the pair of number and favoriteStop, and hashCode hashes the same two fields, so
   * equal objects land in the same hash bucket.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    FavoriteStopDTO other = (FavoriteStopDTO) obj;
    return number.equals(other.number) && favoriteStop.equals(other.favoriteStop);
  }

  @Override
  public int hashCode() {
    return Objects.hash(number, favoriteStop);
  }
}
