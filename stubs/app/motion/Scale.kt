// Stand-in for a page loader's scale setter (library code bundled with the prefetch lambdas) under a renamed name.
package app.motion

import app.cache.PageStore

/** Sets the scale the store's pages are drawn at. */
fun PageStore.applyScale(scale: Float) {
    this.scale = scale
}
