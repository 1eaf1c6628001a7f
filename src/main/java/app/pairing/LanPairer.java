/*
 * Holds the observable LAN pairing state and reacts to certificate changes. The constructor takes
 * the fingerprint getter, a probe, PairingHolder's shared certChanges flow and a reference to
 * PairingHolder.clear. It seeds the state flow with an idle LanPairState and hands a
 * CollectCertChanges bound to this instance to D4.C_2.r with scope. StateCollector kind 0 calls
 * matchesPinned on a LanPairer before writing a change into stateFlow.
 */
package app.pairing;

import app.bridge.pair.PairFieldGetters;
import app.bridge.pair.SavePairAction;
import app.bridge.pair.StoredPairSource;
import kotlin.jvm.functions.Function5;
import app.clip.export.MainActivityFunctionRef;

import G4.G_2;
import kotlinx.coroutines.flow.StateFlow;
import G4.U_2;

public final class LanPairer {
    public final D4.z_2 scope;
    public final s4.a_2 currentPair;
    public final s4.c_2 fingerprintOf;
    public final Function5 pairAction;
    public final SavePairAction storeAction;
    public final s4.f_2 probe;
    public final StateFlow<LanCertChange> certChanges;
    public final kotlin.jvm.functions.Function0 clearCertChanges;
    public final G4.C_2 state;
    public final U_2<LanPairState> stateFlow;

    public LanPairer(D4.z_2 scope, StoredPairSource currentPair, Function5 pairAction, SavePairAction storeAction) {
        PairFieldGetters fingerprintOf = PairFieldGetters.FINGERPRINT;
        ProbeWithTimeout probe = new ProbeWithTimeout(3, null);
        G4.C_2 certChanges = PairingHolder.certChanges;
        MainActivityFunctionRef clear = new MainActivityFunctionRef(0, PairingHolder.INSTANCE, PairingHolder.class, "clear", "clear()V", 0, 6);
        t4.h.e(certChanges, "certChanges");
        this.scope = scope;
        this.currentPair = currentPair;
        this.fingerprintOf = fingerprintOf;
        this.pairAction = pairAction;
        this.storeAction = storeAction;
        this.probe = probe;
        this.certChanges = certChanges;
        this.clearCertChanges = clear;
        // stateFlow and state start from the same idle LanPairState, and state is constructed
        // around stateFlow. Updates go through stateFlow.
        U_2 state = G_2.a(new LanPairState());
        this.stateFlow = state;
        this.state = new G4.C_2(state);
        D4.C_2.r(scope, null, null, new CollectCertChanges(this, null), 3);
    }

    // True when the change concerns the fingerprint pinned for the current pair.
    public final boolean matchesPinned(LanCertChange change) {
        // With no current pair, nothing can match, so every change is ignored.
        Object pair = this.currentPair.b();
        if (pair == null) {
            return false;
        }
        String pinned = (String) this.fingerprintOf.c(pair);
        // A pair without a fingerprint also yields false. Otherwise B4.q_2.m0 on the change's
        // pinned value and the pair's fingerprint decides.
        return pinned != null && B4.q_2.m0(change.pinned, pinned);
    }
}
