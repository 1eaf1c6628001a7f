// Stand-in for androidx.camera.video.FileOutputOptions (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

import java.io.File;

/**
 * Where a recording is written: a file.
 */
public final class FileOutputOptions {
    private final File file;

    private FileOutputOptions(File file) {
        this.file = file;
    }

    /** The file the recording is written to. */
    public File getFile() {
        return file;
    }

    /** Builds file output options. */
    public static final class Builder {
        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}
