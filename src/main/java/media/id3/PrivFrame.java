/*
 * A parcelable frame with id "PRIV" holding an owner string and raw bytes. It is built either
 * directly or from a Parcel, and writeToParcel writes the owner and then the data, in the order
 * the Parcel constructor reads them. Equality needs the exact class and compares the bytes by
 * content.
 */
package media.id3;

import android.os.Parcel;
import android.os.Parcelable;

import N2.i_2;

import i2.w_2;

import java.util.Arrays;

public final class PrivFrame extends i_2 {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new J2.a_2(14);
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    /**
     * The read order must match writeToParcel: owner first, then data. Swapping the order breaks
     * the round trip.
     */
    public PrivFrame(Parcel parcel) {
        super("PRIV");
        String owner = parcel.readString();
        int ignored = w_2.a_3;
        this.owner = owner;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (PrivFrame.class == cls) {
                PrivFrame privFrame = (PrivFrame) obj;
                // Arrays.equals compares contents, so two frames holding equal bytes in separate
                // arrays are equal.
                return w_2.a(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Arrays.hashCode hashes the byte contents, with 0 for a null array, and a null owner adds
        // 0. This keeps the hash consistent with the content-based equals.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Only the owner is printed, and the data bytes are left out.
        return X + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }
}
