/*
 * Holds one line entry of a stop's line filter: a line number, a shown flag and optional colours.
 * FavoriteStopDTO converts each element of its show-lines list to and from JSON and parcels
 * through this class. Only lineNumber and show travel in either form, so colours set through the
 * four-argument constructor or the setters are lost on a round trip.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterLineDTO implements Parcelable, Serializable {

  public static final String LINE_NUMBER = "line_number";
  public static final String SHOW = "show";

  private String lineNumber;
  /**
   * A boxed Boolean, so it can be null; the parcel writes it as a serializable to keep that null.
   */
  private Boolean show;
  private String foreColor;
  private String backgroundColor;

  public static Parcelable.Creator<FilterLineDTO> CREATOR = new Parcelable.Creator<FilterLineDTO>() {
    public FilterLineDTO createFromParcel(Parcel in) {
      return new FilterLineDTO(in);
    }

    public FilterLineDTO[] newArray(int size) {
      return new FilterLineDTO[size];
    }
  };

  public FilterLineDTO() {
  }

  public FilterLineDTO(String lineNumber, Boolean show) {
    this.lineNumber = lineNumber;
    this.show = show;
  }

  public FilterLineDTO(String lineNumber, Boolean show, String foreColor, String backgroundColor) {
    this.lineNumber = lineNumber;
    this.show = show;
    this.foreColor = foreColor;
    this.backgroundColor = backgroundColor;
  }

  /**
   * Both keys are needed. A missing or mistyped one is logged and leaves the later fields null;
   * for example, with no show key the object gets a lineNumber and a null show.
   */
  private FilterLineDTO(JSONObject json) {
    try {
      this.lineNumber = json.getString(LINE_NUMBER);
      this.show = json.getBoolean(SHOW);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Must read in writeToParcel's order: the line number string first, then the serialized show
   * flag.
   */
  private FilterLineDTO(Parcel in) {
    this.lineNumber = in.readString();
    this.show = (Boolean) in.readSerializable();
  }

  public static FilterLineDTO createFromJSON(JSONObject json) {
    return new FilterLineDTO(json);
  }

  public static JSONObject asJSONObject(FilterLineDTO filterLineDTO) {
    return filterLineDTO.toJSONObject();
  }

  public String getLineNumber() {
    return lineNumber;
  }

  public void setLineNumber(String lineNumber) {
    this.lineNumber = lineNumber;
  }

  public Boolean getShow() {
    return show;
  }

  public void setShow(Boolean show) {
    this.show = show;
  }

  public String getForeColor() {
    return this.foreColor;
  }

  public void setForeColor(String foreColor) {
    this.foreColor = foreColor;
  }

  public String getBackgroundColor() {
    return this.backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  private JSONObject toJSONObject() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(LINE_NUMBER, this.lineNumber);
      jsonObject.put(SHOW, this.show);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.lineNumber);
    dest.writeSerializable(show);
  }
}
