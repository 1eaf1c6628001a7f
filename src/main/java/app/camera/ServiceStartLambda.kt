/*
 * Starts recording on the service for each non-null lifecycle state; collectLatest cancels a start
 * still running when a newer state arrives.
 */
package app.camera

import com.lanmevia.camera.camera.CameraForegroundService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class ServiceStartLambda(private val svc: CameraForegroundService) {
    suspend operator fun invoke() {
        SessionState.lifecycle.filterNotNull().collectLatest { state ->
            CameraForegroundService.startRecording(svc, state)
        }
    }
}
