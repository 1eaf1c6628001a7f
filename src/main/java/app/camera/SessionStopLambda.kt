package app.camera

import kotlinx.coroutines.Job

private class SessionStopLambda(private val sess: Job) {
    /**
     * Suspends until the session job completes, without cancelling it.
     */
    suspend operator fun invoke(): Unit = sess.join()
}
