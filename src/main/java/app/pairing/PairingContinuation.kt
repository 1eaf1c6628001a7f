/*
 * Runs one pairing request through a LanPairer and writes the outcome into the pairer's shared
 * stateFlow. The state is first marked busy with error and confirm cleared. A thrown exception is
 * reduced to either a fingerprint-changed result or a failed result. Each result kind then ends
 * the busy phase with its own error or confirmation.
 */
package app.pairing

import kotlinx.coroutines.flow.update

internal suspend fun runPairing(pairer: LanPairer, request: PendingPair) {
    pairer.stateFlow.update { it.copy(busy = true, error = null, confirm = null) }
    val result = try {
        pairer.requestPair(request.host, request.port, request.pin, request.fingerprint)
    } catch (t: Throwable) {
        // A cancelled attempt stops here rather than counting as a failure.
        if (t is kotlinx.coroutines.CancellationException) throw t
        // Recover a CertChangedException from the cause chain
        // or from its suppressed entries; at most 10 levels deep.
        var cause: Throwable? = t
        // Reassigned at every level, so it stays null unless the loop breaks on a match.
        var found: CertChangedException? = null
        var depth = 0
        // Counting starts at t itself, so t and at most nine of its causes are examined.
        while (cause != null && depth < 10) {
            if (cause is CertChangedException) { found = cause; break }
            // Only the current level's suppressed list is searched, not the causes of those
            // suppressed entries.
            found = cause.suppressed.firstOrNull { it is CertChangedException } as? CertChangedException
            if (found != null) break
            cause = cause.cause
            depth++
        }
        if (found != null) {
            FingerprintChangedResult(found.presented)
        } else {
            FailedResult(t.message.orEmpty())
        }
    }

    when (result) {
        is SuccessResult -> {
            // Both checks read values from before the save. Stored cert changes are cleared only
            // if state already flags a change or the captured change matches the pinned value.
            val capturedChanged = pairer.certChanges.value
            val shouldClear = pairer.stateFlow.value.certChanged != null ||
                (capturedChanged != null && pairer.matchesPinned(capturedChanged))
            try {
                // If save throws, the clear is skipped, but the finally block still resets state
                // and the exception propagates.
                pairer.storeAction.save(result.pair)
                if (shouldClear) pairer.clearCertChanges()
            } finally {
                // SUCCESS: full reset, not busy.
                pairer.stateFlow.value = LanPairState()
            }
        }
        is FingerprintChangedResult ->
            // Not busy; confirm holds the pending pair with the newly presented fingerprint.
            pairer.stateFlow.update {
                it.copy(
                    busy = false,
                    confirm = request.copy(fingerprint = result.presented.uppercase()),
                    error = PairErrorKind.FP_CHANGED,
                )
            }
        is EchoMismatch ->
            // Echo mismatch: not busy, confirm cleared.
            pairer.stateFlow.update {
                it.copy(
                    busy = false,
                    confirm = null,
                    error = if (result.tokenLeft) PairErrorKind.FP_ECHO_LEFT
                            else PairErrorKind.FP_ECHO_ABANDONED,
                )
            }
        is ForbiddenResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.INVALID_PIN) }
        is RateLimitedResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.RATE_LIMITED) }
        is FailedResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.NETWORK) }
    }
}
