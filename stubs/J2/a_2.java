// Stand-in for media3's ID3 frame Parcelable.Creator (merged by R8 into one class chosen by kind) under its renamed name.
package J2;

import android.os.Parcel;
import android.os.Parcelable;

import media.id3.PrivFrame;
import media.id3.UrlFrame;

/** Reads a frame back from a Parcel: kind 14 a PrivFrame, kind 16 a UrlFrame. */
@SuppressWarnings("unchecked")
public final class a_2<T> implements Parcelable.Creator<T> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 14:
                return (T) new PrivFrame(parcel);
            case 16:
                return (T) new UrlFrame(parcel);
            default:
                throw new IllegalStateException("Creator kind " + kind + " has no frame");
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 14:
                return (T[]) new PrivFrame[size];
            case 16:
                return (T[]) new UrlFrame[size];
            default:
                throw new IllegalStateException("Creator kind " + kind + " has no frame");
        }
    }
}
