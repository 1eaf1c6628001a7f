// Stand-in for a page loader's load task (library code bundled with the prefetch lambdas) under a renamed name.
package app.cache

import kotlin.coroutines.Continuation

/** One page to load into [store], from [yPosition], resuming [continuation] when done if set. */
class PageLoadTask(
    val store: PageStore,
    val pageNumber: Int,
    val yPosition: Int,
    val continuation: Continuation<Unit>?,
)
