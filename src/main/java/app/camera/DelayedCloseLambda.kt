/*
 * Waits at most 3 s for the session job; a timeout throws TimeoutCancellationException.
 */
package app.camera

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout

internal class DelayedCloseLambda(private val sess: Job?) {
    suspend operator fun invoke(): Unit? = withTimeout(3_000L) {
        SessionCloseLambda(sess).invoke()
    }
}
