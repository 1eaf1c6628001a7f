/*
 * Suspends until the given session job completes; a job is required.
 */
package app.camera

import kotlinx.coroutines.Job

internal class SessionStopLambda(private val sess: Job) {
    suspend operator fun invoke(): Unit = sess.join()
}
