/*
 * Keeps the pairer's state in step with its certificate changes, copying each non-null change into
 * certChanged indefinitely.
 */
package app.pairing

private class SourceCollector(
    private val pairer: LanPairer,
) {
    suspend fun run(): Nothing {
        (pairer.certChanges as kotlinx.coroutines.flow.StateFlow<LanCertChange?>).collect { change -> pairer.stateFlow.value = pairer.stateFlow.value.copy(certChanged = change ?: pairer.stateFlow.value.certChanged) }
    }
}
