// Stand-in for androidx.compose.ui.node invalidateDraw, invalidateMeasurement and invalidateSemantics under a renamed name.
package app.invalidation

import app.node.NodeElement

/*
 * The stand-in composer draws nothing, measures nothing and gathers no semantics (GUIDE.md), so a
 * node has nothing cached to invalidate.
 */

/** Marks the node's drawing out of date. */
fun invalidateDraw(node: NodeElement) {
}

/** Marks the node's measurement out of date. */
fun invalidateMeasurement(node: NodeElement) {
}

/** Marks the node's semantics out of date. */
fun invalidateSemantics(node: NodeElement) {
}
