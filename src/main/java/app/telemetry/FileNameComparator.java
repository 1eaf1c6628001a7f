/*
 * Compares two objects by a key chosen by mode: mode 1 casts them to ReportRecord and orders by
 * id, and every other mode orders File objects by name. compareValues sorts a null key first.
 */
package app.telemetry;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders files by name; mode 1 orders report records by id instead. */
public final class FileNameComparator implements Comparator {
    public final int mode;

    public FileNameComparator(int mode) {
        this.mode = mode;
    }

    @Override public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
            case 1:
                return ComparisonsKt.compareValues(((ReportRecord) a).id, ((ReportRecord) b).id);
            default:
                return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
        }
    }
}
