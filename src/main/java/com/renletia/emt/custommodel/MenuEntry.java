/*
 * Wraps one navigation menu item together with a selected flag so it can be passed in an Android
 * parcel. The parcel carries the item as its string resource id, and fromName maps that id back to
 * an enum value by checking each MenuEnum constant in turn.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase con información sobre cada entrada del menú de navegación
 */
public class MenuEntry implements Parcelable {

  private MenuEnum item;
  private boolean selected;

  public MenuEntry(MenuEnum item) {
    this.item = item;
    this.selected = false;
  }


  /**
   * Reads the resource id, then the selected byte, in writeToParcel's order; any non-zero byte
   * counts as selected.
   */
  public MenuEntry(Parcel in) {
    item = fromName(in.readInt());
    selected = in.readByte() != 0;
  }

  public static final Creator CREATOR = new Creator() {

    @Override
    public MenuEntry createFromParcel(Parcel in) {
      return new MenuEntry(in);
    }

    @Override
    public MenuEntry[] newArray(int size) {
      return new MenuEntry[size];
    }
  };

  public MenuEnum getItem() {
    return this.item;
  }

  public MenuEnum fromName(int name) {
    for (MenuEnum me : MenuEnum.values()) {
      if (me.getNombre() == name) {
        return me;
      }
    }
    throw new IllegalArgumentException("MenuEnum with name " + name + " not found");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.item.getNombre());
    dest.writeByte((byte) (selected ? 1 : 0));
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
