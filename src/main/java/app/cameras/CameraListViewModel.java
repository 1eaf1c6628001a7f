package app.cameras;

import com.lanmevia.camera.viewer.CameraDto;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the viewer's camera list reads from its view model: the cameras of the paired bridge,
 * and a refresh that fetches them again.
 */
public interface CameraListViewModel {
    /** The cameras last fetched from the bridge. */
    StateFlow<List<CameraDto>> getCameras();

    /** Fetches the camera list from the bridge again. */
    void refresh();
}
