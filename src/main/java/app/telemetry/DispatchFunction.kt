/*
 * Adapts three unrelated four-argument callbacks to one Function4 lambda, choosing the branch by
 * kind and casting the untyped arguments and target to what that branch needs. Kind 0 forwards a
 * crash event to Telemetry.sendEvent, unboxing the timestamp from any Number. Kind 1 returns an
 * SQLiteCursor, and any other kind returns a Typeface.
 */
package app.telemetry

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * The target is cast differently in each branch, so it must match kind or invoke throws
 * ClassCastException.
 */
class DispatchFunction(val kind: Int = 0, val target: Any = Telemetry) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as Telemetry).sendEvent(p0 as CrashEvent, p1 as DeviceInfo, p2 as String?, (p3 as Number).toLong())
                Unit
            }
            1 -> {
                val query = p3 as SQLiteQuery?
                (target as q3.e_2).d(r3.g_2(query!!))
                SQLiteCursor(p1 as SQLiteCursorDriver?, p2 as String?, query)
            }
            else -> {
                val owner = target as u1.c_2
                val result = (owner.b0 as r1.e_2).b(p0 as r1.p_2?, p1 as r1.k_2, (p2 as r1.i_2).a, (p3 as r1.j_2).a)
                if (result !is r1.r_2) {
                    // Chain the mutable result in front of the tracked ones.
                    val head = G3.m_2(result, owner.g0)
                    owner.g0 = head
                    head.a0 as Typeface
                } else {
                    result.X as Typeface
                }
            }
        }
    }
}
