/*
 * Gathers helpers for reading a Compose semantics tree, the composables that draw the camera list,
 * and small numeric, byte-range, file, font and coroutine routines. The tree walkers
 * (findScrollableAt, collectScreenInfo, collectHitNodes, buildViewTree) recurse through
 * SemanticsNode children and pass results back through Ref holders or a shared NodeBudget instead
 * of return values. findSemanticsAt runs collectHitNodes and hands the winning node to
 * buildNodeInfo; roleName labels nodes for both buildNodeInfo and buildViewTree. CameraListScreen
 * reads the view model's flows through collectState and builds its rows from CameraListHeader,
 * CameraItem and CenteredMessage. The abstract decode pair checks a metadata buffer's layout
 * before a subclass decodes it.
 */
package app.viewer

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.work.Logger
import app.bridge.settings.CameraViewModel
import app.bridge.settings.CameraViewerLambda
import app.bridge.settings.SegmentedRowContent
import app.bridge.settings.ToolbarContent
import app.cameras.CameraListViewModel
import app.limits.NodeBudget
import app.strings.Strings
import app.sync.CloseHandler
import app.telemetry.BugTarget
import app.telemetry.ViewNode
import app.workdb.NoBackupDirs
import app.workdb.WorkDbConstants
import com.lanmevia.camera.viewer.CameraDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply only the two-argument decode; the one-argument overload checks the buffer
 * first. Every other member is a static helper in the companion object.
 */
abstract class SemanticsUtils {

