/*
 * Hosts the camera screen and wires permission handling into it. The constructor prepares a lazily
 * created CameraViewModel and a boolean flow for the camera grant. It also registers a result
 * launcher in the activity's result registry, which rejects registration once the lifecycle
 * reaches STARTED. onCreate sets up edge-to-edge system bars, calls super, records whether CAMERA
 * is granted, then shows the MainContent composable in a ComposeView. requestCameraPermission
 * launches the registered launcher with the permission list, and onResume refreshes the grant flag
 * and cancels the resume notification.
 */
package com.lanmevia.camera;

import activity.ActivityResultRegistry;
import activity.ComponentActivity;
import activity.EdgeToEdge;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;
import activity.SystemBarDetector;
import activity.SystemBarStyle;

import activityresult.LifecycleContainer;
import activityresult.RegistrationObserver;
import activityresult.RequestCodeGenerator;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeOwners;

import kotlin.collections.builders.ListBuilder;

import kotlin.collections.CollectionsKt;

import compat.BridgeController;

import compose.LayoutDefaults;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;

import app.dispatch.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bridge.settings.CameraViewModel;
import app.camera.CameraHelpersKt;

import notifications.NotificationManagerCompat;

import platform.ComposeView;

import runtime.ComposableLambdaImpl;

import kotlin.sequences.SequencesKt;

import shared.Log2;

import kotlin.ResultKt;

import support.ActivityLauncher;
import support.ViewTreeSavedState;

import app.clip.export.ActivityViewModelFactory;
import app.clip.export.MainContent;

import viewmodel.ViewModelLazy;

public final class MainActivity extends ComponentActivity {
    public static final int $stable;
    /**
     * The CameraViewModel is not built with the activity but when viewModelLazy is first resolved
     * through getViewModel; the three factory objects differ only in the index passed with this
     * activity.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts false and is rewritten in onCreate and on every onResume; true means
     * checkSelfPermission returned 0, Android's granted value.
     */
    public final MutableStateFlow permissionState;
    /**
     * Built once at the end of the constructor; requestCameraPermission reads its registry, key
     * and contract directly rather than calling a launch method on it.
     */
    public final ActivityLauncher permissionLauncher;

    static {
        $stable = 0;
    }

