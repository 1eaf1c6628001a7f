/*
 * Lifecycle of an upload job; JobQueue retries PENDING jobs and prunes DONE and FAILED ones.
 */
package app.camera;

public enum JobState {
    PENDING,
    DONE,
    FAILED;

    JobState() {
    }
}
