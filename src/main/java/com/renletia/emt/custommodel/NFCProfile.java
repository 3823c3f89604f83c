/*
 * Holds a description string and a dateTo string and passes them through Android parcels.
 * NFCResultData parcels a list of these with writeTypedList and reads it back through CREATOR.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

public class NFCProfile implements Parcelable {

  String description;
  String dateTo;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDateTo() {
    return dateTo;
  }

  public void setDateTo(String dateTo) {
    this.dateTo = dateTo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Description is written before dateTo, which matches the read order of the private Parcel
   * constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.description);
    dest.writeString(this.dateTo);
  }

  public NFCProfile() {
  }

  private NFCProfile(Parcel in) {
    this.description = in.readString();
    this.dateTo = in.readString();
  }

  public static final Parcelable.Creator<NFCProfile> CREATOR = new Parcelable.Creator<NFCProfile>() {
    public NFCProfile createFromParcel(Parcel source) {
      return new NFCProfile(source);
    }

    public NFCProfile[] newArray(int size) {
      return new NFCProfile[size];
    }
  };
}