    public MainActivity() {
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CameraViewModel.class), new ActivityViewModelFactory(this, 1), factoryProducer, new ActivityViewModelFactory(this, 2));
        this.permissionState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        Log2 contract = new Log2(18);
        Callback callback = new Callback(7, this);
        ActivityResultRegistry registry = this.activityResultRegistry;
        // Each registration takes its own key from the activity's counter: a counter at 0 yields
        // activity_rq#0 and moves to 1, so a later registration gets activity_rq#1.
        String key = "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // The constructor runs before the lifecycle reaches STARTED, so this check passes here;
        // doing the same registration in onStart or later would throw.
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        // Assign the key a random request code that is not taken yet
        LinkedHashMap keyToRc = registry.keyToRc;
        // Skipped when the key already has a request code, so an existing mapping is kept.
        if ((Integer) keyToRc.get(key) == null) {
            Iterator iterator = SequencesKt.generateSequence(RequestCodeGenerator.INSTANCE).iterator();
            Number number;
            int requestCode;
            Map rcToKey;
            do {
                // Only reached if the generator's sequence ends before a free code turns up.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
                requestCode = number.intValue();
                rcToKey = registry.rcToKey;
            } while (rcToKey.containsKey(requestCode));
            int newRequestCode = number.intValue();
            rcToKey.put(newRequestCode, key);
            keyToRc.put(key, newRequestCode);
        }
        LinkedHashMap keyToLifecycleContainers = registry.keyToLifecycleContainers;
        LifecycleContainer container = (LifecycleContainer) keyToLifecycleContainers.get(key);
        // Reuses the container already stored under this key; otherwise a new one bound to this
        // activity's lifecycle is made.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        RegistrationObserver observer = new RegistrationObserver(registry, key, callback, contract);
        // The observer is both attached to the lifecycle and recorded in the container's list, and
        // the container is then stored under the key.
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToLifecycleContainers.put(key, container);
        this.permissionLauncher = new ActivityLauncher(registry, key, contract, 14);
    }

    /**
     * Resolves the CameraViewModel through viewModelLazy; the first call triggers its creation.
     */
    public static final CameraViewModel getViewModel(MainActivity activity) {
        return (CameraViewModel) activity.viewModelLazy.getValue();
    }

    /**
     * Builds the permission array and hands it to the registry under the launcher's request code.
     * On API 32 the array is CAMERA and RECORD_AUDIO; on API 33 and up POST_NOTIFICATIONS is
     * appended as a third entry.
     */
    public static final void requestCameraPermission(MainActivity activity) {
        ListBuilder permissionList = new ListBuilder();
        permissionList.add("android.permission.CAMERA");
        permissionList.add("android.permission.RECORD_AUDIO");
        if (Build.VERSION.SDK_INT >= 33) {
            permissionList.add("android.permission.POST_NOTIFICATIONS");
        }
        String[] permissions = (String[]) CollectionsKt.build(permissionList).toArray(new String[0]);
        ActivityLauncher activityLauncher = activity.permissionLauncher;
        ActivityResultRegistry registry = (ActivityResultRegistry) activityLauncher.registry;
        LinkedHashMap keyToRc = registry.keyToRc;
        String key = (String) activityLauncher.key;
        Object requestCode = keyToRc.get(key);
        Log2 contract = (Log2) activityLauncher.contract;
        // No request code under the key means the launcher is not registered, so launching fails
        // at once instead of sending a request nothing can match.
        if (requestCode == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + permissions
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message.toString());
        }
        int code = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.launchedKeys;
        // The key is marked as launched before onLaunch runs; if onLaunch throws, the mark is
        // removed and the exception rethrown, so the key is not left looking in flight.
        launchedKeys.add(key);
        try {
            registry.onLaunch(code, contract, permissions);
            return;
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup runs before super.onCreate and before any content view is set.
        Function1 detectDarkMode = SystemBarDetector.INSTANCE;
        // The status bar uses 0 for both scrims, while the navigation bar uses the default light
        // and dark scrims; both styles share the one dark-mode detector.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        int navigationBarLightScrim = EdgeToEdge.DefaultLightScrim;
        int navigationBarDarkScrim = EdgeToEdge.DefaultDarkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationBarLightScrim, navigationBarDarkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is called once per bar, each time on the decor view's resources.
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(resources2);
        // Picks the newest implementation the device supports: API 30 and up gets EdgeToEdgeApi30,
        // 29 gets EdgeToEdgeApi29, 28 gets EdgeToEdgeApi28, anything older the base
        // EdgeToEdgeImpl.
        EdgeToEdgeImpl edgeToEdgeImpl = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl();
        edgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarIsDark, navigationBarIsDark);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(window);
        super.onCreate(savedInstanceState);
        // Only CAMERA is checked; RECORD_AUDIO and POST_NOTIFICATIONS grants do not affect this
        // flag.
        this.permissionState.setValue(Boolean.valueOf(BridgeController.checkSelfPermission(this, "android.permission.CAMERA") == 0));
        MainContent content = new MainContent(this, 1);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-200167916, content, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.contentLayoutParams;
        // Looks at the first child of the content frame; if it is already a ComposeView its
        // content is replaced rather than adding a second view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = getWindow().getDecorView();
            // Each view-tree owner is set on the decor view only when none is found, so existing
            // owners are kept; they are installed before setContentView so the ComposeView can
            // find them in the tree when it attaches.
            if (ViewTreeOwners.findLifecycleOwner(rootView) == null) {
                ViewTreeOwners.setLifecycleOwner(rootView, this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(rootView) == null) {
                // tag that holds the view tree's ViewModelStoreOwner
                rootView.setTag(ViewTreeOwners.VIEW_MODEL_STORE_OWNER_TAG, this);
            }
            if (ViewTreeSavedState.findOwner(rootView) == null) {
                ViewTreeSavedState.setOwner(rootView, this);
            }
            setContentView(composeView, layoutParams);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, so a grant or revocation made while the activity was paused
        // reaches the flow.
        this.permissionState.setValue(Boolean.valueOf(BridgeController.checkSelfPermission(this, "android.permission.CAMERA") == 0));
        // Dismiss the resume-camera notification, ignoring any failure
        try {
            // A null tag with RESUME_NOTIFICATION_ID targets the notification posted under that id
            // without a tag.
            new NotificationManagerCompat(this).mNotificationManager.cancel((String) null, CameraHelpersKt.RESUME_NOTIFICATION_ID);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }
}
