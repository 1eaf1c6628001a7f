/*
 * Sends a pairing request and maps the outcome to a result object. l calls p to make a fresh copy
 * holding the scope, then runs r on that copy. r builds a JSON body with the pin and the optional
 * device fields. It posts the body to "/pair" on a client pinned to the upper cased code, then
 * maps the status and body to a result. IOExceptions are searched for a CertChangedException to
 * report a fingerprint change.
 */
package app.camera.data;

import app.network.ApiClients;
import app.pairing.CertChangedException;
import app.pairing.FailedResult;
import app.pairing.FingerprintChangedResult;
import app.pairing.ForbiddenResult;
import app.pairing.PinnedTls;
import app.pairing.RateLimitedResult;
import app.pairing.SuccessResult;

import com.lanmevia.camera.data.PairResponse;

import java.io.IOException;
import java.util.Locale;

/**
 * Posts the pairing request and maps the answer to a pairing result.
 * The code is upper cased before it is used for pinning and stored as the fingerprint.
 */
public final class PairingCall extends l4.i_2 implements s4.e_2 {
    /**
     * Set by p on the new copy before r reads it.
     */
    public Object scope;
    public final String code;
    public final String host;
    public final int port;
    public final ApiClients client;
    public final String pin;
    public final String deviceId;
    public final String deviceName;

