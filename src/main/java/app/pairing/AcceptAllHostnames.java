package app.pairing;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// The bridge is identified by its pinned certificate fingerprint, not by host name.
public final class AcceptAllHostnames implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
