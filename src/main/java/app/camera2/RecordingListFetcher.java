/*
 * Coroutine body that fetches the recording segments of one camera from the bridge and returns
 * them or the failure as a value, instead of throwing. It follows the same shape as the
 * camera-list fetch. p copies config, camera id and api into a new instance that holds the scope
 * in L$0, and l runs r on that copy. r sends a bearer-token request through the pinned client,
 * checks the response and parses the body with SegmentJson.parseSegments.
 */
package app.camera2;

import D4.z_2;

import app.camera.data.BridgeConfig;
import app.camera.data.SegmentJson;
import app.pairing.PinnedTls;

import U4.t_2;
import U4.w_2;
import U4.x_2;

import f4.y;

public final class RecordingListFetcher extends l4.i_2 implements s4.e_2 {
    public Object L$0;
    public final String $cameraId;
    public final ApiClient $api;
    public final BridgeConfig $config;

    public RecordingListFetcher(BridgeConfig bridgeConfig, String cameraId, ApiClient apiClient, j4.d_2 continuation) {
        super(2, continuation);
        this.$config = bridgeConfig;
        this.$cameraId = cameraId;
        this.$api = apiClient;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        z_2 scope = (z_2) obj;
        return ((RecordingListFetcher) p((j4.d_2) continuation, scope)).r(y.a);
    }

    @Override
    public final j4.d_2 p(j4.d_2 continuation, Object obj) {
        String cameraId = this.$cameraId;
        ApiClient apiClient = this.$api;
        RecordingListFetcher recordingListFetcher = new RecordingListFetcher(this.$config, cameraId, apiClient, continuation);
        recordingListFetcher.L$0 = obj;
        return recordingListFetcher;
    }

    @Override
    public final Object r(Object obj) {
        f4.a_2.e(obj);
        z_2 scope = (z_2) this.L$0;
        BridgeConfig bridgeConfig = this.$config;
        String cameraId = this.$cameraId;
        ApiClient apiClient = this.$api;
        Object result;
        try {
            B.c_2 requestBuilder = new B.c_2(6);
            int port = bridgeConfig.port;
            String fingerprint = bridgeConfig.fingerprint;
            // cameraId is inserted into the path as is; for example, id front gives the base URL
            // followed by /camera/front/recordings.
            requestBuilder.L(PinnedTls.buildBaseUrl(port, bridgeConfig.host, fingerprint) + "/camera/" + cameraId + "/recordings");
            requestBuilder.d("Authorization", "Bearer " + bridgeConfig.token);
            t_2 request = requestBuilder.i();
            U4.r_2 client = apiClient.client;
            t4.h.e(client, "<this>");
            w_2 response = PinnedTls.withPinning(client, fingerprint).a(request).e();
            Object segments;
            try {
                // When response.d() is false, the message is HTTP plus response.a0, and the
                // exception ends up as a failure value after the response is closed.
                if (!response.d()) {
                    throw new IllegalStateException(("HTTP " + response.a0).toString());
                }
                x_2 body = response.d0;
                String text = body != null ? body.h() : null;
                // Null body text is replaced by an empty string before parsing. Anything
                // parseSegments throws is closed and caught the same way as an HTTP error.
                segments = SegmentJson.parseSegments(text == null ? "" : text);
            } catch (Throwable th) {
                // Close the response with the failure attached, then rethrow it.
                try {
                    throw th;
                } finally {
                    c5.d_2.o(response, th);
                }
            }
            // The response is closed without a cause only after the segments were parsed from text
            // already read.
            c5.d_2.o(response, null);
            result = segments;
        } catch (Throwable th2) {
            // Network, HTTP and parse errors all leave r as the f4.a_2.b value, wrapped in f4.l_2
            // below.
            result = f4.a_2.b(th2);
        }
        return new f4.l_2(result);
    }
}
