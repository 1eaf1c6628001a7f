/*
 * Suspends until the job completes; with no job, returns null immediately.
 */
package app.camera

import kotlinx.coroutines.Job

internal class SessionCloseLambda(private val sess: Job?) {
    suspend operator fun invoke(): Unit? = sess?.join()
}
