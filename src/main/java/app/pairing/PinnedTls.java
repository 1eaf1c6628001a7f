/*
 * Builds the pieces used to reach the bridge. The base URL's scheme follows whether a pin exists.
 * withPinning makes a client copy that trusts only the pinned certificate fingerprint and accepts
 * any host name, and formatFingerprint gives a readable grouping of a fingerprint. After an echo
 * mismatch, abandonPairing asks the bridge to drop a token and reports whether it may remain
 * valid. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package app.pairing;

import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class PinnedTls {
    /**
     * A single shared instance, so withPinning can recognise it with equals on the copied builder
     * field t.
     */
    public static final AcceptAllHostnames ACCEPT_ANY_HOST = new AcceptAllHostnames();

    public static final String buildBaseUrl(int port, String host, String pin) {
        t4.h.e(host, "host");
        return (pin != null ? "https" : "http") + "://" + host + ":" + port;
    }

    /**
     * Returns an EchoMismatch for echoed. tokenLeft stays false when token is null or B4.q_2.n0
     * returns true for it, and no request is sent in that case.
     */
    public static EchoMismatch abandonPairing(U4.r_2 client, String baseUrl, String echoed, String token) {
        boolean tokenLeft = false;
        t4.h.e(baseUrl, "baseUrl");
        if (token != null && !B4.q_2.n0(token)) {
            B.c_2 requestBuilder = new B.c_2(6);
            requestBuilder.L(baseUrl.concat("/pair/abandon"));
            requestBuilder.d("Authorization", "Bearer ".concat(token));
            long zero = 0;
            okhttp3.internal.Util.checkOffsetAndCount(0L, zero, zero);
            // The POST body is an empty byte array with no media type, so the endpoint gets only
            // the Bearer header.
            requestBuilder.y("POST", okhttp3.RequestBody.create(new byte[0], null, 0, 0));
            U4.t_2 request = requestBuilder.i();
            Object result;
            try {
                U4.w_2 response = client.a(request).e();
                boolean left;
                try {
                    int code = response.a0;
                    // Anything but a 2xx or a 401 means the token may still be valid on the bridge.
                    left = (200 > code || code >= 300) && code != 401;
                } catch (Throwable th) {
                    // The response is passed to c5.d_2.o on both paths, together with the
                    // throwable when reading the status fails.
                    c5.d_2.o(response, th);
                    throw th;
                }
                c5.d_2.o(response, null);
                result = left;
            } catch (Throwable th) {
                // Every Throwable from building the call or executing it lands here, so the
                // request itself never makes abandonPairing throw.
                result = f4.a_2.b(th);
            }
            // A result of type f4.k_2 counts as true; otherwise the status check decides. Example:
            // 204 or 401 gives false, while 403 or 500 sets tokenLeft.
            if ((Boolean) (result instanceof f4.k_2 ? Boolean.TRUE : result)) {
                tokenLeft = true;
            }
        }
        return new EchoMismatch(echoed, tokenLeft);
    }

    /**
     * Upper-cases with the root locale so the result does not depend on the device language. Input
     * of at least 16 characters keeps only the first 16 in groups of four, so
     * 0a1b2c3d4e5f6789ff... becomes 0A1B 2C3D 4E5F 6789. Shorter input comes back only
     * upper-cased.
     */
    public static String formatFingerprint(String fp) {
        t4.h.e(fp, "fp");
        Locale locale = Locale.ROOT;
        t4.h.d(locale, "ROOT");
        String upperCase = fp.toUpperCase(locale);
        t4.h.d(upperCase, "toUpperCase(...)");
        if (upperCase.length() >= 16) {
            String substring = upperCase.substring(0, 4);
            t4.h.d(substring, "substring(...)");
            String substring2 = upperCase.substring(4, 8);
            t4.h.d(substring2, "substring(...)");
            String substring3 = upperCase.substring(8, 12);
            t4.h.d(substring3, "substring(...)");
            String substring4 = upperCase.substring(12, 16);
            t4.h.d(substring4, "substring(...)");
            upperCase = substring + " " + substring2 + " " + substring3 + " " + substring4;
        }
        return upperCase;
    }

    public static final U4.r_2 withPinning(U4.r_2 client, String pin) {
        try {
            t4.h.e(client, "<this>");
            // A null pin returns the same client object, with no pinning applied.
            if (pin == null) {
                return client;
            }
            PinningTrustManager pinningTrustManager = new PinningTrustManager(pin);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered. The trust decision
            // rests entirely on PinningTrustManager.
            sslContext.init(null, new X509TrustManager[]{pinningTrustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            t4.h.d(socketFactory, "getSocketFactory(...)");
            U4.q_2 builder = new U4.q_2();
            builder.a = client.X;
            builder.b = client.Y;
            kotlin.collections.CollectionsKt.addAll(builder.c, client.Z);
            kotlin.collections.CollectionsKt.addAll(builder.d, client.a0);
            builder.e = client.b0;
            builder.f = client.c0;
            builder.g = client.d0;
            builder.h_2 = client.e0;
            builder.i = client.f0;
            builder.j = client.g0;
            builder.k = client.h0;
            builder.l = client.i0;
            builder.m = client.j0;
            builder.n = client.k0;
            builder.o = client.l0;
            builder.p = client.m0;
            builder.q = client.n0;
            builder.r = client.o0;
            builder.s = client.p0;
            builder.t = client.q0;
            builder.u = client.r0;
            builder.v = client.s0;
            builder.w = client.t0;
            builder.x = client.u0;
            builder.y = client.v0;
            builder.z = client.w0;
            builder.A = client.x0;
            builder.B = client.y0;
            builder.C = client.z0;
            // builder.C, copied from the client, is dropped when the factory or trust manager
            // differ. pinningTrustManager was just created and PinningTrustManager keeps
            // Object.equals, so this branch is always taken.
            if (!socketFactory.equals(client.m0) || !pinningTrustManager.equals(client.n0)) {
                builder.C = null;
            }
            builder.p = socketFactory;
            // The chain cleaner is rebuilt for the new trust manager so it matches builder.q.
            builder.v = okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(pinningTrustManager);
            builder.q = pinningTrustManager;
            AcceptAllHostnames acceptAllHostnames = ACCEPT_ANY_HOST;
            // C is also dropped unless the copied verifier was already ACCEPT_ANY_HOST.
            if (!acceptAllHostnames.equals(builder.t)) {
                builder.C = null;
            }
            builder.t = acceptAllHostnames;
            return new U4.r_2(builder);
        } catch (Throwable th) {
            // NoSuchAlgorithmException from SSLContext.getInstance or KeyManagementException from
            // init escapes unwrapped and undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
