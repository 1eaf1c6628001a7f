/*
 * A parcelable frame with a caller-chosen id string, a description and a url. writeToParcel writes
 * X, description and url in that order, and the Parcel constructor reads them back the same way,
 * handing the first string to the superclass. equals and hashCode use the same three fields.
 */
package media.id3;

import android.os.Parcel;
import android.os.Parcelable;

import N2.i_2;

import f0.B_2;

import i2.w_2;

public final class UrlFrame extends i_2 {
    public static final Parcelable.Creator<UrlFrame> CREATOR = new J2.a_2(16);
    public final String description;
    public final String url;

    public UrlFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    /**
     * The first string read goes to the superclass constructor, then the description, then the
     * url. This must match the order in writeToParcel.
     */
    public UrlFrame(Parcel parcel) {
        super(parcel.readString());
        int ignored = w_2.a_3;
        this.description = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (UrlFrame.class == cls) {
                UrlFrame urlFrame = (UrlFrame) obj;
                // this.X must not be null, or this comparison throws NullPointerException. A null
                // description or url is handled by w_2.a.
                return this.X.equals(urlFrame.X) && w_2.a(this.description, urlFrame.description) && w_2.a(this.url, urlFrame.url);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields equals uses, and a null description or url adds 0. So
        // equal frames hash equally.
        int idHash = B_2.c(527, 31, this.X);
        String str = this.description;
        int hashCode = (idHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only X and the url are printed, and the description is left out.
        return X + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // X is written first because the Parcel constructor passes the first string it reads to
        // the superclass.
        parcel.writeString(this.X);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }
}
