/*
 * Builds a load task for pageNumber with y position 0 and no continuation, then passes it to the
 * store at default priority.
 */
package app.prefetch

import app.cache.CacheHolder
import app.cache.PageLoadTask
import app.priority.LoadPriority
import kotlinx.coroutines.CoroutineScope

class PrefetchLambda(val store: CacheHolder, val pageNumber: Int) {
    suspend operator fun CoroutineScope.invoke() {
        val loadTask =
            PageLoadTask(store = store.store, pageNumber = pageNumber, yPosition = 0, continuation = null)
        store.store.load(LoadPriority.Default, loadTask)
    }
}
