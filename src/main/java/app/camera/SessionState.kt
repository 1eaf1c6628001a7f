package app.camera

import kotlinx.coroutines.flow.MutableStateFlow

/** The camera session's shared state. */
object SessionState {
    /**
     * True when preview, recording and analysis are bound together, false when bound without
     * analysis, null before the first bind.
     */
    val state = MutableStateFlow<Boolean?>(null)

    /** Time of the latest session request; each new value (re)starts the service's session. */
    val lifecycle = MutableStateFlow<Long?>(null)
}
