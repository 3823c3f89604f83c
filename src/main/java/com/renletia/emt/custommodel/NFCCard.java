/*
 * Plain holder of four strings that can travel in an Intent or Bundle through Parcelable. The
 * getters and setters add no checks, so any field may be null.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The card itself as read from the card service: serial, validity dates and state, all kept as
 * strings.
 */
public class NFCCard implements Parcelable {

  String serial;
  String dateFrom;
  String dateTo;
  String state;

  public String getSerial() {
    return serial;
  }

  public void setSerial(String serial) {
    this.serial = serial;
  }

  public String getDateFrom() {
    return dateFrom;
  }

  public void setDateFrom(String dateFrom) {
    this.dateFrom = dateFrom;
  }

  public String getDateTo() {
    return dateTo;
  }

  public void setDateTo(String dateTo) {
    this.dateTo = dateTo;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Serial, dateFrom, dateTo, state. The Parcel constructor reads in this same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null field is written and read back as null by Parcel's string methods.
    dest.writeString(this.serial);
    dest.writeString(this.dateFrom);
    dest.writeString(this.dateTo);
    dest.writeString(this.state);
  }

  public NFCCard() {
  }

  /**
   * Private, so instances come from a Parcel only through CREATOR, the static field Android looks
   * up by that name.
   */
  private NFCCard(Parcel in) {
    this.serial = in.readString();
    this.dateFrom = in.readString();
    this.dateTo = in.readString();
    this.state = in.readString();
  }

  public static final Parcelable.Creator<NFCCard> CREATOR = new Parcelable.Creator<NFCCard>() {
    public NFCCard createFromParcel(Parcel source) {
      return new NFCCard(source);
    }

    // Used by the framework for typed arrays; the slots start null.
    public NFCCard[] newArray(int size) {
      return new NFCCard[size];
    }
  };
}
