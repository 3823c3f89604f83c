/*
 * Holds six text fields describing a transport card: its ID, from and to dates, buy date,
 * first-use date and end-validation date. It lets Android pass the card between components through
 * a Parcel. writeToParcel and the private Parcel constructor must write and read the six strings
 * in the same order. CREATOR is the entry point Android uses to reach that constructor.
 */
package com.renletia.emt.custommodel;

import android.os.Parcel;
import android.os.Parcelable;

public class TTPCard implements Parcelable {
    private String cardId;
    private String cardDateTo;
    private String cardDateFrom;
    private String cardBuyDate;
    private String cardFirstUseDate;
    private String cardEndValidationDate;

    /**
     * Rebuilds cards from a parcel and allocates typed arrays when a list of cards is unparcelled.
     */
    public static final Parcelable.Creator<TTPCard> CREATOR = new Parcelable.Creator<TTPCard>() {

        @Override
        public TTPCard createFromParcel(Parcel source) {
            return new TTPCard(source);
        }

        @Override
        public TTPCard[] newArray(int size) {
            return new TTPCard[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the card holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format, so reordering or adding a field needs the same
        // change in the Parcel constructor.
        dest.writeString(this.cardId);
        dest.writeString(this.cardDateTo);
        dest.writeString(this.cardDateFrom);
        dest.writeString(this.cardBuyDate);
        dest.writeString(this.cardFirstUseDate);
        dest.writeString(this.cardEndValidationDate);
    }

    public TTPCard() {
        // A new card starts with empty strings rather than null. A card read from a parcel carries
        // whatever was written, null included.
        this.cardId = "";
        this.cardDateTo = "";
        this.cardDateFrom = "";
        this.cardBuyDate = "";
        this.cardFirstUseDate = "";
        this.cardEndValidationDate = "";
    }

    private TTPCard(Parcel in) {
        this.cardId = in.readString();
        this.cardDateTo = in.readString();
        this.cardDateFrom = in.readString();
        this.cardBuyDate = in.readString();
        this.cardFirstUseDate = in.readString();
        this.cardEndValidationDate = in.readString();
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardDateTo() {
        return cardDateTo;
    }

    public void setCardDateTo(String cardDateTo) {
        this.cardDateTo = cardDateTo;
    }

    public String getCardDateFrom() {
        return cardDateFrom;
    }

    public void setCardDateFrom(String cardDateFrom) {
        this.cardDateFrom = cardDateFrom;
    }

    public String getCardBuyDate() {
        return cardBuyDate;
    }

    public void setCardBuyDate(String cardBuyDate) {
        this.cardBuyDate = cardBuyDate;
    }

    public String getCardEndValidationDate() {
        return cardEndValidationDate;
    }

    public void setCardEndValidationDate(String cardEndValidationDate) {
        this.cardEndValidationDate = cardEndValidationDate;
    }

    public String getCardFirstUseDate() {
        return cardFirstUseDate;
    }

    public void setCardFirstUseDate(String cardFirstUseDate) {
        this.cardFirstUseDate = cardFirstUseDate;
    }
}
