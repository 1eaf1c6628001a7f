package app.nestedscroll

import kotlinx.coroutines.CoroutineScope
import node.LocalNode
import values.InlineLong

/**
 * Forwards fling values to the [ScrollDispatcher] looked up through [parent].
 */
public class NestedScrollConnection {
    @JvmField
    public var parent: LocalNode? = null

    @JvmField
    public var _scope: CoroutineScope? = null

    /**
     * Throws whenever scopeProvider returns null, which by default means _scope is unset.
     */
    public fun requireScope(): CoroutineScope {
        val scope = scopeProvider()
        if (scope != null) {
            return scope
        }
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    // Supplies the scope returned by requireScope(); reads _scope by default.
    @JvmField
    public var scopeProvider: () -> CoroutineScope? = { _scope }

    public suspend fun dispatchPreFling(
        remaining: Long,
        velocity: Long
    ): InlineLong {
        val v = getParent()
        if (v == null) {
            // With no dispatcher found, a zero value is returned.
            return InlineLong(InlineLong.Zero)
        }

        return v.preFling(remaining, velocity)
    }

    public suspend fun dispatchPostFling(
        available: Long
    ): InlineLong {
        val v = getParent()
        if (v == null) {
            return InlineLong(InlineLong.Zero)
        }
        return v.postFling(available)

    }


    public fun getParent(): ScrollDispatcher? {
        val v = parent
        if (v != null) {
            // A null lookup result gives null; a non-null value of another type throws
            // ClassCastException.
            return v.current(BugReport.key) as ScrollDispatcher?
        }
        return null
    }

}
