package app.prefetch

import app.node.NodeElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChannelGate : NodeElement {
    var continuation: Continuation<Unit>? = null
    var enabled = false

    suspend fun awaitNext() {
        // An enabled gate never suspends and releases no waiter.
        if (enabled) return
        // Captured before suspending, because the lambda below overwrites continuation with this
        // caller.
        val currentContinuation = continuation
        // Suspend and keep this caller as the newest waiter until something resumes it
        suspendCoroutine<Unit> { continuation = it }
        currentContinuation?.resume(Unit) // Then release the waiter stored before this one
    }
}
