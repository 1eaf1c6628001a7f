// Stand-in for media3's MediaSourceEventListener under its renamed name.
package source;

/** Receives media source events. */
public interface SourceEventListener {

    /** onDownstreamFormatChanged: the format of the data handed downstream changed. */
    void onFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
