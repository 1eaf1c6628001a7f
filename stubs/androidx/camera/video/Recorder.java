// Stand-in for androidx.camera.video.Recorder (a device: writes each camera frame to the recording's file).
package androidx.camera.video;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * The video output of a VideoCapture: one recording at a time. For each camera frame while a
 * recording runs it appends a record to the file: a 16-byte header (ASCII "CXF1", the frame's
 * number in the recording as an int, SystemClock.elapsedRealtime() as a long; big-endian), then
 * the frame's Y plane sampled every 8th pixel (80x60 bytes for 640x480). Quality and bit rate
 * are kept but do not change what is written.
 */
public final class Recorder {
    /** Bytes of each frame record's header. */
    private static final int FRAME_HEADER_BYTES = 16;
    private static final int SAMPLE_STEP = 8;

    private final QualitySelector qualitySelector;
    private final int targetBitRate;
    /** The recording in progress, or null; guarded by this. */
    private Recording active;

    private Recorder(QualitySelector qualitySelector, int targetBitRate) {
        this.qualitySelector = qualitySelector;
        this.targetBitRate = targetBitRate;
    }

    /** Sets up a recording to the file. */
    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, context, options);
    }

    /** Creates the file and starts the recording; if the file can't be made it ends at once. */
    Recording start(File file, Executor executor, Consumer<VideoRecordEvent> listener) {
        Recording recording;
        synchronized (this) {
            if (active != null) {
                throw new IllegalStateException("A recording is already in progress");
            }
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (IOException e) {
                out = null;
            }
            recording = new Recording(this, out, executor, listener);
            if (out != null) {
                active = recording;
            }
        }
        // Only Start and Finalize are told in this stub, unlike CameraX, which also sends Status
        // events while recording.
        recording.tell(new VideoRecordEvent.Start());
        if (recording.out == null) {
            // This stub's Finalize carries no error, unlike CameraX, whose Finalize reports a
            // failed recording through hasError and getError.
            finish(recording);
        }
        return recording;
    }

    /** Appends the frame to the recording in progress, if any. */
    synchronized void onFrame(ImageProxy frame) {
        Recording recording = active;
        if (recording == null) {
            return;
        }
        ImageProxy.PlaneProxy luma = frame.getPlanes()[0];
        ByteBuffer source = luma.getBuffer();
        int width = frame.getWidth() / SAMPLE_STEP;
        int height = frame.getHeight() / SAMPLE_STEP;
        ByteBuffer record = ByteBuffer.allocate(FRAME_HEADER_BYTES + width * height);
        record.put((byte) 'C').put((byte) 'X').put((byte) 'F').put((byte) '1');
        record.putInt(recording.frames++);
        record.putLong(SystemClock.elapsedRealtime());
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                record.put(source.get(y * SAMPLE_STEP * luma.getRowStride() + x * SAMPLE_STEP * luma.getPixelStride()));
            }
        }
        try {
            recording.out.write(record.array());
        } catch (IOException e) {
            // The file can no longer be written (e.g. the storage is gone): the recording ends.
            finish(recording);
        }
    }

    /** Ends the recording in progress, if any (its camera has gone). */
    void onSourceGone() {
        Recording recording;
        synchronized (this) {
            recording = active;
        }
        if (recording != null) {
            finish(recording);
        }
    }

    /** Closes the recording's file and tells its listener Finalize; later calls do nothing. */
    void finish(Recording recording) {
        synchronized (this) {
            if (recording.finished) {
                return;
            }
            recording.finished = true;
            if (active == recording) {
                active = null;
            }
            if (recording.out != null) {
                try {
                    recording.out.close();
                } catch (IOException e) {
                    // The bytes already written stay; nothing more can be done for the file.
                }
            }
        }
        recording.tell(new VideoRecordEvent.Finalize());
    }

    /** Builds a recorder. */
    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.FHD, FallbackStrategy.lowerQualityOrHigherThan(Quality.FHD));
        private int targetBitRate;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        /** The bit rate to encode at, in bits a second; must be above 0. */
        public Builder setTargetVideoEncodingBitRate(int bitRate) {
            if (bitRate <= 0) {
                throw new IllegalArgumentException("The requested target bitrate " + bitRate + " is not supported. Target bitrate must be greater than 0.");
            }
            this.targetBitRate = bitRate;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector, targetBitRate);
        }
    }
}
