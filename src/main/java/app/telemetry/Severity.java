/*
 * Four ordered severities; each level equals its ordinal and each label is the lowercase name.
 */
package app.telemetry;

public enum Severity {
	DIAGNOSTIC(0, "diagnostic"), NOTICE(1, "notice"), ERROR(2, "error"), CRITICAL(3, "critical");


	public final String label;
	public final int level;

	Severity(final int level, String label) {
		this.label = label;
		this.level = level;
	}
}
