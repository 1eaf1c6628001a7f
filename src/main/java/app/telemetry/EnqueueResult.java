/*
 * Four possible outcomes of queuing a bug report; BugReportSubmitTask reports OFF when sending
 * throws.
 */
package app.telemetry;

public enum EnqueueResult {
	OK, QUEUED, LIMIT, OFF
}
