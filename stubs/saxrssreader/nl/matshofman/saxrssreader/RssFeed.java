// Stand-in for SAX RSS Reader's RssFeed (the library is not served by the registry).
package nl.matshofman.saxrssreader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An RSS channel. The base part of its parcel is one Bundle (empty: the app keeps the channel's
 * items in its subclass); a subclass writes its own data after super.writeToParcel and reads it
 * after super(Parcel).
 */
public class RssFeed implements Parcelable {
    public static final Parcelable.Creator<RssFeed> CREATOR = new Parcelable.Creator<RssFeed>() {
        @Override
        public RssFeed createFromParcel(Parcel source) {
            return new RssFeed(source);
        }

        @Override
        public RssFeed[] newArray(int size) {
            return new RssFeed[size];
        }
    };

    public RssFeed() {
    }

    public RssFeed(Parcel source) {
        source.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(new Bundle());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
