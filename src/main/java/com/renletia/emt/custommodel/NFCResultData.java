/*
 * Bundles one NFCCard with a list of NFCProfile and a list of NFCTitle so they travel together in
 * one Android parcel. The card is written as a nested parcelable and the lists as typed lists, and
 * they are read back in the same order.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NFCResultData implements Parcelable {

  NFCCard card;
  List<NFCProfile> profiles;
  List<NFCTitle> titles;

  public NFCResultData() {
  }

  /**
   * readTypedList fills an existing list, so fresh ArrayLists are created first; a rebuilt object
   * therefore holds new list instances, not the ones that were written.
   */
  private NFCResultData(Parcel in) {
    this.card = in.readParcelable(NFCCard.class.getClassLoader());
    this.profiles = new ArrayList<>();
    in.readTypedList(this.profiles, NFCProfile.CREATOR);
    this.titles = new ArrayList<>();
    in.readTypedList(this.titles, NFCTitle.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the same CREATOR instance as the static field.
   */
  public static Creator<NFCResultData> getCreator() {
    return CREATOR;
  }

  public NFCCard getCard() {
    return card;
  }

  public void setCard(NFCCard card) {
    this.card = card;
  }

  public List<NFCProfile> getProfiles() {
    return profiles;
  }

  public void setProfiles(List<NFCProfile> profiles) {
    this.profiles = profiles;
  }

  public List<NFCTitle> getTitles() {
    return titles;
  }

  public void setTitles(List<NFCTitle> titles) {
    this.titles = titles;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.card, 0);
    dest.writeTypedList(this.profiles);
    dest.writeTypedList(this.titles);
  }

  public static final Parcelable.Creator<NFCResultData> CREATOR = new Parcelable.Creator<NFCResultData>() {
    public NFCResultData createFromParcel(Parcel source) {
      return new NFCResultData(source);
    }

    public NFCResultData[] newArray(int size) {
      return new NFCResultData[size];
    }
  };
}
