// The device's media framework reading its camera's recordings: a Robolectric shadow of android.media.MediaExtractor for the CameraX stand-in's frame files.
package com.lanmevia.camera.host;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Reads the files the recorder stand-in writes (androidx.camera.video.Recorder): frame records,
 * each a 16-byte header ("CXF1", frame number, SystemClock.elapsedRealtime(); big-endian) and the
 * 80x60 luma samples of a 640x480 frame. The file is one video track of MIME {@link #MIME}; each
 * whole record is one sample and a sync frame, timed by its header's elapsed time since the first
 * frame's, so sample times are whole milliseconds. A trailing partial record is not a sample; a
 * record without the "CXF1" mark is refused as Android refuses an unknown format.
 * Registered for every test and the host in robolectric.properties, in place of Robolectric's own.
 */
@Implements(MediaExtractor.class)
public class CameraFileExtractorShadow {
    /** The MIME type of the camera's frame track. */
    public static final String MIME = "video/x-camera-frames";
    /** Frame width and height in the file: the stand-in camera's 640x480 sampled every 8th pixel. */
    public static final int WIDTH = 80;
    public static final int HEIGHT = 60;
    /** Bytes of one frame record (header and samples). */
    public static final int RECORD_BYTES = 16 + WIDTH * HEIGHT;

    private byte[] data = new byte[0];
    private long[] timesUs = new long[0];
    private boolean selected;
    /** The current sample; equal to the sample count at the end of the stream. */
    private int index;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        data = Files.readAllBytes(Paths.get(path));
        // Whole records only: a 10000-byte file gives 2 samples of 4816 bytes and ignores the last
        // 368.
        int count = data.length / RECORD_BYTES;
        timesUs = new long[count];
        ByteBuffer records = ByteBuffer.wrap(data);
        for (int i = 0; i < count; i++) {
            int at = i * RECORD_BYTES;
            if (records.getInt(at) != 0x43584631) {
                throw new IOException("Failed to instantiate extractor.");
            }
            // Times count from the first record's clock and go from ms to us: clocks 5000 and 5033
            // give 0 and 33000.
            timesUs[i] = (records.getLong(at + 8) - records.getLong(8)) * 1000L;
        }
        // A non-empty file shorter than one record is refused; an empty one loads with no track.
        if (count == 0 && data.length > 0) {
            throw new IOException("Failed to instantiate extractor.");
        }
    }

    /** One track, or none while the file holds no whole frame. */
    @Implementation
    protected int getTrackCount() {
        return timesUs.length == 0 ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int track) {
        checkTrack(track);
        MediaFormat format = MediaFormat.createVideoFormat(MIME, WIDTH, HEIGHT);
        long spanUs = timesUs[timesUs.length - 1];
        // Frame rate is intervals per second, rounded: 31 frames over 1000000 us give 30; one
        // frame or a zero span gives 30.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, spanUs > 0 ? (int) Math.round((timesUs.length - 1) * 1e6 / spanUs) : 30);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, RECORD_BYTES);
        format.setLong(MediaFormat.KEY_DURATION, spanUs);
        return format;
    }

    @Implementation
    protected void selectTrack(int track) {
        checkTrack(track);
        selected = true;
    }

    /**
     * Every sample is a sync frame: previous sync is the last sample at or before the time (the
     * first when none is), next sync the first at or after it, closest sync the nearer of both.
     */
    @Implementation
    protected void seekTo(long timeUs, int mode) {
        int count = timesUs.length;
        int previous = 0;
        while (previous + 1 < count && timesUs[previous + 1] <= timeUs) {
            previous++;
        }
        // Next equals previous only on an exact hit or a time before the first sample; past the
        // last it is the count, the end of stream.
        int next = previous < count && timesUs[previous] >= timeUs ? previous : Math.min(previous + 1, count);
        // Ties go to previous: between 33000 and 66000, a seek to 49500 stays at 33000.
        boolean nextIsCloser = next < count && timesUs[next] - timeUs < timeUs - timesUs[previous];
        // && binds before ||, so every other mode, unknown ones too, takes previous.
        if (mode == MediaExtractor.SEEK_TO_NEXT_SYNC || mode == MediaExtractor.SEEK_TO_CLOSEST_SYNC && nextIsCloser) {
            index = next;
        } else {
            index = previous;
        }
    }

    /** Copies the current record to the buffer at offset; the buffer's position is then offset and its limit the record's end. */
    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (!hasSample()) {
            return -1;
        }
        // Limit goes to capacity first so a limit from an earlier read cannot cut the put short.
        buffer.limit(buffer.capacity()).position(offset);
        buffer.put(data, index * RECORD_BYTES, RECORD_BYTES);
        buffer.limit(offset + RECORD_BYTES).position(offset);
        return RECORD_BYTES;
    }

    @Implementation
    protected boolean advance() {
        if (hasSample()) {
            index++;
        }
        return hasSample();
    }

    @Implementation
    protected int getSampleTrackIndex() {
        return hasSample() ? 0 : -1;
    }

    @Implementation
    protected long getSampleTime() {
        return hasSample() ? timesUs[index] : -1;
    }

    @Implementation
    protected int getSampleFlags() {
        return hasSample() ? MediaExtractor.SAMPLE_FLAG_SYNC : -1;
    }

    @Implementation
    protected void release() {
        data = new byte[0];
        timesUs = new long[0];
    }

    private boolean hasSample() {
        return selected && index < timesUs.length;
    }

    private void checkTrack(int track) {
        if (track != 0 || timesUs.length == 0) {
            throw new IllegalArgumentException("No track " + track);
        }
    }
}
