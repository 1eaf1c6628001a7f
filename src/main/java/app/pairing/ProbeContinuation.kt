/*
 * Probes a host and port and writes the outcome into the pairer's shared state. It stays busy
 * while probing, then either holds a PendingPair awaiting fingerprint confirmation or records an
 * error kind.
 */
package app.pairing

import kotlinx.coroutines.flow.update

internal suspend fun runProbe(pairer: LanPairer, host: String, port: Int, pin: String) {
    pairer.stateFlow.update { it.copy(busy = true, error = null, confirm = null) }
    val result = try {
        pairer.probeServer(host, port)
    } catch (t: Throwable) {
        // Any thrown failure reports NO_SECURE rather than UNREACHABLE.
        NoSecureResult(t.message.orEmpty())
    }

    when (result) {
        is TlsResult ->
            // Awaiting confirmation of the presented fingerprint; error left as is.
            pairer.stateFlow.update {
                it.copy(
                    busy = false,
                    confirm = PendingPair(port, host, pin, result.fingerprint.uppercase()),
                )
            }
        is OldBridgeResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.OLD_BRIDGE) }
        is NoSecureResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.NO_SECURE) }
        is UnreachableResult ->
            pairer.stateFlow.update { it.copy(busy = false, error = PairErrorKind.UNREACHABLE) }
    }
}
