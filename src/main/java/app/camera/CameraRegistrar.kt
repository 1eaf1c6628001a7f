/*
 * Registers this device as a camera with a bridge over HTTPS. It posts the camera id, name, LAN
 * base URL, any local TLS certificate fingerprint and, for pinned bridges only, a proxy token.
 * registerCamera reads the local port and IPv4 address, picks the saved bridge target or the
 * configured one, sends the request on the IO dispatcher, and writes the outcome into
 * AppState.registration. pollRegistration resets that state, then calls registerCamera in a loop
 * while its coroutine is active. Token state in CameraPrefs is shared across calls, and token
 * rotation for unpinned bridges runs under a class-level lock.
 */
package app.camera

import android.content.Context
import android.net.ConnectivityManager
import app.camera.data.BridgeConfig
import app.camera.data.CameraPrefs
import java.io.IOException
import java.net.Inet4Address
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.pairing.PinnedTls.buildBaseUrl
import app.pairing.PinnedTls.withPinning

class CameraRegistrar(
    private val context: Context,
    private val bridgeConfig: BridgeConfig,
    portProvider: () -> Int?,
) {
    private val portProvider: () -> Int? = portProvider

    /**
     * Base client shared by all calls; for pinned bridges a pinning client is derived from it on
     * each request.
     */
    @JvmField internal val http = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(8, TimeUnit.SECONDS)
        .build()

    /**
     * Computed once at construction through the companion's cameraId.
     */
    private val deviceId: String = cameraId(context)
    val json = Json { ignoreUnknownKeys = true }

    // Returns true when this registration upgraded the stored proxy token.
    suspend fun registerCamera(): Boolean {
        val port = portProvider()
        val lan = lanAddress()
        // Without a port or an address no baseUrl can be built, so nothing is sent; the paired
        // flag, timestamp and video values are kept, and only the success flag and the message
        // change.
        if (port == null || lan.isNullOrBlank()) {
            AppState.registration.value = AppState.registration.value.let { Registration(it.paired, false, it.lastRegisterMs, "No LAN address / server not ready", it.video) }
            return false
        }

        val tlsIdentity = TlsServerProvider.getServerFactory(context)
        val baseUrl = "https://$lan:$port"
        // Saved prefs take precedence over the constructor's BridgeConfig; a non-null fingerprint
        // marks the target as pinned.
        val target = CameraPrefs.get(context) ?: bridgeConfig
        val name = CameraPrefs.name(context)

        val pinned = target.fingerprint != null
        // Unpinned bridges rotate the token under a lock on CameraPrefs so concurrent
        // registrations read and save one token, and it is saved only when rotation changed it.
        // Pinned bridges reuse the stored token as is.
        val tokenState = if (pinned) CameraPrefs.token(context) else synchronized(CameraPrefs::class.java) {
            val current = CameraPrefs.token(context)
            val rotated = ProxyTokenState.normalize(current)
            if (rotated != current) CameraPrefs.saveToken(context, rotated)
            rotated
        }
        // A pending next token takes precedence over the current one. The version is 2 whenever a
        // next token exists; otherwise it is the stored version only if that is already 2, else
        // null, and proxyTokenV is omitted. Example: next null with version 1 gives null.
        val token = tokenState.next ?: tokenState.current
        val tokenVersion = if (tokenState.next != null) 2 else tokenState.version.takeIf { it == 2 }
        // The proxy token is only sent to pinned bridges.
        val proxyToken = if (pinned) token else null

        val reqBody = buildJsonObject {
            put("cameraId", deviceId)
            put("name", name)
            put("baseUrl", baseUrl)
            proxyToken?.let {
                put("proxyToken", it)
                tokenVersion?.let { version -> put("proxyTokenV", version) }
            }
            tlsIdentity?.certFingerprint?.let { put("certFingerprint", it) }
        }.toString()

        val requestBody = reqBody.toRequestBody("application/json".toMediaType())
        val req = Request.Builder()
            .url("${buildBaseUrl(target.port, target.host, target.fingerprint)}/camera/register")
            .addHeader("Authorization", "Bearer ${target.token}")
            .post(requestBody)
            .build()

        var certMismatch = false
        // Stays 0 when no response arrived, which later selects "Bridge not reachable" over an
        // HTTP status message.
        var code = 0
        var bodyString: String? = null
        // code and bodyString are set as side effects of this block for use after it.
        // SSLPeerUnverifiedException is caught before the broader IOException, so a pin failure
        // sets certMismatch.
        val ok = withContext(Dispatchers.IO) {
            try {
                val fingerprint = target.fingerprint
                val client = if (fingerprint != null) withPinning(U4.r_2(http), fingerprint) else http
                client.newCall(req).execute().use { response ->
                    code = response.code
                    bodyString = response.body?.string()
                    response.isSuccessful
                }
            } catch (error: SSLPeerUnverifiedException) {
                certMismatch = true
                false
            } catch (error: IOException) {
                false
            }
        }

        // Only a successful pinned registration updates the stored token, passing the sent token
        // and the response body. upgraded is true only when no next token existed before and one
        // exists afterward.
        val upgraded = if (ok && pinned) {
            val updated = CameraPrefs.updateToken(context) { current ->
                app.dispatch2.MultiLambda(token, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = bodyString }, this, 4).invoke(current) as ProxyTokenState
            }
            tokenState.next == null && updated.next != null
        } else {
            false
        }

        // Empty, malformed or non-object bodies give null, so errorCode is null and a 409 falls
        // through to camera_owned_by_other_device.
        val bodyJson = runCatching { json.parseToJsonElement(bodyString ?: "") as? JsonObject }.getOrNull()
        val errorCode = (bodyJson?.get("code") as? JsonPrimitive)?.takeIf { it.isString }?.content
        // Example: a 429 with code "camera_limit" gives camera_limit. A 429 with any other code
        // gives null, so the message becomes "Bridge refused the registration: HTTP 429".
        val dispatchError = when {
            ok -> null
            code == 409 && errorCode == "camera_transfer_pending" -> "camera_transfer_pending"
            code == 409 -> "camera_owned_by_other_device"
            code == 429 && errorCode == "camera_limit" -> "camera_limit"
            else -> null
        }

        // The time the bridge was last heard from, which the camera screen shows as online.
        if (ok) AppState.lastRegisterMs.value = System.currentTimeMillis()
        AppState.registration.value = Registration(
            true,
            ok,
            if (ok) System.currentTimeMillis() else AppState.registration.value.lastRegisterMs,
            when {
                ok -> null
                // A certificate mismatch is checked before any HTTP-based reason.
                certMismatch -> "Bridge certificate changed"
                dispatchError == "camera_transfer_pending" -> "Camera move waits for confirmation on the bridge"
                dispatchError == "camera_limit" -> "The bridge has no room for another camera"
                dispatchError != null -> "Camera registered by another paired device"
                code != 0 -> "Bridge refused the registration: HTTP $code"
                else -> "Bridge not reachable"
            },
            if (ok) {
                val responseJson = runCatching { json.parseToJsonElement(bodyString ?: "") as? JsonObject }.getOrNull()
                // A response without videoTls gives "bridge_old". When videoTls is present, the
                // string "video" field is used, or "camera_update_required" if that field is
                // missing or not a string.
                responseJson?.get("videoTls")?.let { (responseJson["video"] as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: "camera_update_required" } ?: "bridge_old"
            } else {
                // On failure a dispatch error replaces the video value; otherwise the previous
                // value is kept.
                dispatchError ?: AppState.registration.value.video
            },
        )
        return upgraded
    }

    suspend fun pollRegistration() {
        // Starts each polling session unpaired, with success true, a zero timestamp, and no
        // message or video value.
        AppState.registration.value = Registration(
            false, true, 0L, null, null,
        )

        while (coroutineContext.isActive) {
            val upgraded = registerCamera()
            // After an upgrade the next registration follows in 1 second, otherwise in 30 seconds;
            // cancellation during the delay ends the loop.
            delay(if (upgraded) 1_000L else 30_000L)
        }
    }

    private fun lanAddress(): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = cm.activeNetwork ?: return null
        val linkProperties = cm.getLinkProperties(network) ?: return null
        // Takes the first IPv4 address on the active network that is neither loopback nor
        // link-local. IPv6 addresses are ignored, and null means there is no usable address.
        val ip = linkProperties.linkAddresses
            .mapNotNull { it.address as? Inet4Address }
            .firstOrNull { !it.isLoopbackAddress && !it.isLinkLocalAddress }
        return ip?.hostAddress
    }

    companion object {
        fun cameraId(context: Context): String = DeviceIdentity.getDeviceId(context)
    }
}
