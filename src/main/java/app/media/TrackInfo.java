/*
 * Exposes a track collection's length, count, track list and format list, all untyped.
 */
package app.media;

import java.util.List;

public interface TrackInfo
{
    int getLength();

    List getTrackList();

    List getFormatList();

    int getCount();
}