    /**
     * Template step: validates the input buffer's layout, then delegates to the subclass with the
     * same buffer.
     */
    open fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        // The !! throws a NullPointerException when the input buffer has no data attached.
        val buffer = inputBuffer.data!!
        // Subclasses may read the backing array directly with index 0 as the first byte, so the
        // buffer must be unread, array-backed and start at array offset 0. Otherwise checkArgument
        // throws IllegalArgumentException.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decode(inputBuffer, buffer)
    }

    abstract fun decode(inputBuffer: MetadataInputBuffer, buffer: ByteBuffer): Metadata?

    companion object {

        /**
         * Rounds a double value to the nearest long integer.
         *
         * Throws [IllegalArgumentException] if the value is NaN.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            // NaN is rejected explicitly because Math.round would quietly turn it into 0.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round rounds halves up and clamps to the Long range, so 2.5 gives 3, -2.5 gives
            // -2 and Double.MAX_VALUE gives Long.MAX_VALUE.
            return Math.round(value)
        }

        /** Remembers the deepest scrollable node whose bounds contain the point. */
        @JvmStatic
        fun findScrollableAt(x: Float, y: Float, result: Ref.ObjectRef<SemanticsNode?>, node: SemanticsNode) {
            // The hit test is half-open: a point on the left or top edge is inside, but a point on
            // the right or bottom edge is not.
            val bounds = node.boundsInRoot
            if (x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom) {
                // This is checked before the children are visited, so a scrollable descendant that
                // also contains the point overwrites its ancestor. Among overlapping siblings, the
                // last one visited wins.
                if (node.config.contains(SemanticsActions.ScrollBy)) {
                    result.element = node
                }
                // Recursion happens only inside the parent's bounds, so a child drawn outside its
                // parent's bounds is never found.
                for (child in node.children) {
                    findScrollableAt(x, y, result, child)
                }
            }
        }

        // Describes one semantics node for a bug report: its label text, role, test tag, a short
        // ancestor path and its bounds.
        @JvmStatic
        fun buildNodeInfo(node: SemanticsNode): BugTarget {
            val config = node.config
            val texts = config.getOrNull(SemanticsProperties.Text)
            // Text runs are joined with spaces; when there is no text, or the list is empty, the
            // content descriptions are used instead. The result is null when neither has entries.
            val text = texts?.takeIf { it.isNotEmpty() }?.joinToString(" ") { it.text }
                ?: config.getOrNull(SemanticsProperties.ContentDescription)?.takeIf { it.isNotEmpty() }?.joinToString(" ")
            // Build ancestor path
            val path = ArrayList<String>()
            var parent: SemanticsNode? = node.parent
            // The cap counts only labelled ancestors, so unlabelled parents are skipped without
            // using up any of the six places, and the walk can still reach the root.
            while (parent != null && path.size < 6) {
                val parentConfig = parent.config
                val label = parentConfig.getOrNull(SemanticsProperties.TestTag)
                    ?: roleName(parentConfig).takeIf { it != "Node" }
                // Inserting at the front leaves the path ordered from the outermost labelled
                // ancestor down to the nearest one.
                if (label != null) path.add(0, label)
                parent = parent.parent
            }
            val bounds = node.boundsInRoot
            val className = roleName(config)
            val testTag = config.getOrNull(SemanticsProperties.TestTag)
            val roleObj = config.getOrNull(SemanticsProperties.Role)
            // An explicit Role wins and is renamed to a lower-case web-style name. Without one,
            // the role is inferred from actions, and a node that is both editable and clickable
            // counts as "textbox".
            val role = when {
                roleObj != null -> when (val name = roleObj.toString()) {
                    "DropdownList" -> "listbox"
                    "RadioButton" -> "radio"
                    else -> name.lowercase()
                }
                config.contains(SemanticsProperties.EditableText) || config.contains(SemanticsActions.SetText) -> "textbox"
                config.contains(SemanticsActions.OnClick) -> "button"
                config.contains(SemanticsActions.ScrollBy) -> "list"
                else -> null
            }
            // Bounds are packed as left, top, width, height, with each float truncated toward zero
            // by toInt.
            return BugTarget(
                "compose",
                className, null,
                text,
                testTag, null,
                role,
                path,
                intArrayOf(bounds.left.toInt(), bounds.top.toInt(),
                    bounds.width.toInt(), bounds.height.toInt()), 0x24
            )
        }

        /**
         * Visits at most 400 nodes until a pane title is found, remembering the pane title,
         * the first heading text and the first text seen.
         */
        @JvmStatic
        fun collectScreenInfo(
            visited: Ref.IntRef,
            paneTitle: Ref.ObjectRef<String?>,
            heading: Ref.ObjectRef<String?>,
            firstText: Ref.ObjectRef<String?>,
            node: SemanticsNode
        ) {
            // The counter is bumped on every call, including calls that do no work. Once a pane
            // title is found, each remaining call returns at once, so the walk ends early while
            // still counting those calls.
            if (++visited.element <= 400 && paneTitle.element == null) {
                val config = node.config
                val title = config.getOrNull(SemanticsProperties.PaneTitle)
                if (title != null) {
                    paneTitle.element = title
                }
                // Only the first text run of a node is considered. The walk is depth-first
                // pre-order, so "first" means first in tree order.
                val text = config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
                if (text != null) {
                    // A heading is recorded only when its node carries text of its own; a Heading
                    // node whose text sits in a child is skipped unless that child is itself
                    // marked Heading.
                    if (heading.element == null && config.contains(SemanticsProperties.Heading)) {
                        heading.element = text
                    }
                    if (firstText.element == null) {
                        firstText.element = text
                    }
                }
                for (child in node.children) {
                    collectScreenInfo(visited, paneTitle, heading, firstText, child)
                }
            }
        }

        /** Swaps the width and height bounds unless [orientation] is 1. */
        @JvmStatic
        fun orientConstraints(constraints: Constraints, orientation: Int): Constraints {
            // The Constraints constructor takes minWidth, maxWidth, minHeight, maxHeight. For any
            // other orientation the axes are swapped: minWidth 10, maxWidth 100, minHeight 20,
            // maxHeight 200 becomes minWidth 20, maxWidth 200, minHeight 10, maxHeight 100.
            return if (orientation == 1) {
                Constraints(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)
            } else {
                Constraints(constraints.minHeight, constraints.maxHeight, constraints.minWidth, constraints.maxWidth)
            }
        }

        // Shows the camera list screen: a menu button with a dropdown, then a lazy list with a
        // header row and one card per camera. Tapping a card passes its CameraDto to onOpenCamera.
        @Composable
        @JvmStatic
        fun CameraListScreen(viewModel: CameraListViewModel, strings: Strings, onOpenCamera: (CameraDto) -> Unit, composer: y0.o_2, changed: Int) {
            // Both flows are collected with lifecycle awareness, so the list and the error state
            // recompose the screen when the view model emits.
            val cameras = collectState(viewModel.cameras, composer)
            val error = collectState(viewModel.error, composer)
            // Whether the dropdown is open. It is kept with remember, so it survives recomposition
            // but not configuration changes.
            val showDialog = remember { mutableStateOf(false) }
            // Keyed on Unit, so the list is refreshed once when the screen enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.refresh()
            }
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                // The overflow menu (switch mode, unpair), opened from the swap icon.
                IconButton(onClick = { showDialog.value = true }, modifier = Modifier.testTag("viewer-menu")) {
                    ToolbarContent(strings, 9).invoke(y0.o_2.current(), 0)
                }
                DropdownMenu(expanded = showDialog.value, onDismissRequest = { showDialog.value = false }) {
                    // The cast requires the list view model to also be a CameraViewModel, or a
                    // ClassCastException is thrown. The showDialog state is passed into the
                    // dropdown content along with the strings.
                    SegmentedRowContent(strings, viewModel as CameraViewModel, showDialog).invoke(k0.v_2.INSTANCE, y0.o_2.current(), 0)
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The header is always the first item, so the failure message or the empty
                    // hint scrolls together with the cards.
                    item { CameraListHeader(viewModel, strings, error.value != null, cameras.value.isEmpty()) }
                    // One card per camera, in the order the flow delivers them.
                    items(cameras.value) { dto ->
                        CameraItem(dto, strings) { onOpenCamera(dto) }
                    }
                }
            }
        }

        /**
         * The camera list's title with its refresh button (the icon is ToolbarContent 8), then the
         * load failure (the cameras last fetched stay below it) or, with no cameras, the hint.
         */
        @Composable
        @JvmStatic
        fun CameraListHeader(viewModel: CameraListViewModel, strings: Strings, failed: Boolean, empty: Boolean) {
            // Title and refresh control share one padded row across the full width.
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(text = strings.camerasTitle)
                // The lambda calls viewModel.refresh, the same refresh that CameraListScreen runs
                // once on entry.
                w0.Q_2.f({ viewModel.refresh() }, Modifier, true, null, null, ToolbarContent(strings, 8), y0.o_2.current(), 0, 0)
            }
            // Failure is checked first, so a failed load with no cameras shows only the failure
            // text, never the empty hint.
            if (failed) {
                CenteredMessage(strings.loadFailedText)
            } else if (empty) {
                CenteredMessage(strings.noCamerasHint)
            }
        }

        // Builds a rectangle from its top-left corner and size; offset (10, 20) with size 30 by 40
        // gives left 10, top 20, right 40, bottom 60.
        @JvmStatic
        fun rectFromOffset(offset: Offset, size: Size): Rect {
            return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
        }

        // One tappable card per camera. Its test tag ends with the camera id, so tests can find a
        // specific camera.
        @Composable
        @JvmStatic
        fun CameraItem(dto: CameraDto, strings: Strings, onClick: () -> Unit) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("viewer-camera-" + dto.cameraId)
                    .clickable { onClick() }
            ) {
                CameraViewerLambda(dto, 4, strings).invoke(k0.v_2.INSTANCE, y0.o_2.current(), 0)
            }
        }

        // Shows a single line of text centred in the available space, with 32 dp of padding on
        // every side.
        @Composable
        @JvmStatic
        fun CenteredMessage(text: String) {
            Box(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // Composes one lazy-layout item inside a SaveableStateProvider keyed by the item's key, so
        // state saved by that item is restored when the same key is composed again.
        @Composable
        @JvmStatic
        fun SaveableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        // Compares byteCount bytes of a, starting at aOffset, with byteCount bytes of b, starting
        // at bOffset. A byteCount of 0 returns true. The ranges are not checked first, so a range
        // past either array's end throws ArrayIndexOutOfBoundsException when reached.
        @JvmStatic
        fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until byteCount) {
                // Returns at the first differing byte, so bytes after a mismatch are never read.
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        /** Suspends until the producer's channel is closed, then runs [block]. */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: CloseHandler) {
            // A ProducerScope is the producer coroutine itself, so its Job must be that scope;
            // calling from any other coroutine fails with IllegalStateException.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until invokeOnClose fires, which happens when the producer's channel is
                // closed or cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    scope.invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // Runs in finally, so the handler also runs when the waiting coroutine is
                // cancelled rather than resumed.
                block.invoke()
            }
        }

        @JvmStatic
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two values gives a negative result when either is negative. Comparing
            // size - offset with byteCount, instead of computing offset + byteCount, keeps the sum
            // from overflowing. Example: size 10, offset 4 and byteCount 7 leave 6 < 7, so it
            // throws; byteCount 6 passes.
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @Composable
        @JvmStatic
        fun <T> collectState(flow: StateFlow<T>, composer: y0.o_2): y0.S_2<T> {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
            // default, and returns the flow's current value before collection starts.
            return flow.collectAsStateWithLifecycle()
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex is exclusive, so it may equal size. For size 5, toIndex 5 passes and 6
            // throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * When both cameras "0" and "1" exist, returns the id that can be skipped for the requested
         * lens facing, based on the facing of the other camera.
         */
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun decideSkippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<String>): String? {
            // Stays null unless one of the two pairings below matches.
            var skippedId: String? = null
            if (lensFacing == null) {
                return null
            }
            // Both ids must be present; with only one of them, nothing is skipped.
            if (cameraIds.contains("0") && cameraIds.contains("1")) {
                if (lensFacing == 1) {
                    // Asking for LENS_FACING value 1 while camera "0" already reports 1 marks
                    // camera "1" as skippable. The !! throws if camera "0" reports no LENS_FACING.
                    if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                        skippedId = "1"
                    }
                } else if (lensFacing == 0 &&
                    cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0
                ) {
                    // The mirrored case: asking for LENS_FACING value 0 while camera "1" reports 0
                    // marks camera "0" as skippable. Any other requested facing returns null.
                    skippedId = "0"
                }
            }
            return skippedId
        }

        @JvmStatic
        fun valuesEqual(a: Int, b: Int): Boolean {
            // Returns a plain Int equality comparison.
            return a == b
        }

        /** Uses the bidi run direction unless the offset sits on an empty line. */
        @JvmStatic
        fun getTextDirectionForOffset(
            layoutResult: TextLayoutResult,
            offset: Int
        ): ResolvedTextDirection {
            // Empty text always falls through to the paragraph direction.
            if (layoutResult.layoutInput.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // The offset counts as on a non-empty line when the character before or after it
                // lies on the same line. An offset alone on its line, such as the empty middle
                // line of "a\n\nb", gets no bidi run, so the paragraph direction is used.
                if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) ||
                    offset != layoutResult.layoutInput.text.text.length && line == layoutResult.getLineForOffset(offset + 1)
                ) {
                    // Only reached when the offset shares its line with a neighbour, so a bidi run
                    // exists around it.
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        /**
         * Walks the Compose semantics tree to find the target element at the given coordinates,
         * preferring interactive nodes over labelled ones. Returns a BugTarget with identifying info.
         */
        @JvmStatic
        fun findSemanticsAt(view: View, rawX: Float, rawY: Float): BugTarget? {
            // Only views that implement ViewRootForTest expose a semantics owner; any other view
            // returns null.
            val composeView = view as? ViewRootForTest ?: return null
            val semanticsOwner = composeView.semanticsOwner ?: return null
            val root = semanticsOwner.rootSemanticsNode
            val interactive = Ref.ObjectRef<SemanticsNode?>()
            val labeled = Ref.ObjectRef<SemanticsNode?>()
            // The point is tested against boundsInRoot, so rawX and rawY must already be in the
            // compose root's coordinate space.
            collectHitNodes(rawX, rawY, interactive, labeled, root)
            // A clickable or editable node beats plain text. For example, a Text inside a Button
            // resolves to the Button when both contain the point. With neither kind hit, the
            // result is null.
            val best = interactive.element ?: labeled.element ?: return null
            return buildNodeInfo(best)
        }

        /**
         * Remembers the deepest interactive node and the deepest text or image node
         * whose bounds contain the point.
         */
        @JvmStatic
        fun collectHitNodes(
            x: Float,
            y: Float,
            interactive: Ref.ObjectRef<SemanticsNode?>,
            labeled: Ref.ObjectRef<SemanticsNode?>,
            node: SemanticsNode
        ) {
            // Uses the same half-open bounds test and bounds-limited descent as findScrollableAt.
            val bounds = node.boundsInRoot
            if (x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom) {
                val config = node.config
                // Any explicit Role also counts as interactive, even without a click or text
                // action.
                if (config.contains(SemanticsActions.OnClick) ||
                    config.contains(SemanticsActions.OnLongClick) ||
                    config.contains(SemanticsActions.SetText) ||
                    config.contains(SemanticsProperties.EditableText) ||
                    config.contains(SemanticsProperties.Role)
                ) {
                    interactive.element = node
                }
                // Tracked separately from the interactive check, so one node can fill both slots.
                if (config.contains(SemanticsProperties.Text) || config.contains(SemanticsProperties.ContentDescription)) {
                    labeled.element = node
                }
                // Children are visited after the node itself, so the deepest matching node of each
                // kind, and the last one among overlapping siblings, ends up in the holders.
                for (child in node.children) {
                    collectHitNodes(x, y, interactive, labeled, child)
                }
            }
        }

        // Reads a 5-bit field starting at bit offset. For example, number 224 with offset 5: 224
        // shr 5 is 7, and 7 and 0x1F is 7.
        @JvmStatic
        fun extractBits(number: Int, offset: Int): Int {
            return (number shr offset) and 0x1F
        }

        @JvmStatic
        fun roleName(config: SemanticsConfiguration): String {
            // Check explicit role first
            val role = config.getOrNull(SemanticsProperties.Role)
            // An explicit Role's toString wins over every inferred name.
            if (role != null) return role.toString()
            // Heuristic: check for common actions/props
            return when {
                // Order matters: a node that is both a dialog and clickable is reported as
                // "Dialog", and editable text beats a click action.
                config.contains(SemanticsProperties.IsDialog) -> "Dialog"
                config.contains(SemanticsProperties.EditableText) -> "TextField"
                config.contains(SemanticsActions.OnClick) -> "Clickable"
                config.contains(SemanticsActions.ScrollBy) -> "Scrollable"
                config.contains(SemanticsProperties.Text) -> "Text"
                config.contains(SemanticsProperties.ContentDescription) -> "Image"
                else -> "Node"
            }
        }

        /** Moves the WorkManager database and its extra files into the no-backup directory. */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // The migration runs only when the main database file exists. Extra files left without
            // a main database are not moved.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                Logger.get().debug(WorkDbConstants.TAG, "Migrating WorkDatabase to the no-backup directory")
                val source = context.getDatabasePath("androidx.work.workdb")
                val destination = File(NoBackupDirs.getNoBackupFilesDir(context), "androidx.work.workdb")
                // Each extra file is the main path plus a suffix from EXTRA_FILES. The map lists
                // those pairs first and the main file last.
                val paths = WorkDbConstants.EXTRA_FILES.associate {
                    File(source.path + it) to File(destination.path + it)
                } + (source to destination)
                for ((from, to) in paths) {
                    // Missing source files are skipped, so a partial set of extra files is moved
                    // as far as it exists.
                    if (from.exists()) {
                        if (to.exists()) {
                            // An existing destination is only logged before the rename is
                            // attempted.
                            Logger.get().warning(WorkDbConstants.TAG, "Over-writing contents of $to")
                        }
                        // A failed rename is logged, not thrown, so the remaining files are still
                        // attempted.
                        val message = if (from.renameTo(to)) "Migrated ${from}to $to"
                        else "Renaming $from to $to failed"
                        Logger.get().debug(WorkDbConstants.TAG, message)
                    }
                }
            }
        }

        /**
         * Builds a tree of nodes while the budget allows; returns null once the budget is used up,
         * and stops descending below depth 200.
         */
        @JvmStatic
        fun buildViewTree(node: SemanticsNode, budget: NodeBudget, depth: Int): ViewNode? {
            // The budget is shared across the whole walk, and each node consumes one unit before
            // it is built. With limit 3, the root, its first child and that child's first child
            // fit; the fourth node sets truncated and returns null.
            val count = budget.count
            val hasRoom: Boolean
            if (count >= budget.limit) {
                budget.truncated = true
                hasRoom = false
            } else {
                budget.count = count + 1
                hasRoom = true
            }
            if (!hasRoom) {
                return null
            }
            val config = node.config
            val viewNode = ViewNode("compose", roleName(config))
            val testTag = config.getOrNull(SemanticsProperties.TestTag)
            if (testTag != null) {
                viewNode.testTag = testTag
            }
            val texts = config.getOrNull(SemanticsProperties.Text)
            if (texts != null && texts.isNotEmpty()) {
                // Text runs are joined with spaces. When there is no text, the pane title stands
                // in as the node's text.
                viewNode.text = texts.joinToString(" ") { it.text }
            }
            if (viewNode.text == null) {
                val paneTitle = config.getOrNull(SemanticsProperties.PaneTitle)
                if (paneTitle != null) {
                    viewNode.text = paneTitle
                }
            }
            val editableText = config.getOrNull(SemanticsProperties.EditableText)
            // Editable text is copied only for non-password fields; password fields keep only the
            // "pwd" flag.
            if (editableText != null && !config.contains(SemanticsProperties.Password)) {
                viewNode.editText = editableText.text
            }
            val descriptions = config.getOrNull(SemanticsProperties.ContentDescription)
            if (descriptions != null && descriptions.isNotEmpty()) {
                viewNode.contentDescription = descriptions.joinToString(" ")
            }
            // A state description wins. Without one, only an indeterminate toggle gets a state
            // string; on and off toggles are shown through the "chk" flag instead.
            viewNode.state = config.getOrNull(SemanticsProperties.StateDescription)
                ?: if (config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Indeterminate) {
                    "indeterminate"
                } else {
                    null
                }
            val bounds = node.boundsInRoot
            // Stored as left, top, width, height, truncated toward zero, the same layout
            // buildNodeInfo uses.
            viewNode.bounds = intArrayOf(bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
            viewNode.setFlag("click", config.contains(SemanticsActions.OnClick))
            viewNode.setFlag("long", config.contains(SemanticsActions.OnLongClick))
            viewNode.setFlag("focus", config.getOrNull(SemanticsProperties.Focused) == true)
            viewNode.setFlag("sel", config.getOrNull(SemanticsProperties.Selected) == true)
            viewNode.setFlag("chk", config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On)
            viewNode.setFlag("off", config.contains(SemanticsProperties.Disabled))
            viewNode.setFlag("pwd", config.contains(SemanticsProperties.Password))
            viewNode.setFlag("scroll", config.contains(SemanticsActions.ScrollBy))
            viewNode.setFlag(
                "edit",
                config.contains(SemanticsProperties.EditableText) || config.contains(SemanticsActions.SetText)
            )
            viewNode.setFlag("heading", config.contains(SemanticsProperties.Heading))
            // Nodes at depth 200 are still built, but their children are not.
            if (depth < 200) {
                for (child in node.children) {
                    // A null child means the budget has run out, so the remaining siblings are
                    // dropped and the partly filled node is returned. Its ancestors then hit the
                    // exhausted budget on their next child as well.
                    val childNode = buildViewTree(child, budget, depth + 1) ?: return viewNode
                    viewNode.children.add(childNode)
                }
            }
            return viewNode
        }

        /** Locates the emoji metadata table inside a font file and wraps it as a [MetadataList]. */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataList {
            // Reading through a duplicate leaves the caller's buffer position and order untouched.
            // The big-endian order follows the OpenType font layout.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte font version to reach the 16-bit table count, which is read as
            // unsigned.
            data.position(data.position() + 4)
            val tableCount = data.short.toInt() and 0xffff
            // More than 100 tables is treated as an unreadable file, before any table record is
            // read.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the three 16-bit search fields so the first 16-byte table record comes next.
            data.position(data.position() + 6)
            var metaOffset = -1L
            for (i in 0 until tableCount) {
                val tag = data.int
                // Each record holds the tag, a checksum (skipped here), the table offset and the
                // length (skipped after the offset). The offset is masked to read it as unsigned.
                data.position(data.position() + 4)
                val offset = data.int.toLong() and 0xffffffffL
                data.position(data.position() + 4)
                // 'meta'
                if (tag == 1835365473) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Moves the position to the table's absolute offset from the start of the file.
                data.position(data.position() + (metaOffset - data.position()).toInt())
                // Skips the table's 12-byte header to reach the 32-bit count of data maps.
                data.position(data.position() + 12)
                val mapCount = data.int.toLong() and 0xffffffffL
                var i = 0
                while (i < mapCount) {
                    val tag = data.int
                    val dataOffset = data.int.toLong() and 0xffffffffL
                    // The data length is read only to advance past it.
                    data.int
                    // 'Emji' or 'emji'
                    if (tag == 1164798569 || tag == 1701669481) {
                        // A data map's offset is relative to the start of the table, so the
                        // table's own offset is added before the list is read there.
                        data.position((dataOffset + metaOffset).toInt())
                        return MetadataList.getRootAsMetadataList(data)
                    }
                    i++
                }
            }
            // Reached when there is no such table or no matching data map, and reported the same
            // way as too many tables.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAll(reader: Reader): String {
            // Reads in 8192-char chunks until read returns -1. The reader is left open.
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun requireTransactionManager(node: FocusTargetNode): FocusTransactionManager {
            // The cast requires the owner's focus owner to be a FocusOwnerImpl, or a
            // ClassCastException is thrown.
            return (node.requireOwner().focusOwner as FocusOwnerImpl).focusTransactionManager
        }

        /** Rounds to the nearest int, clamping values outside the int range. */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The limits are checked before rounding, so 3e10 gives Int.MAX_VALUE and -3e10 gives
            // Int.MIN_VALUE. Inside the range, Math.round rounds halves up: 2.5 gives 3 and -2.5
            // gives -2.
            return if (value > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // Float NaN is rejected for the same reason as in roundToLong.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float returns an Int, rounding halves up and clamping to the Int
            // range.
            return Math.round(value)
        }
    }
}
