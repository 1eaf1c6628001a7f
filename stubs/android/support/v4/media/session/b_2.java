// Stand-in for CameraX's Threads.isMainThread (V) and emoji2's DefaultEmojiCompatConfig.create (K), which share this renamed name.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** isMainThread: whether the caller runs on the main looper's thread. */
    public static boolean V() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * DefaultEmojiCompatConfig.create: a config fetching the emoji font from the system app that
     * provides it, or null when no such provider is installed.
     */
    public static emoji.EmojiConfig K(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> found = pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : found) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certs = new ArrayList<>();
            try {
                PackageInfo pkg = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                for (Signature signature : pkg.signatures) {
                    certs.add(signature.toByteArray());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Goes on to the next provider; emoji2 gives null when the first system provider's
                // package is missing.
                continue;
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName,
                    "emojicompat-emoji-font", Collections.singletonList(certs));
            return new emoji.EmojiConfig(new emoji.FontMetadataLoader(context, request));
        }
        return null;
    }
}
