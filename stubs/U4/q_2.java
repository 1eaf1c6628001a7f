// Stand-in for okhttp3.OkHttpClient.Builder under its renamed name.
package U4;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The builder's settings as open fields, in the served builder's field order (the cache field is
 * absent, as in the code). The fields start from a served builder's defaults; {@link r_2} builds
 * the served client from them.
 */
public final class q_2 {
    public Dispatcher a;
    public ConnectionPool b;
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e;
    public boolean f;
    public Authenticator g;
    public boolean h_2;
    public boolean i;
    public CookieJar j;
    public Dns k;
    public Proxy l;
    public ProxySelector m;
    public Authenticator n;
    public SocketFactory o;
    public SSLSocketFactory p;
    public X509TrustManager q;
    public List<ConnectionSpec> r;
    public List<Protocol> s;
    public HostnameVerifier t;
    public CertificatePinner u;
    public CertificateChainCleaner v;
    public int w;
    public int x;
    public int y;
    public int z;
    public int A;
    public long B;
    public RouteDatabase C;

    public q_2() {
        OkHttpClient.Builder defaults = new OkHttpClient.Builder();
        a = defaults.getDispatcher$okhttp();
        b = defaults.getConnectionPool$okhttp();
        c.addAll(defaults.getInterceptors$okhttp());
        d.addAll(defaults.getNetworkInterceptors$okhttp());
        e = defaults.getEventListenerFactory$okhttp();
        f = defaults.getRetryOnConnectionFailure$okhttp();
        g = defaults.getAuthenticator$okhttp();
        h_2 = defaults.getFollowRedirects$okhttp();
        i = defaults.getFollowSslRedirects$okhttp();
        j = defaults.getCookieJar$okhttp();
        k = defaults.getDns$okhttp();
        l = defaults.getProxy$okhttp();
        m = defaults.getProxySelector$okhttp();
        n = defaults.getProxyAuthenticator$okhttp();
        o = defaults.getSocketFactory$okhttp();
        p = defaults.getSslSocketFactoryOrNull$okhttp();
        q = defaults.getX509TrustManagerOrNull$okhttp();
        r = defaults.getConnectionSpecs$okhttp();
        s = defaults.getProtocols$okhttp();
        t = defaults.getHostnameVerifier$okhttp();
        u = defaults.getCertificatePinner$okhttp();
        v = defaults.getCertificateChainCleaner$okhttp();
        w = defaults.getCallTimeout$okhttp();
        x = defaults.getConnectTimeout$okhttp();
        y = defaults.getReadTimeout$okhttp();
        z = defaults.getWriteTimeout$okhttp();
        A = defaults.getPingInterval$okhttp();
        B = defaults.getMinWebSocketMessageToCompress$okhttp();
        C = defaults.getRouteDatabase$okhttp();
    }

    /** connectTimeout(timeout, unit). */
    public q_2 a(long timeout, TimeUnit unit) {
        x = Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    /** A served builder holding these settings. */
    OkHttpClient.Builder toServed() {
        // The cache is never set, so a client built from here has none, while OkHttpClient.Builder
        // can carry one.
        OkHttpClient.Builder served = new OkHttpClient.Builder();
        served.setDispatcher$okhttp(a);
        served.setConnectionPool$okhttp(b);
        served.getInterceptors$okhttp().addAll(c);
        served.getNetworkInterceptors$okhttp().addAll(d);
        served.setEventListenerFactory$okhttp(e);
        served.setRetryOnConnectionFailure$okhttp(f);
        served.setAuthenticator$okhttp(g);
        served.setFollowRedirects$okhttp(h_2);
        served.setFollowSslRedirects$okhttp(i);
        served.setCookieJar$okhttp(j);
        served.setDns$okhttp(k);
        served.setProxy$okhttp(l);
        served.setProxySelector$okhttp(m);
        served.setProxyAuthenticator$okhttp(n);
        served.setSocketFactory$okhttp(o);
        served.setSslSocketFactoryOrNull$okhttp(p);
        served.setX509TrustManagerOrNull$okhttp(q);
        served.setConnectionSpecs$okhttp(r);
        served.setProtocols$okhttp(s);
        served.setHostnameVerifier$okhttp(t);
        served.setCertificatePinner$okhttp(u);
        served.setCertificateChainCleaner$okhttp(v);
        served.setCallTimeout$okhttp(w);
        served.setConnectTimeout$okhttp(x);
        served.setReadTimeout$okhttp(y);
        served.setWriteTimeout$okhttp(z);
        served.setPingInterval$okhttp(A);
        served.setMinWebSocketMessageToCompress$okhttp(B);
        served.setRouteDatabase$okhttp(C);
        return served;
    }
}
