package app.camera

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/** Sends a cut clip to the upload URL the bridge gave with the clip request. */
object ClipUploader {
    private val http = OkHttpClient()

    /**
     * PUTs the clip as video/mp4 with the request's headers. Any 2xx is success; 408, 429 and
     * 5xx are worth retrying. A network failure is thrown.
     */
    fun upload(file: File, url: String, headers: Map<String, String>): OperationResult {
        // addHeader appends rather than replaces, so a name the builder already set can end up
        // twice.
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> addHeader(k, v) } }
            .put(file.asRequestBody("video/mp4".toMediaType()))
            .build()
        // The call blocks, so it must run off the main thread. use closes the response on every
        // return path.
        http.newCall(request).execute().use { response ->
            val code = response.code
            if (response.isSuccessful) return OperationResult(true, code, null, false)
            // 408, 429 and 5xx are marked retryable; any other non-2xx code is final.
            return OperationResult(false, code, "HTTP $code", code == 408 || code == 429 || code >= 500)
        }
    }
}
