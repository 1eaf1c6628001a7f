package app.telemetry;

/**
 * A record that FileNameComparator mode 1 orders by id.
 */
public final class ReportRecord {
    /**
     * This is the only field, so it is the whole sort key in mode 1.
     */
    public final String id;

    public ReportRecord(String id) {
        this.id = id;
    }
}
