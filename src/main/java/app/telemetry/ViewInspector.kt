/*
 * Gathers bug-report data from the running Android app: window roots, view and Compose semantics
 * trees, screenshots, touch targets, screen and device facts and the process's own logcat, and it
 * also posts request bodies over HTTP. getWindowRoots builds the list of window roots that
 * captureWindows, captureScreenshot and findDialogTitle take as input. captureWindows runs
 * buildNodeTree over every root with one shared TreeBudget, so earlier windows use up nodes that
 * later ones cannot have. hitTest and findScrollableAt turn a touch point into a view or a Compose
 * semantics target, and describeNode and formatNodeLine turn targets into redacted text. The rest
 * are standalone helpers that keep no state between calls.
 */
package app.telemetry

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.Button
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView

import app.dispatch.CallbackTask
import app.dispatch.TaskRunnable
import app.viewer.SemanticsUtils
import media.id3.TreeBudget
import androidx.compose.ui.platform.ViewRootForTest as U0_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class ViewInspector {

    /**
     * The step kind is input only when the target's role is textbox; any other role, and a null
     * target, give click. Both strings start with tap or long-press. The first adds the sanitized
     * label and the second leaves the label out, so a target named Button labelled Send gives "tap
     * Button «Send»" and "tap Button", each followed by any selector.
     */
    fun buildEvent(offsetMs: Long, node: BugTarget?, long: Boolean): BugStep {
        val action = if (long) "long-press" else "tap"
        return BugStep(offsetMs, if (node != null && node.role == "textbox") "input" else "click", formatNodeLine(this, action, node, true), formatNodeLine(this, action, node, false))
    }

    companion object {
        /**
         * Neither instance has fields, and buildEvent reads no instance state, so the two give the
         * same results.
         */
        val instance = ViewInspector()
        val alternate = ViewInspector()

        private fun isInteractive(view: View): Boolean {
            // An EditText counts as interactive even when it is not clickable, so typing targets
            // are still recorded.
            return view.isClickable || view.isLongClickable || view is EditText
        }

        @JvmStatic fun getWindowRoots(activity: Activity): List<View> {
            val decorView = activity.window?.decorView
            // All root views of the process are only reachable through the hidden WindowManagerGlobal
            val attached = try {
                // Reads the private mViews list of the global window registry by reflection; any
                // missing class, method or field, or denied access, lands in the catch and yields
                // null.
                val gClass = Class.forName("android.view.WindowManagerGlobal")
                val global = gClass.getMethod("getInstance").invoke(null)
                val views = gClass.getDeclaredField("mViews")
                views.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                val roots = views.get(global) as? List<View>
                roots?.let {
                    // The copy is taken while holding the list's own lock, so the filter below
                    // iterates a snapshot rather than the live list.
                    synchronized(it) { ArrayList(it) }
                }
            } catch (e: Throwable) {
                null
            }?.filter { it.isAttachedToWindow && it.windowVisibility == View.VISIBLE && it.width > 0 && it.height > 0 }
            // The activity's decor view is put first whenever the registry gave nothing or did not
            // list it. For example, if reflection fails the result is just the decor view, or an
            // empty list when the window has none.
            if (attached.isNullOrEmpty() || decorView != null && attached.none { it === decorView }) {
                return (if (decorView != null) listOf(decorView) else emptyList()) + attached.orEmpty().filter { it !== decorView }
            }
            return attached
        }

        /**
         * Draws every non-decor window root onto a canvas already holding the decor view, placing
         * each one by its screen offset from the decor view.
         */
        fun drawOverlays(canvas: Canvas, decorView: View, roots: List<View>) {
            val base = IntArray(2)
            decorView.getLocationOnScreen(base)
            for (root in roots) {
                if (root === decorView) {
                    continue
                }
                val lp = getWindowParams(root)
                val loc = IntArray(2)
                root.getLocationOnScreen(loc)
                // The dim is painted before the window is drawn, so it darkens only what lies
                // below that window. A dimAmount of 0.6 gives alpha 153.
                if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((lp.dimAmount.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0))
                }
                // Save and restore keep each root's translation from adding onto the next one. A
                // root that throws while drawing is skipped.
                val layer = canvas.save()
                canvas.translate((loc[0] - base[0]).toFloat(), (loc[1] - base[1]).toFloat())
                try {
                    root.draw(canvas)
                } catch (t: Throwable) {
                }
                canvas.restoreToCount(layer)
            }
        }

        fun containsPoint(view: View, x: Float, y: Float): Boolean {
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            // The bounds are half-open and use window coordinates, so x and y must also be window
            // coordinates. With the view at (10,20) and 100 wide, x=10 hits and x=110 misses.
            return x >= loc[0] && x < view.width + loc[0] && y >= loc[1] && y < view.height + loc[1]
        }

        /**
         * Results come back through the refs. deepest ends at the last visible view on the path
         * that contains the point, and interactive ends at the deepest interactive view on that
         * path, or stays unset.
         */
        @JvmStatic @JvmName("hitTestNode") fun hitTest(x: Float, y: Float, deepest: Ref.ObjectRef<View?>, interactive: Ref.ObjectRef<View?>, composeTarget: Ref.ObjectRef<BugTarget?>, view: View) {
            if (view.visibility == View.VISIBLE && containsPoint(view, x, y)) {
                deepest.element = view
                if (isInteractive(view)) {
                    interactive.element = view
                }
                // A Compose host either supplies a semantics target, which ends the walk, or
                // resets composeTarget to null and the walk carries on into its child views.
                if (ComposeSupport.isAvailable() && view is U0_2) {
                    val target = try {
                        SemanticsUtils.findSemanticsAt(view, x, y)
                    } catch (t: Throwable) {
                        null
                    }
                    composeTarget.element = target
                    if (target != null) {
                        return
                    }
                }
                if (view is ViewGroup) {
                    // Topmost child first
                    for (i in view.childCount - 1 downTo 0) {
                        val child = view.getChildAt(i)
                        if (child.visibility == View.VISIBLE && containsPoint(child, x, y)) {
                            // Only the topmost child that contains the point is visited, so
                            // siblings beneath it are never considered, even when that branch
                            // holds no interactive view.
                            hitTest(x, y, deepest, interactive, composeTarget, child)
                            return
                        }
                    }
                    return
                }
            }
        }

        /**
         * Works like hitTest, but records the deepest containing view that can scroll in any
         * direction. Inside a Compose host it takes the scrollable semantics node found at the
         * point and converts it with buildNodeInfo.
         */
        fun findScrollableAt(x: Float, y: Float, scrollable: Ref.ObjectRef<View?>, composeTarget: Ref.ObjectRef<BugTarget?>, view: View) {
            if (view.visibility == View.VISIBLE && containsPoint(view, x, y)) {
                if (canScrollAnywhere(view)) {
                    scrollable.element = view
                }
                if (ComposeSupport.isAvailable() && view is U0_2) {
                    val target = try {
                        (view as U0_2).semanticsOwner?.let { owner ->
                            val found = Ref.ObjectRef<androidx.compose.ui.semantics.SemanticsNode?>()
                            SemanticsUtils.findScrollableAt(x, y, found, owner.rootSemanticsNode)
                            found.element?.let { SemanticsUtils.buildNodeInfo(it) }
                        }
                    } catch (t: Throwable) {
                        null
                    }
                    composeTarget.element = target
                    if (target != null) {
                        return
                    }
                }
                if (view is ViewGroup) {
                    for (i in view.childCount - 1 downTo 0) {
                        val child = view.getChildAt(i)
                        if (child.visibility == View.VISIBLE && containsPoint(child, x, y)) {
                            findScrollableAt(x, y, scrollable, composeTarget, child)
                            return
                        }
                    }
                    return
                }
            }
        }

        /**
         * Returns null for invisible views and once the budget is used up. Otherwise it returns a
         * node with its box, text, flags and visible children in child order.
         */
        fun buildNodeTree(view: View, budget: TreeBudget, depth: Int): ViewNode? {
            if (view.visibility != View.VISIBLE) {
                return null
            }
            // When the limit is reached, truncated is set. Every parent loop checks that flag and
            // stops adding siblings, so with a limit of 500 the tree holds exactly 500 nodes.
            if (budget.count >= budget.limit) {
                budget.truncated = true
                return null
            }
            // Invisible views return before this line, so they never use up budget.
            budget.count++
            val node = ViewNode("view", getViewClassName(view))
            node.cls = view.javaClass.name
            node.resId = getResourceName(view)
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            node.box = intArrayOf(loc[0], loc[1], view.width, view.height)
            if (view is TextView) {
                // A field counts as secret if it masks input with a password transformation or if
                // its input type is a text or number password variation. Text with a
                // visible-password variation also counts.
                val secret = view.transformationMethod is PasswordTransformationMethod || run {
                    val type = view.inputType and InputType.TYPE_MASK_CLASS
                    val variation = view.inputType and InputType.TYPE_MASK_VARIATION
                    type == InputType.TYPE_CLASS_TEXT && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) || type == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
                if (view is EditText) {
                    // For editable fields the current value goes in value, not text. The pwd flag
                    // sent beside it marks password content, whose value is left out.
                    node.value = if (secret) null else view.text?.toString()
                    node.hint = view.hint?.toString()
                    node.setFlag("edit", true)
                } else {
                    node.text = view.text?.toString()
                }
                // The pwd flag is set for every TextView, including plain labels, where it is
                // usually false.
                node.setFlag("pwd", secret)
            }
            node.description = view.contentDescription?.toString()
            // stateDescription exists only from API 30, and accessibility headings only from API
            // 28 (checked below).
            if (Build.VERSION.SDK_INT >= 30) {
                node.stateDescription = view.stateDescription?.toString()
            }
            node.setFlag("click", view.isClickable)
            node.setFlag("long", view.isLongClickable)
            node.setFlag("focus", view.isFocused)
            node.setFlag("sel", view.isSelected)
            node.setFlag("chk", view is Checkable && view.isChecked)
            node.setFlag("off", !view.isEnabled)
            node.setFlag(
                "scroll", view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
            )
            if (Build.VERSION.SDK_INT >= 28) {
                node.setFlag("heading", view.isAccessibilityHeading)
            }
            if (ComposeSupport.isAvailable() && view is U0_2) {
                try {
                    (view as U0_2).semanticsOwner?.let { owner -> SemanticsUtils.buildViewTree(owner.rootSemanticsNode, budget, 0) }?.let(node.children::add)
                } catch (t: Throwable) {
                }
            }
            // Past depth 120 the view itself is still returned, but its children are not walked.
            if (view is ViewGroup && depth < 120) {
                for (i in 0 until view.childCount) {
                    if (budget.truncated) {
                        break
                    }
                    buildNodeTree(view.getChildAt(i), budget, depth + 1)?.let(node.children::add)
                }
            }
            return node
        }

        /**
         * Always answers through the callback. A secure window gives a result with the second
         * argument true and no bitmap. Missing or zero-sized decor views and bitmap allocation
         * failures give false.
         */
        @JvmStatic fun captureScreenshot(activity: Activity, roots: List<View>, file: File, callback: ScreenshotCallback) {
            val mainLooper = Handler(Looper.getMainLooper())
            // One secure root anywhere in the list blocks the whole capture, even when that root
            // is not the activity's own window.
            val secureWindowOnScreen = roots.any { ((getWindowParams(it)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE) != 0 }
            if (secureWindowOnScreen) {
                callback.invoke(ScreenshotResult(null, true))
                return
            }
            val decorView = activity.window?.decorView
            if (decorView == null || decorView.width <= 0 || decorView.height <= 0) {
                callback.invoke(ScreenshotResult(null, false))
                return
            }
            val bitmap = try {
                Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
            } catch (t: Throwable) {
                callback.invoke(ScreenshotResult(null, false))
                return
            }
            val done = AtomicBoolean(false)
            // One CaptureHandler, holding the done flag, the bitmap, the roots and the target
            // file, is handed to both the PixelCopy listener and the delayed task posted for 1500
            // ms.
            val onDone = CaptureHandler(done, bitmap, decorView, roots, file, mainLooper, callback)
            try {
                PixelCopy.request(activity.window, bitmap, PixelCopyListener(0, onDone), mainLooper)
                mainLooper.postDelayed(CallbackTask(20, onDone), 1500L)
            } catch (t: Throwable) {
                // If starting the copy or posting the delay throws, the handler is completed with
                // false right away.
                onDone.complete(false)
            }
        }

        /**
         * Returns one entry per root in list order. Each entry has a type, name, title, focus,
         * secure flag, screen box and view tree.
         */
        @JvmStatic fun captureWindows(activity: Activity, roots: List<View>, budget: TreeBudget): List<WindowInfo> {
            val decorView = activity.window?.decorView
            return roots.map { root ->
                val lp = getWindowParams(root)
                // The decor view is always activity. Other roots are classed by window type: 1 as
                // activity, 2 and 1003 as dialog, 1000 to 1002 and 1004 to 1005 as popup, and
                // anything else, or no params, as other.
                val type = if (root === decorView) {
                    "activity"
                } else {
                    when (lp?.type ?: -1) {
                        1 -> "activity"
                        2, 1003 -> "dialog"
                        1000, 1001, 1002, 1004, 1005 -> "popup"
                        else -> "other"
                    }
                }
                val name = if (root === decorView) {
                    activity.javaClass.simpleName
                } else if (lp != null && lp.title != null) {
                    // A title like "a.b/c.d.Popup:1" loses everything from the colon on, then
                    // everything up to the last slash and the last dot, giving "Popup". A blank
                    // result falls back to the root's class name.
                    lp.title.toString().substringBefore(':').substringAfterLast('/').substringAfterLast('.')
                        .takeUnless { it.isBlank() } ?: root.javaClass.simpleName
                } else root.javaClass.simpleName
                val title = if (root === decorView) activity.title?.toString() else findTitle(root)
                val loc = IntArray(2)
                root.getLocationOnScreen(loc)
                val secure = ((getWindowParams(root)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE) != 0
                // Every window shares the same budget, so later windows may come back truncated or
                // null.
                WindowInfo(type, name, title, root.hasWindowFocus(), secure, intArrayOf(loc[0], loc[1], root.width, root.height), buildNodeTree(root, budget, 0))
            }
        }

        /**
         * Only top-level window roots carry window layout params; any other view gives null.
         */
        fun getWindowParams(view: View): WindowManager.LayoutParams? = view.layoutParams as? WindowManager.LayoutParams

        /**
         * Tries four sources in order and returns the first non-null one: Compose screen info
         * (heading, then title, then byName), a text view with a known title id, a window title
         * without ':' or '/', and finally the first visible non-edit text.
         */
        fun findTitle(root: View): String? {
            val ownerTitle = findWebView(root, 0)?.let { webView ->
                try {
                    if (webView !is U0_2) {
                        return@let null
                    }
                    val owner = (webView as U0_2).semanticsOwner ?: return@let null
                    val heading = Ref.ObjectRef<String?>()
                    val title = Ref.ObjectRef<String?>()
                    val byName = Ref.ObjectRef<String?>()
                    // collectScreenInfo fills the three refs from the semantics root, and the
                    // heading wins over the others.
                    SemanticsUtils.collectScreenInfo(Ref.IntRef(), heading, title, byName, owner.rootSemanticsNode)
                    heading.element ?: title.element ?: byName.element
                } catch (t: Throwable) {
                    null
                }
            }
            if (ownerTitle != null) {
                return ownerTitle
            }
            val idTitle = findTextByIdNames(root, setOf("alertTitle", "title", "design_bottom_sheet_title"), 0)
            if (idTitle != null) {
                return idTitle
            }
            val windowTitle = getWindowParams(root)?.title?.toString()
            // A window title containing ':' or '/' is skipped here.
            if (windowTitle != null && !windowTitle.isBlank() && !windowTitle.contains(':') && !windowTitle.contains('/')) {
                return windowTitle
            }
            return findFirstText(root, 0)
        }

        /**
         * Returns the first view implementing ViewRootForTest in depth-first pre-order, looking no
         * deeper than depth 30. It returns null when Compose is unavailable.
         */
        fun findWebView(root: View, depth: Int): View? {
            if (!ComposeSupport.isAvailable() || depth > 30) {
                return null
            }
            if (root is U0_2) {
                return root
            }
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    findWebView(root.getChildAt(i), depth + 1)?.let { return it }
                }
            }
            return null
        }

        fun findTextByIdNames(root: View, names: Set<String>, depth: Int): String? {
            if (depth > 30 || root.visibility != View.VISIBLE) {
                return null
            }
            // Only the entry name is compared, not the package, so a "title" id from any package
            // matches. The first non-blank match in depth-first order wins.
            if (root is TextView && root.text?.isBlank() == false && names.contains(getResourceName(root))) {
                return root.text.toString()
            }
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    findTextByIdNames(root.getChildAt(i), names, depth + 1)?.let { return it }
                }
            }
            return null
        }

        fun findFirstText(root: View, depth: Int): String? {
            if (depth > 30 || root.visibility != View.VISIBLE) {
                return null
            }
            // EditText is skipped, so typed input is never used as a title.
            if (root is TextView && root !is EditText && root.text?.isBlank() == false) {
                return root.text.toString()
            }
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    findFirstText(root.getChildAt(i), depth + 1)?.let { return it }
                }
            }
            return null
        }

        /**
         * Picks the last dialog or popup root in list order, leaving out the decor view, and uses
         * the same type table as captureWindows.
         */
        @JvmStatic fun findDialogTitle(activity: Activity, roots: List<View>): String? {
            val decorView = activity.window?.decorView
            val dialogRoot = roots.filter { it !== decorView }.findLast { root ->
                val lp = getWindowParams(root)
                val type = when (lp?.type ?: -1) {
                    1 -> "activity"
                    2, 1003 -> "dialog"
                    1000, 1001, 1002, 1004, 1005 -> "popup"
                    else -> "other"
                }
                type == "dialog" || type == "popup"
            } ?: return null
            // If no title is found, it falls back to the window title up to its first colon.
            return findTitle(dialogRoot) ?: getWindowParams(dialogRoot)?.title?.toString()?.substringBefore(':')
        }

        fun getViewClassName(view: View): String {
            val simple = view.javaClass.simpleName
            // Anonymous classes have an empty simple name, so "x.y.Foo$1" gives "Foo$1".
            return simple.ifEmpty { view.javaClass.name.substringAfterLast('.') }
        }

        fun getResourceName(view: View): String? {
            val resId = view.id
            // Generated ids carry no package byte and have no entry name
            return if (resId == View.NO_ID || resId <= 0 || resId ushr 24 == 0) {
                null
            } else {
                try {
                    // A missing entry throws, and the catch turns that into null.
                    view.resources.getResourceEntryName(resId)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * smallestScreenWidthDp 411 with a 411x891 dp screen gives "phone-portrait-411x891dp". The
         * result is cut to 40 characters.
         */
        @JvmStatic fun getScreenBucket(activity: Activity): String {
            val config = activity.resources.configuration
            return ("${if (config.smallestScreenWidthDp >= 600) "tablet" else "phone"}-" +
                "${if (config.screenWidthDp > config.screenHeightDp) "landscape" else "portrait"}-" +
                "${config.screenWidthDp}x${config.screenHeightDp}dp").take(40)
        }

        @JvmStatic fun getScreenInfo(activity: Activity): JSONObject {
            val config = activity.resources.configuration
            val realMetrics = DisplayMetrics()
            try {
                // Real metrics include the system bars. If they cannot be read, the app's own
                // display metrics are used instead.
                activity.windowManager.defaultDisplay.getRealMetrics(realMetrics)
            } catch (t: Throwable) {
                realMetrics.setTo(activity.resources.displayMetrics)
            }
            // Only the first configured locale is reported, and an empty string is sent when there
            // is none.
            val locale = config.locales.get(0)
            return JSONObject()
                .put("w", realMetrics.widthPixels)
                .put("h", realMetrics.heightPixels)
                .put("density", realMetrics.density)
                .put("dpW", config.screenWidthDp)
                .put("dpH", config.screenHeightDp)
                .put("orientation", if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait")
                .put("fontScale", config.fontScale)
                .put("night", config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                .put("locale", locale?.toLanguageTag().orEmpty())
                .put("rtl", config.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        }

        /**
         * Each section has its own try, so a failure only drops that section's keys and leaves the
         * rest of the object intact.
         */
        @JvmStatic fun getDeviceStatus(context: Context): JSONObject {
            val json = JSONObject()
            try {
                val manager = context.getSystemService("batterymanager") as BatteryManager
                val level = manager.getIntProperty(4)
                // The battery key is written only for a reading between 0 and 100.
                if (level in 0..100) {
                    json.put("battery", level)
                }
                json.put("charging", manager.isCharging)
            } catch (t: Throwable) {
            }
            try {
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val network = manager.getNetworkCapabilities(manager.activeNetwork)
                // Transports are checked in this order, so a network reporting both 1 and 0 is
                // reported as wifi.
                val type = when {
                    network == null -> "none"
                    network.hasTransport(1) -> "wifi"
                    network.hasTransport(0) -> "cellular"
                    network.hasTransport(3) -> "ethernet"
                    else -> "other"
                }
                json.put("network", type)
            } catch (t: Throwable) {
            }
            try {
                val manager = context.getSystemService("activity") as ActivityManager
                ActivityManager.MemoryInfo().also(manager::getMemoryInfo).let { info ->
                    json.put("lowMemory", info.lowMemory)
                }
            } catch (t: Throwable) {
            }
            return json
        }

        /**
         * The inspector argument is not read. When redact is true the sanitized label is appended.
         * The selector is cut to 60 characters and the whole line to 200.
         */
        fun formatNodeLine(inspector: ViewInspector, prefix: String, node: BugTarget?, redact: Boolean): String {
            val line = StringBuilder(prefix)
            if (node != null) {
                line.append(' ').append(node.name)
                if (redact) {
                    sanitizeText(node.label)?.let { line.append(" «").append(it).append('»') }
                }
                node.selector()?.let { line.append(" [").append(PiiRedactor.truncate(it, 60)).append(']') }
            }
            return PiiRedactor.truncate(line.toString(), 200)
        }

        @JvmStatic fun describeNode(view: View): BugTarget {
            // An EditText uses its hint, a TextView its text, and other views their content
            // description or, for a ViewGroup, the first descendant text. A blank or null result
            // falls back to the content description.
            val label = (when {
                view is EditText -> view.hint?.toString()
                view is TextView -> view.text?.toString()
                else -> view.contentDescription?.toString() ?: if (view is ViewGroup) findFirstText(view, 0) else null
            })?.takeUnless { it.isBlank() } ?: view.contentDescription?.toString()
            // The order matters: RadioButton is tested before CompoundButton because it is one.
            // Switches are told apart only by a class name containing "Switch", and any other
            // clickable view becomes a button.
            val role = when {
                view is EditText -> "textbox"
                view is RadioButton -> "radio"
                view is CompoundButton -> if (getViewClassName(view).contains("Switch")) "switch" else "checkbox"
                view is Button || view is ImageButton -> "button"
                view is AbsListView || view is ScrollView || getViewClassName(view).contains("RecyclerView") -> "list"
                view.isClickable -> "button"
                else -> null
            }
            val parents = ArrayList<String>()
            var parent = view.parent as? View
            while (parent != null && parents.size < 6) {
                val name = getResourceName(parent)
                // Inserting at index 0 puts ancestors outermost first. Up to six of the nearest
                // parents are kept, for example FrameLayout, LinearLayout#form.
                parents.add(0, if (name != null) "${getViewClassName(parent)}#$name" else getViewClassName(parent))
                parent = parent.parent as? View
            }
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            return BugTarget("view", getViewClassName(view), view.javaClass.name, label, null, getResourceName(view), role, parents, intArrayOf(loc[0], loc[1], view.width, view.height), 0)
        }

        /**
         * True when the view can scroll in either direction on either axis.
         */
        fun canScrollAnywhere(view: View): Boolean = view.canScrollVertically(1) ||
                view.canScrollVertically(-1) ||
                view.canScrollHorizontally(1) ||
                view.canScrollHorizontally(-1)

        @JvmStatic fun sanitizeText(text: String?): String? {
            if (text == null || text.isBlank()) {
                return null
            }
            // Whitespace runs collapse to single spaces before redaction, and the result is cut to
            // 40 characters. The final trim and ifEmpty turn an all-space leftover into null.
            return PiiRedactor.truncate(PiiRedactor.redactText(text.replace(Regex("\\s+"), " ").trim()), 40).trim().ifEmpty { null }
        }

        fun sendHttpRequest(method: String, url: String, body: String): HttpResponse {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.connectTimeout = 30000
                connection.readTimeout = 30000
                connection.doOutput = true
                connection.useCaches = false
                // Redirects are not followed, so a 3xx status is returned as the code.
                connection.instanceFollowRedirects = false
                connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8")
                val bytes = body.toByteArray(Charsets.UTF_8)
                // Fixed-length streaming sends Content-Length and avoids buffering the whole body
                // inside the connection.
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
                val code = connection.responseCode
                // Only a whole-number Retry-After is kept, so "120" gives 120 while the date form
                // gives null.
                val retryAfter = connection.getHeaderField("Retry-After")?.trim()?.toLongOrNull()
                // The response body is drained and discarded; failures while reading it are ignored
                runCatching {
                    (if (code >= 400) connection.errorStream else connection.inputStream)?.use { input ->
                        ByteArrayOutputStream(Math.max(8192, input.available())).also { output ->
                            input.copyTo(output, 8192)
                        }.toByteArray()
                    }
                }
                return HttpResponse(code, retryAfter)
            } finally {
                // disconnect runs even when writing or reading throws, and the exception still
                // reaches sendRequest.
                connection.disconnect()
            }
        }

        // Plain HTTP over a raw socket; only the status code is read back
        fun sendRawHttpRequest(method: String, url: String, body: String): HttpResponse {
            val parsed = URL(url)
            // An URL without a port gets 80.
            val port = if (parsed.port > 0) parsed.port else 80
            val payload = body.toByteArray(Charsets.UTF_8)
            return Socket().use { socket ->
                socket.connect(InetSocketAddress(parsed.host, port), 30000)
                socket.soTimeout = 30000
                // The URL's file part keeps the query string. An empty path becomes "/".
                val filePath = parsed.file.ifEmpty { "/" }
                val request = "$method $filePath HTTP/1.1\r\nHost: ${parsed.host}:$port\r\nContent-Type: text/plain;charset=UTF-8\r\nContent-Length: ${payload.size}\r\nConnection: close\r\n\r\n"
                socket.getOutputStream().apply {
                    write(request.toByteArray(Charsets.UTF_8))
                    write(payload)
                    flush()
                }
                // Only the first response line is read. "HTTP/1.1 429 Too Many Requests" splits to
                // 429, and a missing or malformed line gives -1.
                val statusLine = socket.getInputStream().bufferedReader(Charsets.UTF_8).readLine()
                HttpResponse(statusLine?.split(' ')?.getOrNull(1)?.toIntOrNull() ?: -1, null)
            }
        }

        @JvmStatic fun sendRequest(method: String, url: String, body: String): HttpResponse {
            return try {
                if (url.startsWith("http://")) sendRawHttpRequest(method, url, body) else sendHttpRequest(method, url, body)
            } catch (e: Exception) {
                HttpResponse(-1, null)
            }
        }

        /**
         * Unknown and null values fall to ERROR.
         */
        fun parseSeverity(raw: String?): Severity = when (raw) {
            "info", "debug" -> Severity.DIAGNOSTIC
            "fatal" -> Severity.CRITICAL
            "warning" -> Severity.NOTICE
            else -> Severity.ERROR
        }

        @JvmStatic fun readLogcat(): List<String> {
            val lines = ArrayList<String>()
            var process: Process? = null
            try {
                // -d dumps the buffer and exits, -t 300 limits it to the last 300 lines, and --pid
                // keeps only this process's lines. stderr is merged into the output.
                process = ProcessBuilder("logcat", "-d", "-v", "time", "-t", "300", "--pid=${android.os.Process.myPid()}").redirectErrorStream(true).start()
                val process2 = process
                val reader = Thread(TaskRunnable(process2, 25, lines))
                reader.isDaemon = true
                reader.start()
                // The wait is capped at 3 seconds; the daemon thread cannot keep the app alive if
                // logcat stalls.
                reader.join(3000L)
            } catch (t: Throwable) {
            }
            try {
                // destroy stops a logcat that is still running after the wait. Output gathered so
                // far is kept.
                process?.destroy()
            } catch (t: Throwable) {
            }
            // The list is copied under its own lock. Then blank lines and buffer headers are
            // dropped, the last 300 are kept, and password then authorization patterns are
            // redacted before each line is cut to 500 characters.
            return synchronized(lines) { ArrayList(lines) }
                .filter { !it.isBlank() && !it.startsWith("--------- beginning of") }
                .takeLast(300)
                .map { raw -> PiiRedactor.truncate(PiiRedactor.redactText(SensitiveDataPatterns.authorizationPattern.f(SensitiveDataPatterns.passwordPattern.f(raw, TelemetryFunction.redactPairLeft), TelemetryFunction.redactPairRight)), 500) }
        }
    }
}
