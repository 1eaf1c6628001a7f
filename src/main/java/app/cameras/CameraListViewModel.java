package app.cameras;

import com.lanmevia.camera.viewer.CameraDto;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the viewer's camera list reads from its view model: the cameras of the paired bridge,
 * the last fetch's failure, and a refresh that fetches them again.
 */
public interface CameraListViewModel {
    /** The cameras last fetched from the bridge. */
    StateFlow<List<CameraDto>> getCameras();

    /** Why the last fetch failed, or null when it succeeded (or none finished yet). */
    StateFlow<String> getError();

    /** Fetches the camera list from the bridge again. */
    void refresh();
}
