package app.pairing

private class SourceCollector(
    private val source: LanPairer,
) {
    suspend fun run(): Nothing {
        // A null certificate keeps the previous fingerprint. The collect never returns normally.
        source.certChanges.collect { certificate -> source.state.value = source.state.value.copy(certFingerprint = certificate?.sha256Fingerprint ?: source.state.value.certFingerprint) }
    }
}
