package app.bridge.pair;

/**
 * Supplies the bridge pair in use now (a BridgeConfig, or null when unpaired); b() reads it.
 */
public interface StoredPairSource extends s4.a_2 {
}
