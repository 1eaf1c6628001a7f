/*
 * Implements the banner buttons as one-argument functions that take the Activity showing the
 * banner and return Unit. Each of the seven shared instances carries an index, and invoke switches
 * on it to call into SelfUpdate: snoozing, resuming the download, hiding download progress,
 * installing, closing to Idle, or retrying after a failure. Every branch first rejects a null
 * argument, and the cast fails for anything that is not an Activity.
 */
package app.update;

import android.app.Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerActionHandler extends Lambda implements Function1 {
    public static final BannerActionHandler RETRY;
    public static final BannerActionHandler SNOOZE_AVAILABLE;
    public static final BannerActionHandler DOWNLOAD;
    public static final BannerActionHandler INSTALL;
    public static final BannerActionHandler SNOOZE_READY;
    public static final BannerActionHandler CLOSE;
    public static final BannerActionHandler HIDE;
    public final int index;

    static {
        // Indexes 0 and 3 run the same snooze; UpdateBanner gives the first to the Available
        // banner and the second to the Ready banner.
        SNOOZE_AVAILABLE = new BannerActionHandler(1, 0);
        DOWNLOAD = new BannerActionHandler(1, 1);
        HIDE = new BannerActionHandler(1, 2);
        SNOOZE_READY = new BannerActionHandler(1, 3);
        INSTALL = new BannerActionHandler(1, 4);
        CLOSE = new BannerActionHandler(1, 5);
        RETRY = new BannerActionHandler(1, 6);
    }

    public BannerActionHandler(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        File file = null;
        Downloading downloading = null;
        final int index = this.index;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                SelfUpdate.snooze();
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                SelfUpdate.resumeDownload();
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                final UpdateState state = SelfUpdate.state;
                // Does nothing unless the state is Downloading; otherwise it rebuilds that state
                // with the same apk and percent and false as the last argument, and showState
                // draws nothing for a Downloading whose visible is false.
                if (state instanceof Downloading) {
                    downloading = (Downloading) state;
                }
                if (downloading != null) {
                    PublishedApk apk = downloading.apk;
                    final int percent = downloading.percent;
                    SelfUpdate.setState(new Downloading(apk, percent, false));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                SelfUpdate.snooze();
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                SelfUpdate.install((Activity) p0);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                // Idle makes showState remove the banner.
                SelfUpdate.setState(Idle.INSTANCE);
                return Unit.INSTANCE;
            }
            // Retry acts only in Failed: with no apk it forces a fresh check, with an apk whose
            // file findReadyApk finds it goes straight to Ready, and otherwise it resumes the
            // download.
            default: {
                Intrinsics.checkNotNullParameter((Activity) p0, "it");
                final UpdateState state2 = SelfUpdate.state;
                if (state2 instanceof Failed) {
                    final Failed failed = (Failed) state2;
                    if (failed.apk != null) {
                        file = SelfUpdate.findReadyApk(failed.apk);
                    }
                    if (failed.apk == null) {
                        SelfUpdate.startCheck(true);
                    }
                    else if (file != null) {
                        SelfUpdate.setState(new Ready(failed.apk, file));
                    }
                    else {
                        SelfUpdate.resumeDownload();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
