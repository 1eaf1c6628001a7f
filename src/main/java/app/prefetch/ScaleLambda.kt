/*
 * Applies scale to the holder's store when invoked inside a coroutine scope.
 */
package app.prefetch

import app.cache.CacheHolder
import app.motion.applyScale
import kotlinx.coroutines.CoroutineScope

class ScaleLambda(val store: CacheHolder, val scale: Float) {
    suspend operator fun CoroutineScope.invoke() {
        store.store.applyScale(scale)
    }
}
