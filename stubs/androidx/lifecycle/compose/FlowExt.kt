// Stand-in for androidx.lifecycle.compose collectAsStateWithLifecycle under its real name.
package androidx.lifecycle.compose

import kotlinx.coroutines.flow.StateFlow

/** collectAsStateWithLifecycle(): v4.a_2.i (collectAsState) with the composer that is composing. */
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): y0.S_2<T> = v4.a_2.i(this, y0.o_2.current())
