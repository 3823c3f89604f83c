/*
 * Groups six strings with one nested NFCLoadData and one NFCReloadData and moves them as an
 * Android parcel; NFCResultData carries a list of these. The parcel layout is five strings, then
 * the two nested objects, then dateFirstValidation. The private constructor reads them back in
 * that order.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

public class NFCTitle implements Parcelable {

  String descriptionTitle;
  String order;
  String zone;
  String units;
  String typesUnits;
  NFCLoadData loadData;
  NFCReloadData reloadData;
  /**
   * Package-private with no accessor in this class; it still crosses the parcel, written last and
   * read last.
   */
  String dateFirstValidation;

  public NFCTitle() {
  }

  public String getDescriptionTitle() {
    return descriptionTitle;
  }

  public void setDescriptionTitle(String descriptionTitle) {
    this.descriptionTitle = descriptionTitle;
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public String getZone() {
    return zone;
  }

  public void setZone(String zone) {
    this.zone = zone;
  }

  public String getUnits() {
    return units;
  }

  public void setUnits(String units) {
    this.units = units;
  }

  public String getTypesUnits() {
    return typesUnits;
  }

  public void setTypesUnits(String typesUnits) {
    this.typesUnits = typesUnits;
  }

  public NFCLoadData getLoadData() {
    return loadData;
  }

  public void setLoadData(NFCLoadData loadData) {
    this.loadData = loadData;
  }

  public NFCReloadData getReloadData() {
    return reloadData;
  }

  public void setReloadData(NFCReloadData reloadData) {
    this.reloadData = reloadData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.descriptionTitle);
    dest.writeString(this.order);
    dest.writeString(this.zone);
    dest.writeString(this.units);
    dest.writeString(this.typesUnits);
    // writeParcelable records each nested object's class name so readParcelable can find the right
    // CREATOR. Null load or reload data is allowed and comes back as null.
    dest.writeParcelable(this.loadData, 0);
    dest.writeParcelable(this.reloadData, 0);
    dest.writeString(this.dateFirstValidation);
  }

  private NFCTitle(Parcel in) {
    this.descriptionTitle = in.readString();
    this.order = in.readString();
    this.zone = in.readString();
    this.units = in.readString();
    this.typesUnits = in.readString();
    // The class loaders given here let readParcelable resolve NFCLoadData and NFCReloadData from
    // the class name stored in the parcel.
    this.loadData = in.readParcelable(NFCLoadData.class.getClassLoader());
    this.reloadData = in.readParcelable(NFCReloadData.class.getClassLoader());
    this.dateFirstValidation = in.readString();
  }

  public static final Parcelable.Creator<NFCTitle> CREATOR = new Parcelable.Creator<NFCTitle>() {
    public NFCTitle createFromParcel(Parcel source) {
      return new NFCTitle(source);
    }

    public NFCTitle[] newArray(int size) {
      return new NFCTitle[size];
    }
  };
}
