// Stand-in for androidx.media3.datasource.okhttp.OkHttpDataSource under its real name.
package androidx.media3.datasource.okhttp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Reads media over HTTP with an OkHttp client, sending the default request headers.
 */
public final class OkHttpDataSource {
    private OkHttpDataSource() {
    }

    /** The factory: the client and the headers every request sends. */
    public static final class Factory {
        public final OkHttpClient client;
        public final Map<String, String> requestProperties = new HashMap<>();

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        /** setDefaultRequestProperties(headers): replaces the headers every request sends. */
        public Factory setDefaultRequestProperties(Map<String, String> headers) {
            synchronized (requestProperties) {
                requestProperties.clear();
                requestProperties.putAll(headers);
            }
            return this;
        }
    }
}
