package app.camera;

/**
 * The companion object of JobQueue (JobQueue.Companion); the queue's shared codec is JobQueue.json,
 * so the companion itself holds nothing.
 */
public final class CrashReporter {
}
