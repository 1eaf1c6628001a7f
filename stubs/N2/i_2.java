// Stand-in for media3's Id3Frame under its renamed name.
package N2;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

/** An ID3 frame: its frame id X; subclasses write their own fields to a Parcel. */
public abstract class i_2 implements Metadata.Entry, Parcelable {
    /** The frame id, e.g. "PRIV". */
    public final String X;

    public i_2(String id) {
        this.X = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
