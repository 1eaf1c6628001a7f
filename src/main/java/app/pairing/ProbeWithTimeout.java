package app.pairing;

import kotlin.coroutines.Continuation;

/**
 * LanPairer's probe: the suspend function (host, port) -> ProbeResult. Each call runs ProbeOnIo
 * (ProbeWithTimeout.kt), which probes on the IO dispatcher with a 4 s limit per connect and read.
 */
public final class ProbeWithTimeout extends l4.i_2 implements s4.f_2 {
    public String host;
    public int port;
    // 0 before the probe starts, 1 once it has been started.
    public int label;

    public ProbeWithTimeout(int arity, j4.d_2 continuation) {
        super(arity, continuation);
    }

    /** invoke(host, port, continuation): a fresh instance for this call, run at once. */
    @Override
    public final Object k(Object host, Object port, Object continuation) {
        // host and port are set on the new instance, not this one, so each call keeps its own
        // inputs.
        ProbeWithTimeout call = (ProbeWithTimeout) p(j4.d_2.of((Continuation<?>) continuation), null);
        call.host = (String) host;
        call.port = ((Number) port).intValue();
        return call.r(f4.y.a);
    }

    /** A fresh instance completing into continuation; the probe takes no receiver value. */
    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object value) {
        // Arity 3 matches invoke(host, port, continuation). The value argument is not read.
        return new ProbeWithTimeout(3, continuation);
    }

    @Override
    public final Object r(Object result) {
        f4.a_2.e(result);
        if (this.label == 0) {
            this.label = 1;
            // run's result is returned as is. A later resume lands in the branch below.
            return new ProbeOnIo(this.host, this.port).run(this);
        }
        // On resume the delivered result is the probe's answer and is passed on unchanged.
        return result;
    }
}