    public PairingCall(String code, String host, int port, ApiClients client, String pin, String deviceId, String deviceName, j4.d_2 continuation) {
        super(2, continuation);
        this.code = code;
        this.host = host;
        this.port = port;
        this.client = client;
        this.pin = pin;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        D4.z_2 coroutineScope = (D4.z_2) obj;
        return ((PairingCall) p((j4.d_2) obj2, coroutineScope)).r(f4.y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object obj) {
        PairingCall pairingCall = new PairingCall(this.code, this.host, this.port, this.client,
                this.pin, this.deviceId, this.deviceName, continuation);
        pairingCall.scope = obj;
        return pairingCall;
    }

    @Override
    public final Object r(Object obj) {
        ApiClients apiClients = this.client;
        f4.a_2.e(obj);
        D4.z_2 coroutineScope = (D4.z_2) this.scope;
        // Locale.ROOT keeps the result independent of the device locale. The same value is used
        // for the URL, the pinning, the fingerprint comparison and the stored fingerprint.
        String upperCase = this.code.toUpperCase(Locale.ROOT);
        t4.h.d(upperCase, "toUpperCase(...)");
        R4.z_2 jsonObjectBuilder = new R4.z_2(0);
        // The pin is always sent. deviceId and deviceName are omitted when null or when B4.q_2.n0
        // holds for them.
        y3.t_2.B(jsonObjectBuilder, "pin", B4.i_2.Q0(this.pin).toString());
        CertChangedException certChangedException = null;
        String str = this.deviceId;
        if (str != null) {
            if (B4.q_2.n0(str)) {
                str = null;
            }
            if (str != null) {
                y3.t_2.B(jsonObjectBuilder, "deviceId", str);
            }
        }
        String str2 = this.deviceName;
        if (str2 != null) {
            if (B4.q_2.n0(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                y3.t_2.B(jsonObjectBuilder, "deviceName", str2);
            }
        }
        String serialize = jsonObjectBuilder.b().toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(serialize, okhttp3.MediaType.get("application/json"));

        B.c_2 requestBuilder = new B.c_2(6);
        String host = this.host;
        int port = this.port;
        requestBuilder.L(PinnedTls.buildBaseUrl(port, host, upperCase) + "/pair");
        requestBuilder.y("POST", requestBody);
        U4.t_2 request = requestBuilder.i();

        Object result;
        Throwable error;
        call: {
            U4.w_2 response;
            try {
                // the calls below declare no IOException, this keeps the catch legal
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from building or running the call skips status mapping and goes
                // straight to the cause-chain search.
                response = PinnedTls.withPinning((U4.r_2) apiClients.http, upperCase).a(request).e();
            } catch (IOException e) {
                error = e;
                break call;
            }
            int status = response.a0;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // 403 and 429 are tested before the success check, so each gets its own result.
                // Any other unsuccessful status gives, for example, FailedResult "HTTP 500".
                if (status == 403) {
                    result = ForbiddenResult.INSTANCE;
                } else if (status == 429) {
                    result = RateLimitedResult.INSTANCE;
                } else if (!response.d()) {
                    result = new FailedResult("HTTP " + status);
                } else {
                    U4.x_2 responseBody = response.d0;
                    String bodyText = responseBody != null ? responseBody.h() : null;
                    Object parsed;
                    try {
                        // A missing body is parsed as an empty string, and parse exceptions are
                        // caught. When parsed ends up null, token and fingerprint are null, and
                        // the result becomes FailedResult "no token in response".
                        String text = bodyText == null ? "" : bodyText;
                        parsed = (PairResponse) ((R4.r_2) apiClients.json).a(text, PairResponse.Companion.serializer());
                    } catch (Throwable th) {
                        parsed = f4.a_2.b(th);
                    }
                    if (parsed instanceof f4.k_2) {
                        parsed = null;
                    }

                    PairResponse pairResponse = (PairResponse) parsed;
                    String token = pairResponse != null ? pairResponse.token : null;
                    String responseFingerprint;
                    String answerFingerprint;
                    if (pairResponse != null && (responseFingerprint = pairResponse.fingerprint) != null) {
                        answerFingerprint = responseFingerprint.toUpperCase(Locale.ROOT);
                        t4.h.d(answerFingerprint, "toUpperCase(...)");
                    } else {
                        answerFingerprint = null;
                    }
                    // The fingerprint check runs before the token check. A differing fingerprint
                    // therefore leads to abandonPairing even when a token is present. An absent
                    // fingerprint skips the check. For example, code "ab12" and a response
                    // fingerprint of "ab12" compare equal after upper casing.
                    if (answerFingerprint != null && !answerFingerprint.equals(upperCase)) {
                        result = PinnedTls.abandonPairing(PinnedTls.withPinning((U4.r_2) apiClients.http, upperCase),
                                PinnedTls.buildBaseUrl(port, host, upperCase), answerFingerprint, token);
                    } else if (token == null || B4.q_2.n0(token)) {
                        result = new FailedResult("no token in response");
                    } else {
                        // The stored fingerprint is the upper cased code, not the value from the
                        // response.
                        result = new SuccessResult(new BridgeConfig(port, host, token, upperCase));
                    }
                }
            } catch (Throwable th) {
                // Any throwable from the mapping is passed with the response to c5.d_2.o and then
                // rethrown. An IOException ends up in the search below, and other throwables leave
                // the method.
                try {
                    c5.d_2.o(response, th);
                    throw th;
                } catch (IOException e) {
                    error = e;
                    break call;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // On the normal path the response goes to c5.d_2.o with null before the result is
                // returned. An IOException here is still searched.
                c5.d_2.o(response, null);
                return result;
            } catch (IOException e) {
                error = e;
            }
        }

        // look for a certificate change in the cause chain and its suppressed exceptions
        Throwable current = error;
        // The walk checks at most ten links, depth 0 to 9, so a long or looping cause chain cannot
        // keep it running.
        int depth = 0;
        while (current != null) {
            int nextDepth = depth + 1;
            if (depth >= 10) {
                break;
            }
            if (current instanceof CertChangedException) {
                certChangedException = (CertChangedException) current;
                break;
            }
            Throwable[] suppressed = current.getSuppressed();
            t4.h.d(suppressed, "getSuppressed(...)");
            CertChangedException suppressedMatch = null;
            // Only the direct suppressed exceptions of each link are checked, not their causes.
            for (Throwable candidate : suppressed) {
                if (candidate instanceof CertChangedException) {
                    suppressedMatch = (CertChangedException) candidate;
                    break;
                }
            }
            if (suppressedMatch != null) {
                certChangedException = suppressedMatch;
                break;
            }
            current = current.getCause();
            depth = nextDepth;
        }
        String message;
        // An error with a null message is reported as "network error".
        return certChangedException != null ? new FingerprintChangedResult(certChangedException.presented)
                : new FailedResult((message = error.getMessage()) == null ? "network error" : message);
    }
}
