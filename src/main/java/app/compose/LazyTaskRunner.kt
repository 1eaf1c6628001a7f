/*
 * Bundles many small deferred actions into one () -> Any? object. The kind fixed at construction
 * picks the branch that invoke runs, and target is cast to the type that branch expects. Branches
 * build a helper from target, read or convert a value, or change state and invalidate. Nothing is
 * cached, so each call repeats the work.
 */
package app.compose

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.anim.TrackedValue
import app.anim.ValueHolder
import app.brush.SizedBrush
import app.convert.convertValue
import app.database.DatabaseOpenHelper
import app.database.OpenHelperConfig
import app.geometry.PackedSize
import app.holder.SharedHolder
import app.ime.ConnectionHost
import app.input.InputViewOwner
import app.invalidation.invalidateDraw
import app.invalidation.invalidateMeasurement
import app.invalidation.invalidateSemantics
import app.layout.LayoutHolder
import app.layout.LayoutMeasurer
import app.motion.MotionTarget
import app.paint.PaintIntrinsics
import app.runtime.BuilderScope
import app.runtime.CombinedKey
import app.runtime.KeyEntry
import app.runtime.PendingKeys
import app.runtime.Scheduler
import app.runtime.SchedulerState
import app.runtime.TaskBody
import app.sheet.SheetModel
import app.state.StateSource
import app.textnode.AnnotatedTextNode
import app.textnode.PlainTextNode
import app.toggle.ToggleModel
import app.words.WordSegmenter
import app.work.DeferredValue
import java.io.File
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/** Runs one of several deferred computations on [target], chosen by [kind]. */
class LazyTaskRunner(val kind: Int, val target: Any?) : () -> Any? {

    constructor(bodyTask: TaskBody, builderScope: BuilderScope) : this(14, bodyTask)

    /**
     * If target has the wrong type for its kind, the cast throws ClassCastException. Any unmatched
     * kind, including negatives, falls to the scheduler branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The locale comes from the paint and the text from the layout, so the segmenter sees
            // the language and text the layout was built from.
            val paragraph = target as TextParagraph
            val textLocale = (paragraph.intrinsics as PaintIntrinsics).textPaint.textLocale
            val text = (paragraph.layoutHolder as LayoutHolder).layout.text
            WordSegmenter(textLocale, text)
        }
        1 -> (target as DeferredValue).compute()
        2 -> LayoutMeasurer((target as LayoutHolder).layout)
        3 -> (target as ValueHolder).current()
        4 -> TrackedValue(target as MotionTarget, 0f)
        // Clearing the substitution, then invalidating semantics, measurement and draw, makes the
        // node rebuild all three; the branch returns true.
        5 -> {
            (target as AnnotatedTextNode).substitution.value = null; invalidateSemantics(target); invalidateMeasurement(target); invalidateDraw(target); true
        }
        // Same steps as kind 5, for the plain text node.
        6 -> {
            (target as PlainTextNode).substitution.value = null; invalidateSemantics(target); invalidateMeasurement(target); invalidateDraw(target); true
        }
        7 -> {
            val config = target as OpenHelperConfig
            // Only a named database with useNoBackupDirectory gets an absolute path under the
            // no-backup directory; otherwise the name passes unchanged. Write-ahead logging is set
            // after construction either way.
            if (config.name != null && config.useNoBackupDirectory) {
                DatabaseOpenHelper(config.context, File(config.context.getNoBackupFilesDir(), config.name).getAbsolutePath(), SharedHolder(25), config.callback, config.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(config.context, config.name, SharedHolder(25), config.callback, config.allowDataLossOnRecovery)
            }.also { it.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled) }
        }
        8 -> convertValue((target as StateSource).read())
        // "input_method" is Android's input method service name, so the result is the
        // InputMethodManager for the view's context.
        9 -> ((target as InputViewOwner).view as View).context.getSystemService("input_method") as InputMethodManager
        // false marks the view as not a full editor.
        10 -> BaseInputConnection((target as ConnectionHost).view, false)
        // Flips the stored boolean and returns Unit.
        11 -> Unit.also {
            val model = target as ToggleModel
            model.toggled.value = !(model.toggled.value as Boolean)
        }
        12 -> {
            val density = (target as SheetModel).density
            // A density must be attached before a pixel value can be derived, so the branch fails
            // fast without one.
            if (density == null) {
                throw IllegalArgumentException(
                    "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                )
            }
            density.toPixels(125)
        }
        13 -> {
            val brush = target as SizedBrush
            if ((brush.size.value as PackedSize).packed != PackedSize.UNSPECIFIED) {
                val size = brush.size
                if (!PackedSize.isEmpty((size.value as PackedSize).packed)) {
                    val packed = (size.value as PackedSize).packed
                    throw NullPointerException()
                }
            }
            null
        }
        14 -> throw NullPointerException()
        15 -> {
            // Entries are grouped by key, or by CombinedKey when objectKey is set. For example,
            // two distinct (k, null) entries and one (k, o) entry give group k with 2 entries and
            // group CombinedKey(k, o) with 1. Sets keep first-seen order.
            val map = HashMap<Any, LinkedHashSet<KeyEntry>>()
            val changes = target as PendingKeys
            for (i in 0 until changes.keyEntries.size) {
                val current = changes.keyEntries[i] as KeyEntry
                val key = current.objectKey?.let { objectKey -> CombinedKey(current.key, objectKey) } ?: current.key
                map.getOrPut(key) { linkedSetOf() }.add(current)
            }
            map
        }
        else -> {
            val scheduler = target as Scheduler
            // The awaiter is taken and the state is checked under the lock. A state at or below
            // ShuttingDown throws, with the shutdown cause attached.
            val awaiter = synchronized(scheduler.lock) {
                scheduler.takeAwaiter().also {
                    if ((scheduler.state.value as SchedulerState) <= SchedulerState.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .also { e -> e.initCause(scheduler.shutdownCause) }
                    }
                }
            }
            // The resume runs after the lock is released; a null awaiter means there is nothing to
            // wake.
            awaiter?.resume(Unit)
            Unit
        }
    }
}
