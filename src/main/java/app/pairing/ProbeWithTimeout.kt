/*
 * Runs a server probe on the IO dispatcher, where its blocking socket calls belong, with a fixed
 * four-second timeout.
 */
package app.pairing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ProbeOnIo(
    private val host: String,
    private val port: Int,
) {
    suspend fun run(): ProbeResult =
        withContext(Dispatchers.IO) {
            ServerProbe(this, host = host, port = port, timeoutMillis = 4_000).probe()
        }
}
