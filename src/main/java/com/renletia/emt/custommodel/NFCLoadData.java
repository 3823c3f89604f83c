/*
 * Holds five strings describing a load record and passes them between components as an Android
 * parcel. The fields are package-private, so classes in this package can set them directly as well
 * as through the setters.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

public class NFCLoadData implements Parcelable {

  /**
   * Any of these may be null; writeString and readString carry null through the parcel unchanged.
   */
  String buyDateLoad;
  String dateFromLoad;
  String dateToLoad;
  String loadValue;
  String availableLoadUnits;

  public String getBuyDateLoad() {
    return buyDateLoad;
  }

  public void setBuyDateLoad(String buyDateLoad) {
    this.buyDateLoad = buyDateLoad;
  }

  public String getDateFromLoad() {
    return dateFromLoad;
  }

  public void setDateFromLoad(String dateFromLoad) {
    this.dateFromLoad = dateFromLoad;
  }

  public String getDateToLoad() {
    return dateToLoad;
  }

  public void setDateToLoad(String dateToLoad) {
    this.dateToLoad = dateToLoad;
  }

  public String getLoadValue() {
    return loadValue;
  }

  public void setLoadValue(String loadValue) {
    this.loadValue = loadValue;
  }

  public String getAvailableLoadUnits() {
    return availableLoadUnits;
  }

  public void setAvailableLoadUnits(String availableLoadUnits) {
    this.availableLoadUnits = availableLoadUnits;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in field declaration order, and the private Parcel constructor reads back in exactly
   * this order, so a new field must go in at the same position in both.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.buyDateLoad);
    dest.writeString(this.dateFromLoad);
    dest.writeString(this.dateToLoad);
    dest.writeString(this.loadValue);
    dest.writeString(this.availableLoadUnits);
  }

  public NFCLoadData() {
  }

  private NFCLoadData(Parcel in) {
    this.buyDateLoad = in.readString();
    this.dateFromLoad = in.readString();
    this.dateToLoad = in.readString();
    this.loadValue = in.readString();
    this.availableLoadUnits = in.readString();
  }

  /**
   * Parcel rebuilds instances through this CREATOR, for example when NFCTitle reads its nested
   * load data.
   */
  public static final Parcelable.Creator<NFCLoadData> CREATOR = new Parcelable.Creator<NFCLoadData>() {
    public NFCLoadData createFromParcel(Parcel source) {
      return new NFCLoadData(source);
    }

    public NFCLoadData[] newArray(int size) {
      return new NFCLoadData[size];
    }
  };
}
