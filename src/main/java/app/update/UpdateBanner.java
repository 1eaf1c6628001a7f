/*
 * Draws the current SelfUpdate state as a card inside the content view of the activity that
 * SelfUpdate.activityRef points to. showState turns each UpdateState into text plus up to two
 * BannerActions, or into no banner. It then builds or reuses the tagged card and refills it, or
 * removes the card through removeBanner. Activities whose manifest meta-data sets the quiet flag
 * never get a card, and that lookup is cached per activity class. currentActivity records which
 * activity last received a card.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.telemetry.ClickHandler;

import compat.PackageFlags;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.Banner;

public final class UpdateBanner {
    public static final UpdateBanner INSTANCE = new UpdateBanner();
    /**
     * Maps an activity class name to a Boolean quiet flag; each entry is computed on the first
     * banner for that class and reused afterwards, failed lookups included.
     */
    public static final HashMap quietCache;
    /**
     * Held weakly so it does not keep a finished activity alive; it is set when a card is filled
     * and cleared by removeBanner only for that same activity.
     */
    public static WeakReference currentActivity;

    static {
        quietCache = new HashMap();
    }

    /**
     * Finds the card by its tag, so it removes a card whichever call added it; an activity without
     * a content view returns before currentActivity is looked at.
     */
    public static void removeBanner(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        if (viewGroup == null) {
            return;
        }
        final View viewWithTag = viewGroup.findViewWithTag("lanmevia-self-update-banner");
        if (viewWithTag != null) {
            viewGroup.removeView(viewWithTag);
        }
        final Reference currentActivity = UpdateBanner.currentActivity;
        if ((currentActivity != null ? (Activity) currentActivity.get() : null) == activity) {
            UpdateBanner.currentActivity = null;
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: at density 2.625, 12 dp gives 31.5, plus 0.5
     * truncates to 32.
     */
    public static int dp(Activity activity, int dp) {
        return (int)(dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Does nothing when no activity reference is set or its activity has been collected.
     */
    public static void showState(UpdateState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final Reference activityRef = SelfUpdate.activityRef;
        Activity activity;
        if (activityRef != null) {
            activity = (Activity)activityRef.get();
        }
        else {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        Banner banner;
        // Idle, a snoozed Available or Ready, and a hidden download give no banner, which removes
        // any card already shown.
        if (state instanceof Idle) {
            banner = null;
        }
        else if (state instanceof Checking) {
            final String text = activity.getString(2131689540);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            banner = new Banner(text, 8, EmptyList.INSTANCE);
        }
        else if (state instanceof Available) {
            final PublishedApk apk = ((Available) state).apk;
            if (!SelfUpdate.isSnoozed(apk)) {
                // Size in mebibytes, whole from 10 up and one decimal below: 25,165,824 bytes is
                // 24.0 and prints 24, while 3,670,016 bytes prints 3.5; Locale.ROOT keeps a dot as
                // the separator.
                final double sizeMb = apk.sizeBytes / 1048576.0;
                String formattedSize;
                if (sizeMb >= 10.0) {
                    formattedSize = String.format(Locale.ROOT, "%.0f", new Object[] { sizeMb });
                } else {
                    formattedSize = String.format(Locale.ROOT, "%.1f", new Object[] { sizeMb });
                }
                final String text = activity.getString(2131689537, new Object[]{ apk.versionName, formattedSize});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                final BannerAction[] actions = new BannerAction[2];
                final String later = activity.getString(2131689554);
                Intrinsics.checkNotNullExpressionValue(later, "getString(...)");
                actions[0] = new BannerAction(later, false, BannerActionHandler.SNOOZE_AVAILABLE);
                final String download = activity.getString(2131689544);
                Intrinsics.checkNotNullExpressionValue(download, "getString(...)");
                actions[1] = new BannerAction(download, true, BannerActionHandler.DOWNLOAD);
                banner = new Banner(text, 8, ArraysKt.asList(actions));

            }
            else {
                banner = null;
            }
        }
        else if (state instanceof Downloading) {
            final Downloading downloading = (Downloading)state;
            // Only a visible download shows progress; each call rebuilds the card text with the
            // new percent.
            if (downloading.visible) {
                final String text = activity.getString(2131689545, new Object[]{ downloading.percent});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                final String hide = activity.getString(2131689551);
                Intrinsics.checkNotNullExpressionValue(hide, "getString(...)");
                banner = new Banner(text, 8, CollectionsKt.listOf(new BannerAction(hide, false, BannerActionHandler.HIDE)));
            }
            else {
                banner = null;
            }
        }
        else if (state instanceof Ready) {
            final PublishedApk apk = ((Ready) state).apk;
            if (!SelfUpdate.isSnoozed(apk)) {
                final String text = activity.getString(2131689555, new Object[]{ apk.versionName });
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                final BannerAction[] actions = new BannerAction[2];
                final String later = activity.getString(2131689554);
                Intrinsics.checkNotNullExpressionValue(later, "getString(...)");
                actions[0] = new BannerAction(later, false, BannerActionHandler.SNOOZE_READY);
                final String install = activity.getString(2131689552);
                Intrinsics.checkNotNullExpressionValue(install, "getString(...)");
                actions[1] = new BannerAction(install, true, BannerActionHandler.INSTALL);
                banner = new Banner(text, 8, ArraysKt.asList(actions));
            }
            else {
                banner = null;
            }
        }
        else if (state instanceof Installing) {
            final String text = activity.getString(2131689553);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            banner = new Banner(text, 8, EmptyList.INSTANCE);
        }
        else if (state instanceof Failed) {
            // Failed shows its message with Close, which returns to Idle, and the emphasised
            // Retry.
            final String text = activity.getString(2131689550, new Object[]{ ((Failed)state).message });
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            final BannerAction[] actions = new BannerAction[2];
            final String close = activity.getString(2131689541);
            Intrinsics.checkNotNullExpressionValue(close, "getString(...)");
            actions[0] = new BannerAction(close, false, BannerActionHandler.CLOSE);
            final String retry = activity.getString(2131689556);
            Intrinsics.checkNotNullExpressionValue(retry, "getString(...)");
            actions[1] = new BannerAction(retry, true, BannerActionHandler.RETRY);
            banner = new Banner(text, 8, ArraysKt.asList(actions));
        }
        else {
            // UpToDate is the last known state; any other UpdateState subclass throws
            // NoWhenBranchMatchedException.
            if (!(state instanceof UpToDate)) {
                throw new NoWhenBranchMatchedException();
            }
            final String text = activity.getString(2131689557, new Object[]{ ((UpToDate)state).versionName });
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            banner = new Banner(text, 8, EmptyList.INSTANCE);
        }
        if (banner != null) {
            final HashMap<String, Object> quietCache = UpdateBanner.quietCache;
            final String name = activity.getClass().getName();
            Object quiet = quietCache.get(name);
            // First banner for this activity class: reads a boolean from the activity's manifest
            // meta-data, which defaults to false when the key or the meta-data is absent.
            if (quiet == null) {
                Object result;
                try {
                    final PackageManager packageManager = activity.getPackageManager();
                    ActivityInfo activityInfo;
                    // API 33 and later use the overload that takes flags from PackageFlags; older
                    // releases pass the int flags.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activityInfo = packageManager.getActivityInfo(
                                activity.getComponentName(),
                                PackageFlags.flags());
                    }
                    else {
                        activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 128);
                    }
                    Intrinsics.checkNotNull(activityInfo);
                    final BaseBundle metaData = activityInfo.metaData;
                    result = metaData != null ? metaData.getBoolean("com.lanmevia.update.quiet", false) : false;
                }
                catch (final Throwable e) {
                    // Any failure, including a null ActivityInfo caught by checkNotNull, becomes a
                    // Result failure.
                    result = ResultKt.createFailure(e);
                }
                // Failures count as not quiet and are cached as well, so the lookup is not retried
                // for that class.
                quiet = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                quietCache.put(name, quiet);
            }
            // A quiet activity loses any card it has instead of getting a new one.
            if (!(Boolean) quiet) {
                final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                if (viewGroup == null) {
                    // Without a content view nothing is drawn, and currentActivity stays as it
                    // was.
                    return;
                }
                ViewGroup viewGroup2 = viewGroup.findViewWithTag("lanmevia-self-update-banner");
                // If there is no card yet, one is built once and attached; later calls find it by
                // tag and only replace its children.
                if (viewGroup2 == null) {
                    final int margin = dp(activity, 12);
                    final LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setTag("lanmevia-self-update-banner");
                    linearLayout.setOrientation(1);
                    linearLayout.setPadding(dp(activity, 16), dp(activity, 12), dp(activity, 8), dp(activity, 4));
                    final GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(-232773837);
                    drawable.setCornerRadius((float)dp(activity, 16));
                    linearLayout.setBackground((Drawable)drawable);
                    linearLayout.setElevation((float)dp(activity, 8));
                    linearLayout.setClickable(true);
                    linearLayout.setImportantForAccessibility(1);
                    final ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 80);
                    // Sets 12 dp margins on every side; the listener then rewrites the bottom
                    // margin as 12 dp plus the system bar and keyboard insets.
                    layoutParams.setMargins(margin, margin, margin, margin);
                    linearLayout.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)new BottomInsetsListener(margin));
                    viewGroup.addView(linearLayout, layoutParams);
                    // Requests insets right away so the listener runs for the newly added card.
                    linearLayout.requestApplyInsets();
                    viewGroup2 = linearLayout;
                }
                final LinearLayout linearLayout2 = (LinearLayout)viewGroup2;
                // Drops the previous text and buttons, so repeated calls replace the card's
                // content instead of stacking it.
                linearLayout2.removeAllViews();
                final TextView textView = new TextView(activity);
                textView.setText((String)banner.text);
                textView.setTextColor(-1);
                textView.setTextSize(2, 15.0f);
                final int rightPadding = dp(activity, 8);
                int bottomPadding;
                // The text gets 8 dp of bottom padding only when no button row follows it.
                if (((List)banner.actions).isEmpty()) {
                    bottomPadding = dp(activity, 8);
                }
                else {
                    bottomPadding = 0;
                }
                textView.setPadding(0, 0, rightPadding, bottomPadding);
                linearLayout2.addView(textView);
                if (!((List)banner.actions).isEmpty()) {
                    final LinearLayout linearLayout3 = new LinearLayout(activity);
                    linearLayout3.setOrientation(0);
                    linearLayout3.setGravity(8388629);
                    // Buttons follow list order, so the first entry of each actions array sits
                    // before the emphasised one.
                    for (final BannerAction bannerAction : (List<BannerAction>)banner.actions) {
                        final Button button = new Button(activity, (AttributeSet)null, android.R.attr.borderlessButtonStyle);
                        button.setText((CharSequence)bannerAction.title);
                        button.setAllCaps(false);
                        int textColor;
                        // Emphasised actions get the first text colour and a bold typeface; the
                        // others get the second colour.
                        if (bannerAction.emphasised) {
                            textColor = -7686913;
                        }
                        else {
                            textColor = -3551530;
                        }
                        button.setTextColor(textColor);
                        button.setTextSize(2, 15.0f);
                        if (bannerAction.emphasised) {
                            button.setTypeface(button.getTypeface(), 1);
                        }
                        // Each button gets its own ClickHandler holding this BannerAction and the
                        // activity.
                        button.setOnClickListener(new ClickHandler((Object)bannerAction, activity, 2));
                        linearLayout3.addView(button);
                    }
                    linearLayout2.addView(linearLayout3, new LinearLayout.LayoutParams(-1, -2));
                }
                // Set only after a card is filled; the quiet and no-banner paths go through
                // removeBanner instead.
                UpdateBanner.currentActivity = new WeakReference(activity);
            }
            else {
                removeBanner(activity);
            }
        }
        else {
            removeBanner(activity);
        }
    }

}
