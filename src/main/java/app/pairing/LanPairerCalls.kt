package app.pairing

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * LanPairer and its state are Java classes; these give the pairing .kt files the Kotlin forms they
 * call: copy with named arguments, and LanPairer's suspend lambdas called as suspend functions.
 */

/** A copy with the named fields replaced. */
internal fun LanPairState.copy(
    busy: Boolean = this.busy,
    confirm: PendingPair? = this.confirm,
    error: PairErrorKind? = this.error,
    certChanged: LanCertChange? = this.certChanged,
): LanPairState = LanPairState(busy, confirm, error, certChanged)

/** A copy with another fingerprint. */
internal fun PendingPair.copy(fingerprint: String = this.fingerprint): PendingPair =
    PendingPair(port, host, pin, fingerprint)

/** Probes host:port through the pairer's probe lambda. */
internal suspend fun LanPairer.probeServer(host: String, port: Int): ProbeResult =
    suspendCoroutineUninterceptedOrReturn<ProbeResult> { probe.invoke(host, port, it) }

/** POSTs /pair through the pairer's pair lambda, pinned to fingerprint. */
internal suspend fun LanPairer.requestPair(host: String, port: Int, pin: String, fingerprint: String): PairOutcome =
    suspendCoroutineUninterceptedOrReturn<PairOutcome> { pairAction.invoke(host, port, pin, fingerprint, it) }
