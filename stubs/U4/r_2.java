// Stand-in for okhttp3.OkHttpClient under its renamed name.
package U4;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * A served OkHttpClient built from a {@link q_2}. Its settings are also open as final fields, in
 * the served client's field order (without the cache), for copying into a new builder.
 */
public class r_2 extends OkHttpClient {
    public final Dispatcher X;
    public final ConnectionPool Y;
    public final List<Interceptor> Z;
    public final List<Interceptor> a0;
    public final EventListener.Factory b0;
    public final boolean c0;
    public final Authenticator d0;
    public final boolean e0;
    public final boolean f0;
    public final CookieJar g0;
    public final Dns h0;
    public final Proxy i0;
    public final ProxySelector j0;
    public final Authenticator k0;
    public final SocketFactory l0;
    /** The TLS socket factory, or null for a cleartext-only client. */
    public final SSLSocketFactory m0;
    public final X509TrustManager n0;
    public final List<ConnectionSpec> o0;
    public final List<Protocol> p0;
    public final HostnameVerifier q0;
    public final CertificatePinner r0;
    public final CertificateChainCleaner s0;
    public final int t0;
    public final int u0;
    public final int v0;
    public final int w0;
    public final int x0;
    public final long y0;
    public final RouteDatabase z0;

    public r_2(q_2 builder) {
        this(builder.toServed());
    }

    /** The same settings as a served client, under this name. */
    public r_2(OkHttpClient client) {
        this(client.newBuilder());
    }

    private r_2(OkHttpClient.Builder served) {
        super(served);
        X = dispatcher();
        Y = connectionPool();
        Z = interceptors();
        a0 = networkInterceptors();
        b0 = eventListenerFactory();
        c0 = retryOnConnectionFailure();
        d0 = authenticator();
        e0 = followRedirects();
        f0 = followSslRedirects();
        g0 = cookieJar();
        h0 = dns();
        i0 = proxy();
        j0 = proxySelector();
        k0 = proxyAuthenticator();
        l0 = socketFactory();
        n0 = x509TrustManager();
        // The served client keeps the TLS socket factory and trust manager both set or both null.
        m0 = n0 == null ? null : sslSocketFactory();
        o0 = connectionSpecs();
        p0 = protocols();
        q0 = hostnameVerifier();
        r0 = certificatePinner();
        s0 = certificateChainCleaner();
        t0 = callTimeoutMillis();
        u0 = connectTimeoutMillis();
        v0 = readTimeoutMillis();
        w0 = writeTimeoutMillis();
        x0 = pingIntervalMillis();
        y0 = minWebSocketMessageToCompress();
        z0 = getRouteDatabase();
    }

    /** newCall(request). */
    public final Prepared a(t_2 request) {
        return new Prepared(newCall(request.served));
    }

    /** A prepared served call. */
    public static final class Prepared {
        private final okhttp3.Call served;

        Prepared(okhttp3.Call served) {
            this.served = served;
        }

        /** execute(): blocks for the response; an IOException passes through undeclared. */
        public w_2 e() {
            try {
                return new w_2(served.execute());
            } catch (IOException failure) {
                throw r_2.<RuntimeException>sneakyThrow(failure);
            }
        }
    }

    // Rethrows a checked exception without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
