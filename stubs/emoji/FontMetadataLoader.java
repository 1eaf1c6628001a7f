// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under its renamed name; fetches through android.provider.FontsContract.
package emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

/** Fetches the emoji font from its font provider on the loading executor. */
public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final FontRequest request;
    /** The fetched font, once loaded. */
    public volatile Typeface typeface;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    /** Fetches the font; a failed fetch goes to callback.C. */
    @Override
    public void load(c5.d_2 callback) {
        // Success is never reported, and with no executor the fetch runs inline; emoji2 calls
        // onLoaded and makes its own background executor.
        Executor worker;
        synchronized (lock) {
            worker = executor;
        }
        Runnable fetch = () -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                int code = fonts[0].getResultCode();
                if (code != FontsContract.Columns.RESULT_CODE_OK) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                }
                typeface = FontsContract.buildTypeface(context, null, fonts);
                if (typeface == null) {
                    throw new RuntimeException("Failed to load font");
                }
            } catch (Throwable t) {
                callback.C(t);
            }
        };
        if (worker != null) {
            worker.execute(fetch);
        } else {
            fetch.run();
        }
    }
}
