/*
 * Coroutine body that fetches the camera list from the bridge and hands back either the list or
 * the failure as a value, instead of throwing. p copies config and api into a fresh instance and
 * stores the scope in L$0, and l chains p and r, so each invocation runs r once on a new object. r
 * builds the /cameras request with a bearer token and sends it through the client returned by
 * PinnedTls.withPinning for the config's fingerprint. It then decodes the body with the api's json
 * instance into CamerasResponse and returns its cameras field.
 */
package app.camera2;

import D4.z_2;

import app.camera.data.BridgeConfig;
import app.pairing.PinnedTls;

import U4.t_2;
import U4.w_2;
import U4.x_2;

import com.lanmevia.camera.viewer.CamerasResponse;

import f4.y;

public final class CameraListFetcher extends l4.i_2 implements s4.e_2 {
    public Object L$0;
    public final BridgeConfig $config;
    public final ApiClient $api;

    public CameraListFetcher(BridgeConfig bridgeConfig, ApiClient apiClient, j4.d_2 continuation) {
        super(2, continuation);
        this.$config = bridgeConfig;
        this.$api = apiClient;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        z_2 scope = (z_2) obj;
        return ((CameraListFetcher) p((j4.d_2) continuation, scope)).r(y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object obj) {
        CameraListFetcher cameraListFetcher = new CameraListFetcher(this.$config, this.$api, continuation);
        cameraListFetcher.L$0 = obj;
        return cameraListFetcher;
    }

    @Override
    public final Object r(Object obj) {
        f4.a_2.e(obj);
        z_2 scope = (z_2) this.L$0;
        BridgeConfig bridgeConfig = this.$config;
        ApiClient apiClient = this.$api;
        Object result;
        try {
            B.c_2 requestBuilder = new B.c_2(6);
            int port = bridgeConfig.port;
            String fingerprint = bridgeConfig.fingerprint;
            // The base URL comes from the config's port, host and fingerprint, and the same
            // fingerprint is passed to withPinning below.
            requestBuilder.L(PinnedTls.buildBaseUrl(port, bridgeConfig.host, fingerprint) + "/cameras");
            requestBuilder.d("Authorization", "Bearer " + bridgeConfig.token);
            t_2 request = requestBuilder.i();
            U4.r_2 client = apiClient.client;
            t4.h.e(client, "<this>");
            w_2 response = PinnedTls.withPinning(client, fingerprint).a(request).e();
            Object cameras;
            try {
                // When response.d() is false, an IllegalStateException is thrown whose message is
                // HTTP followed by response.a0. The handler below closes the response, and the
                // outer catch turns the exception into a failure value.
                if (!response.d()) {
                    throw new IllegalStateException(("HTTP " + response.a0).toString());
                }
                x_2 body = response.d0;
                // A missing body or null text becomes an empty string, so the decoder never
                // receives null. Whatever the decoder throws is caught like any other failure.
                String text = body != null ? body.h() : null;
                if (text == null) {
                    text = "";
                }
                cameras = ((CamerasResponse) apiClient.json.a(text, CamerasResponse.Companion.serializer())).cameras;
            } catch (Throwable th) {
                // Close the response with the failure attached, then rethrow it.
                try {
                    throw th;
                } finally {
                    c5.d_2.o(response, th);
                }
            }
            // The success path closes the response with no cause; the body has already been read
            // into text at this point.
            c5.d_2.o(response, null);
            result = cameras;
        } catch (Throwable th2) {
            result = f4.a_2.b(th2);
        }
        return new f4.l_2(result);
    }
}
