// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher under a renamed name.
package app.nestedscroll

import values.InlineLong

/** The parent that flings are dispatched to; each returns the velocity it consumed. */
interface ScrollDispatcher {
    suspend fun preFling(remaining: Long, velocity: Long): InlineLong

    suspend fun postFling(available: Long): InlineLong
}
