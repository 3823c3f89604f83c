/*
 * Holds five strings for a reload record and moves them across Android parcels. It mirrors
 * NFCLoadData field for field, and NFCTitle keeps one of each. The fields are package-private and
 * may stay null, since writeString and readString carry null values unchanged.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

public class NFCReloadData implements Parcelable {

  String buyDateReload;
  String dateFromReload;
  String dateToReload;
  String reloadValue;
  String availableReloadUnits;

  public NFCReloadData() {
  }

  public String getBuyDateReload() {
    return buyDateReload;
  }

  public void setBuyDateReload(String buyDateReload) {
    this.buyDateReload = buyDateReload;
  }

  public String getDateFromReload() {
    return dateFromReload;
  }

  public void setDateFromReload(String dateFromReload) {
    this.dateFromReload = dateFromReload;
  }

  public String getDateToReload() {
    return dateToReload;
  }

  public void setDateToReload(String dateToReload) {
    this.dateToReload = dateToReload;
  }

  public String getReloadValue() {
    return reloadValue;
  }

  public void setReloadValue(String reloadValue) {
    this.reloadValue = reloadValue;
  }

  public String getAvailableReloadUnits() {
    return availableReloadUnits;
  }

  public void setAvailableReloadUnits(String availableReloadUnits) {
    this.availableReloadUnits = availableReloadUnits;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order is the parcel format: buy date, start date, end date, value, units. The
   * private Parcel constructor reads the same sequence, so both must change together.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.buyDateReload);
    dest.writeString(this.dateFromReload);
    dest.writeString(this.dateToReload);
    dest.writeString(this.reloadValue);
    dest.writeString(this.availableReloadUnits);
  }

  private NFCReloadData(Parcel in) {
    this.buyDateReload = in.readString();
    this.dateFromReload = in.readString();
    this.dateToReload = in.readString();
    this.reloadValue = in.readString();
    this.availableReloadUnits = in.readString();
  }

  /**
   * readParcelable in NFCTitle finds this CREATOR through the class loader it is given, and uses
   * it to rebuild the object.
   */
  public static final Parcelable.Creator<NFCReloadData> CREATOR = new Parcelable.Creator<NFCReloadData>() {
    public NFCReloadData createFromParcel(Parcel source) {
      return new NFCReloadData(source);
    }

    public NFCReloadData[] newArray(int size) {
      return new NFCReloadData[size];
    }
  };
}
