/*
 * Reduces error text to stable fingerprint pieces. normalizeMessage puts placeholders in place of
 * long quoted text, URLs, UUIDs, hex runs and digits, then caps the length. parseStack turns stack
 * text into "name@path:line" frames. Both use the shared patterns built once in the static block.
 * parseStack reads lines of the form "at name (location)" and "name@location" and drops extension
 * and telemetry frames. It then strips host, build hashes and column through the TelemetryFunction
 * kinds 7 to 10, so builds that differ only in those hashes give equal frames.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Fingerprints {

    public static final B4.f_2 longQuotedPattern;

    public static final B4.f_2 urlPattern;

    public static final B4.f_2 uuidPattern;

    public static final B4.f_2 hexPattern;

    public static final B4.f_2 digitsPattern;

    public static final B4.f_2 whitespacePattern;

    public static final B4.f_2 schemeHostPattern;

    public static final B4.f_2 nextChunkPattern;

    public static final B4.f_2 assetPattern;

    public static final B4.f_2 hashedSuffixPattern;

    public static final B4.f_2 lineColumnPattern;

    public static final B4.f_2 trailingLinePattern;

    public static final List extensionPrefixes;

    // Turns stack text into "name@location" frames, skipping browser-extension and telemetry frames.
    public static ArrayList parseStack(String stack, int maxFrames) {
        // Returns at most maxFrames frames, each "name@path:line". Empty text gives an empty list,
        // and a maxFrames of zero or less stops before the first line.
        ArrayList result = new ArrayList();
        if (stack.length() == 0) return result;
        // Splits on newline characters only; each piece is one candidate frame, and lines that fit
        // neither format reach a continue.
        Iterator it = ((List) B4.i_2.J0(stack, new char[]{'\n'})).iterator();
        l2:
        while (it.hasNext()) {
            // The cap is checked before each line, so once maxFrames frames are kept the rest of
            // the text is not read.
            if (result.size() >= maxFrames) break;
            String frame = B4.i_2.Q0((String) it.next()).toString();
            kotlin.Pair parsed = null;
            if (frame.length() != 0) {
                String loc;
                String caller;
                if (B4.q_2.s0(frame, "at ", false)) {
                    // Drops the three characters of the "at " prefix.
                    String inner = frame.substring(3);
                    t4.h.d(inner, "substring(...)");
                    loc = B4.i_2.Q0(inner).toString();
                    // When the rest ends with ')' and holds a '(', the name is the text before the
                    // '(' and the location is the text inside, so "at render (app.js:10:5)" gives
                    // render and app.js:10:5; otherwise the whole rest is the location and the
                    // name is empty.
                    int open = B4.i_2.C0(loc, '(', 0, 6);
                    if (open >= 0 && B4.q_2.l0(loc, ")")) {
                        String s0 = loc.substring(0, open);
                        t4.h.d(s0, "substring(...)");
                        caller = B4.i_2.Q0(s0).toString();
                        // The end index length()-1 leaves out the closing parenthesis.
                        String substring = loc.substring(open + 1, loc.length() - 1);
                        t4.h.d(substring, "substring(...)");
                        loc = B4.i_2.Q0(substring).toString();
                    } else {
                        caller = "";
                    }
                } else {
                    // Lines without '@' cannot be split in this format and are skipped.
                    if (!B4.i_2.u0(frame, '@')) continue;

                    int cutAt = B4.i_2.y0(frame, '@', 0, false, 6);
                    String s02 = frame.substring(0, cutAt);
                    t4.h.d(s02, "substring(...)");
                    caller = B4.i_2.Q0(s02).toString();
                    String substring2 = frame.substring(cutAt + 1);
                    t4.h.d(substring2, "substring(...)");
                    loc = B4.i_2.Q0(substring2).toString();
                }
                // A location is kept only when it passes trailingLinePattern (a colon and digits
                // at the end, such as :10 or :10:5) or one of the checks against "://", ".js" or
                // ".ts"; anything else yields no frame.
                if (loc.length() > 0 && (trailingLinePattern.a(loc) || B4.i_2.t0(loc, "://", false) || B4.i_2.t0(loc, ".js", false) || B4.i_2.t0(loc, ".ts", false))) {
                    parsed = new kotlin.Pair(caller, loc);
                }
            }

            if (parsed == null) continue;

            String location = (String) parsed.getSecond();
            // The labeled continue l2 moves on to the next line as soon as the location passes the
            // check against any extension prefix.
            Iterator iterator = extensionPrefixes.iterator();
            while (iterator.hasNext()) if (B4.i_2.t0(location, (String) iterator.next(), false)) continue l2;

            String name = (String) parsed.getFirst();
            // Drops frames whose location or name passes the check against the telemetry markers.
            if (B4.i_2.t0(location, "error-telemetry", false) || B4.i_2.t0(name, "meni-et", false))
                continue;

            // An empty name, as from an "at" line without parentheses, is shown as "?".
            if (((CharSequence) name).length() == 0) name = "?";
            // The rewrites run in this order: host removal, Next chunk hash, asset hash, any other
            // hashed .js/.mjs/.css suffix, then the column. For example
            // "/assets/index-Ab12Cd34.js:10:5" becomes "/assets/index.js:10", and the frame is
            // "render@/assets/index.js:10".
            String withoutHost = schemeHostPattern.e(location, "");
            TelemetryFunction pattern = TelemetryFunction.nextChunkPath;
            String chunked = nextChunkPattern.f(withoutHost, pattern);
            TelemetryFunction replacement = TelemetryFunction.assetPath;
            String assetsStripped = assetPattern.f(chunked, replacement);
            TelemetryFunction prefix = TelemetryFunction.dotPrefix;
            String suffixStripped = hashedSuffixPattern.f(assetsStripped, prefix);
            TelemetryFunction fallbackPath = TelemetryFunction.colonPrefix;
            String lineOnly = lineColumnPattern.f(suffixStripped, fallbackPath);
            String location3 = name + "@" + lineOnly;
            result.add(location3);
        }
        return result;
    }

    static {
        // Quoted runs of 25 or more characters in either quote style; shorter quoted text is left
        // for the later patterns.
        longQuotedPattern = new B4.f_2("\"[^\"]{25,}\"|'[^']{25,}'");
        urlPattern = new B4.f_2("\\b[a-z][a-z0-9+.-]*://[^\\s'\"`)\\]}]+", 0);
        uuidPattern = new B4.f_2("\\b[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\b", 0);
        hexPattern = new B4.f_2("\\b[0-9a-f]{8,}\\b", 0);
        digitsPattern = new B4.f_2("\\d+");
        whitespacePattern = new B4.f_2("\\s+");
        // Anchored at the start, so only a leading scheme and host are removed and the path stays.
        schemeHostPattern = new B4.f_2("^[a-z][a-z0-9+.-]*://[^/]*", 0);
        nextChunkPattern = new B4.f_2("/_next/static/chunks/(\\d+)-[0-9a-fA-F]+\\.js");
        assetPattern = new B4.f_2("/assets/([A-Za-z0-9_]+)-[A-Za-z0-9_-]{6,12}\\.js");
        hashedSuffixPattern = new B4.f_2("-[A-Za-z0-9_]{6,12}\\.(m?js|css)");
        // Anchored at the end: only the final :line:col pair loses its column.
        lineColumnPattern = new B4.f_2(":(\\d+):\\d+$");
        trailingLinePattern = new B4.f_2(":\\d+(?::\\d+)?$");

        // Location prefixes for extension schemes; a frame whose location passes the check against
        // any of them is discarded.
        List listOf = kotlin.collections.CollectionsKt.listOf(new String[]{
                "chrome-extension://",
                "moz-extension://",
                "safari-extension://",
                "safari-web-extension://",
                "ms-browser-extension://"});

        extensionPrefixes = listOf;

    }

    public static String normalizeMessage(String msg) {
        if (msg == null || msg.length() == 0) return "";
        // Patterns run from broadest to narrowest: quoted text, then URLs, UUIDs, hex runs of 8 or
        // more, and any digits left. A UUID is therefore replaced whole before the hex or digit
        // patterns could split it. The local names do not match what each step removes. Example:
        // "id 42 failed" becomes "id <n> failed".
        String noUrls = longQuotedPattern.e(msg, "<str>");

        String noHex = urlPattern.e(noUrls, "<url>");

        String noDigits = uuidPattern.e(noHex, "<uuid>");

        String collapseWhitespace = hexPattern.e(noDigits, "<hex>");

        String trimmed = digitsPattern.e(collapseWhitespace, "<n>");
        // Whitespace runs collapse to one space only after all placeholders are in.
        String collapsed = whitespacePattern.e(trimmed, " ");
        String trimFinal = B4.i_2.Q0(collapsed).toString();
        // The cap counts code points, and offsetByCodePoints keeps a surrogate pair from being
        // split; a 250-code-point message keeps its first 200.
        if (trimFinal.codePointCount(0, trimFinal.length()) > 200) {
            String substring = trimFinal.substring(0, trimFinal.offsetByCodePoints(0, 200));
            t4.h.d(substring, "substring(...)");
            return substring;
        }
        return trimFinal;
    }
}
