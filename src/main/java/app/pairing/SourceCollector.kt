package app.pairing

private class SourceCollector(
    private val source: LanPairer,
) {
    suspend fun run(): Nothing {
        // A null certificate keeps the previous fingerprint. The collect never returns normally.
        (source.certChanges as kotlinx.coroutines.flow.StateFlow<LanCertChange?>).collect { certificate -> source.stateFlow.value = source.stateFlow.value.copy(certChanged = certificate ?: source.stateFlow.value.certChanged) }
    }
}
