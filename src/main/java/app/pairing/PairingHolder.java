package app.pairing;

import G4.G_2;
import G4.U_2;

public final class PairingHolder {
    public static final PairingHolder INSTANCE = new PairingHolder();
    // Latest certificate change reported by a pinned trust manager.
    public static final U_2 pendingChange = G_2.a(null);
    /**
     * Read-only view of pendingChange, for collectors.
     */
    public static final G4.C_2 certChanges = new G4.C_2(PairingHolder.pendingChange);
}
