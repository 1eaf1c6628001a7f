package app.bridge.pair

/**
 * Stores a pair that the bridge has just accepted (a BridgeConfig), so that it is used from then
 * on.
 */
fun interface SavePairAction {
    /**
     * Suspends until the pair is stored. The pair is expected to be a BridgeConfig.
     */
    suspend fun save(pair: Any?)
}
