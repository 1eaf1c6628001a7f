/*
 * One-argument function object whose behaviour is chosen in c by the instance's id; each public
 * constant is a fixed instance with its own id. Some cases set flags on a JSON builder, some test
 * or map segment files by name, one checks a Segment's duration, and one formats a byte as hex.
 * JobQueue uses NO_OP_2 to create its JSON format.
 */
package app.camera;

import java.io.File;
import java.util.Arrays;

public final class SwitchFunction extends t4.i_2 implements s4.c_2 {

    public static final SwitchFunction CONFIG_LENIENT = new SwitchFunction(1, 0);
    public static final SwitchFunction CONFIG_PRETTY = new SwitchFunction(1, 1);
    public static final SwitchFunction HAS_PENDING_JOB = new SwitchFunction(1, 2);
    public static final SwitchFunction NO_OP_1 = new SwitchFunction(1, 3);
    public static final SwitchFunction NO_OP_2 = new SwitchFunction(1, 4);
    /**
     * IS_CLIP_FILE and IS_CLIP_FILE_ALT run identical code.
     */
    public static final SwitchFunction IS_CLIP_FILE = new SwitchFunction(1, 5);
    public static final SwitchFunction FILE_TO_PAIR = new SwitchFunction(1, 6);
    public static final SwitchFunction NO_OP_3 = new SwitchFunction(1, 7);
    public static final SwitchFunction CONFIG_FULL = new SwitchFunction(1, 8);
    public static final SwitchFunction HEX_BYTE = new SwitchFunction(1, 9);
    public static final SwitchFunction IS_CLIP_FILE_ALT = new SwitchFunction(1, 10);
    public static final SwitchFunction FILE_TO_RECORD = new SwitchFunction(1, 11);
    /**
     * c switches on this value, so two instances with the same id behave identically.
     */
    public final int id;

    public SwitchFunction(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object c(Object obj) {
        switch (id) {
            case 0 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                // Builder cases work by changing the builder passed in.
                builder.c = true;
                return f4.y.a;
            }
            case 1 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                builder.a = true;
                return f4.y.a;
            }
            case 2 -> {
                Segment segment = (Segment) obj;
                t4.h.e(segment, "it");
                // Zero or negative durations give false, so only segments with some length pass.
                return segment.durationMs > 0L;
            }
            case 3 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                return f4.y.a;
            }
            case 4 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                return f4.y.a;
            }
            case 5 -> {
                File file = (File) obj;
                // Both tests are needed: a directory with a matching name fails isFile.
                return file.isFile() && SegmentNamesKt.matches(file.getName());
            }
            case 6 -> {
                File file = (File) obj;
                Number number = SegmentNamesKt.parseSegmentIndex(file.getName());
                // A name with no segment index maps to null; otherwise the name is paired with the
                // index widened to long.
                return number != null ? new kotlin.Pair(file.getName(), Long.valueOf(number.longValue())) : null;
            }
            case 7 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                return f4.y.a;
            }
            case 8 -> {
                R4.h builder = (R4.h) obj;
                t4.h.e(builder, "$this$Json");
                builder.c = true;
                // Id 8 sets both c and d, while id 0 sets only c.
                builder.d = true;
                return f4.y.a;
            }
            case 9 -> {
                byte value = ((Number) obj).byteValue();
                // Masking with 0xff makes a negative byte positive before formatting: byte -1
                // becomes 255 and prints "ff", and byte 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(value & 0xff)}, 1));
            }
            case 10 -> {
                File file = (File) obj;
                return file.isFile() && SegmentNamesKt.matches(file.getName());
            }
            // Every id above 10 lands here, not only 11. It returns null for a name that has no
            // segment index, and otherwise a StoreStats with the file's length, the index and the
            // name.
            default -> {
                File file = (File) obj;
                Number number = SegmentNamesKt.parseSegmentIndex(file.getName());
                if (number == null) return null;
                long index = number.longValue();
                String name = file.getName();
                t4.h.d(name, "getName(...)");
                return new StoreStats(file.length(), index, name);
            }
        }
    }
}
