/*
 * Packs many one-argument callbacks into one class: c switches on the kind fixed at construction,
 * and each public constant is one instance with its own kind. Most kinds take a B4.e_2 match and
 * build text from its groups, such as the location rewrites of Fingerprints.parseStack and several
 * redactions. Others read a ValueHolder, shorten a sanitized BugStep message, run a Runnable on
 * the reporter executor, sleep, label a path segment or describe a ProcessExit. The argument is
 * cast to the type its kind expects, so passing another type throws ClassCastException.
 */
package app.telemetry;

import compose.ValueHolder;
import app.dispatch.Hashing;
import java.net.URLDecoder;

public final class TelemetryFunction extends t4.i_2 implements s4.c_2 {
    public final int kind;

    public static final TelemetryFunction firstField = new TelemetryFunction(1, 0);

    public static final TelemetryFunction secondField = new TelemetryFunction(1, 1);

    public static final TelemetryFunction redactPairLeft = new TelemetryFunction(1, 2);

    public static final TelemetryFunction redactPairRight = new TelemetryFunction(1, 3);
    public static final TelemetryFunction truncateTo200 = new TelemetryFunction(1, 4);

    public static final TelemetryFunction runOnExecutor = new TelemetryFunction(1, 5);

    public static final TelemetryFunction sleepMillis = new TelemetryFunction(1, 6);

    public static final TelemetryFunction nextChunkPath = new TelemetryFunction(1, 7);

    public static final TelemetryFunction assetPath = new TelemetryFunction(1, 8);

    public static final TelemetryFunction dotPrefix = new TelemetryFunction(1, 9);

    public static final TelemetryFunction colonPrefix = new TelemetryFunction(1, 10);

    public static final TelemetryFunction joinUnderscore = new TelemetryFunction(1, 11);

    public static final TelemetryFunction firstGroup = new TelemetryFunction(1, 12);

    public static final TelemetryFunction sanitizeSegment = new TelemetryFunction(1, 13);

    public static final TelemetryFunction phoneRedact = new TelemetryFunction(1, 14);

    public static final TelemetryFunction tokenRedact = new TelemetryFunction(1, 15);

    public static final TelemetryFunction fallbackFormat = new TelemetryFunction(1, 16);

    /**
     * A kind above 15 runs the default case, which expects a ProcessExit argument.
     */
    public TelemetryFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same, returning the holder's value.
            case 0:
                ValueHolder holder = (ValueHolder) obj;
                t4.h.e(holder, "it");
                return holder.value;
            case 1:
                ValueHolder holder2 = (ValueHolder) obj;
                t4.h.e(holder2, "it");
                return holder2.value;
            // Kinds 2 and 3 behave the same: the result is group 1, then group 2, then
            // "[redacted]".
            case 2:
                B4.e_2 regexMatchResult = (B4.e_2) obj;
                t4.h.e(regexMatchResult, "m");
                StringBuilder sb2 = new StringBuilder();
                Object obj2 = regexMatchResult.a().get(1);
                Object obj3 = regexMatchResult.a().get(2);
                sb2.append(obj2);
                sb2.append(obj3);
                sb2.append("[redacted]");
                return sb2.toString();
            case 3:
                B4.e_2 regexMatchResult2 = (B4.e_2) obj;
                t4.h.e(regexMatchResult2, "m");
                StringBuilder sb3 = new StringBuilder();
                Object obj4 = regexMatchResult2.a().get(1);
                Object obj5 = regexMatchResult2.a().get(2);
                sb3.append(obj4);
                sb3.append(obj5);
                sb3.append("[redacted]");
                return sb3.toString();
            case 4:
                // Sanitizes the step message through Sanitizer.instance first, then truncates it
                // to 200.
                BugStep bugStep = (BugStep) obj;
                t4.h.e(bugStep, "it");
                return Sanitizer.truncate(Sanitizer.instance.sanitizeString(bugStep.msg), 200);
            case 5:
                // Hands the runnable to BugReporter.getExecutor and returns f4.y.a without waiting
                // for it to run.
                Runnable runnable = (Runnable) obj;
                t4.h.e(runnable, "r");
                BugReporter.getExecutor().execute(runnable);
                return f4.y.a;
            case 6:
                // Sleeps for the argument in milliseconds; Thread.sleep clears the interrupt
                // status when it throws, and the InterruptedException is rethrown unchecked
                // through sneakyThrow.
                try {
                    Thread.sleep(((Number) obj).longValue());
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return f4.y.a;
            case 7:
                // Keeps only the chunk number: "/_next/static/chunks/123-abcdef.js" becomes
                // "/_next/static/chunks/123.js".
                B4.e_2 regexMatchResult3 = (B4.e_2) obj;
                t4.h.e(regexMatchResult3, "m");
                return "/_next/static/chunks/" + regexMatchResult3.a().get(1) + ".js";
            case 8:
                // Keeps the asset name: "/assets/index-Ab12Cd34.js" becomes "/assets/index.js".
                B4.e_2 regexMatchResult4 = (B4.e_2) obj;
                t4.h.e(regexMatchResult4, "m");
                return "/assets/" + regexMatchResult4.a().get(1) + ".js";
            case 9:
                // Gives "." plus group 1 (js, mjs or css), so "-Ab12Cd.mjs" becomes ".mjs".
                B4.e_2 regexMatchResult5 = (B4.e_2) obj;
                t4.h.e(regexMatchResult5, "m");
                return "." + regexMatchResult5.a().get(1);
            case 10:
                // Keeps the line and drops the column: ":10:5" becomes ":10".
                B4.e_2 regexMatchResult6 = (B4.e_2) obj;
                t4.h.e(regexMatchResult6, "m");
                return ":" + regexMatchResult6.a().get(1);
            case 11:
                // Joins groups 1 and 2 with an underscore.
                B4.e_2 regexMatchResult7 = (B4.e_2) obj;
                t4.h.e(regexMatchResult7, "m");
                StringBuilder sb4 = new StringBuilder();
                Object obj6 = regexMatchResult7.a().get(1);
                Object obj7 = regexMatchResult7.a().get(2);
                sb4.append(obj6);
                sb4.append("_");
                sb4.append(obj7);
                return sb4.toString();
            case 12:
                // Returns group 1 alone.
                B4.e_2 regexMatchResult8 = (B4.e_2) obj;
                t4.h.e(regexMatchResult8, "m");
                return (CharSequence) regexMatchResult8.a().get(1);
            case 13:
                String str = (String) obj;
                t4.h.e(str, "it");
                Sanitizer companion = Sanitizer.instance;
                // An empty segment is returned as is. The tests run in the order UUID, hex id,
                // digits, so a segment matching more than one takes the earliest label.
                if (str.length() != 0) {
                    if (Sanitizer.UUID_PATTERN.d(str)) {
                        str = ":uuid";
                    } else if (Sanitizer.HEX_ID_PATTERN.d(str)) {
                        str = ":hex";
                    } else if (Sanitizer.DIGITS_PATTERN.d(str)) {
                        str = ":n";
                    } else {
                        // Decoding serves only the email test: a decoded email yields ":email",
                        // and any other segment is returned undecoded. A decode failure falls back
                        // to the raw segment.
                        String decoded;
                        try {
                            decoded = URLDecoder.decode(B4.q_2.q0(str, "+", "%2B"), "UTF-8");
                        } catch (Exception unused3) {
                            decoded = str;
                        }
                        t4.h.b(decoded);
                        if (Sanitizer.EMAIL_FULL_PATTERN.d(decoded)) {
                            return ":email";
                        }
                    }
                }

                return str;
            case 14:
                B4.e_2 regexMatchResult9 = (B4.e_2) obj;
                t4.h.e(regexMatchResult9, "m");
                // Counts ASCII digits in the whole match (':' is the character after '9'). Seven
                // or more become "[phone]": "555-1234" has 7 and is replaced, while "12-34" has 4
                // and is kept.
                String matched = regexMatchResult9.c();
                int digitCount = 0;
                for (int i = 0; i < matched.length(); i++) {
                    char charAt = matched.charAt(i);
                    if ('0' <= charAt && charAt < ':') {
                        digitCount++;
                    }
                }
                return digitCount >= 7 ? "[phone]" : regexMatchResult9.c();
            case 15:
                // Keeps group 1 and appends " [token]".
                B4.e_2 regexMatchResult10 = (B4.e_2) obj;
                t4.h.e(regexMatchResult10, "m");
                return regexMatchResult10.a().get(1) + " [token]";
            default:
                // Builds "name→label@" from the exit code, then passes the location and " stack"
                // to Hashing.appendAndBuild; the marker is empty when there is no stack.
                ProcessExit event = (ProcessExit) obj;
                t4.h.e(event, "it");
                String kindName = ExitReasons.nameOf(event.code);
                CrashKind exitKind = ExitReasons.resultOf(event.code);
                String str2 = event.stack != null ? " stack" : "";
                StringBuilder sb5 = new StringBuilder();
                sb5.append(kindName);
                sb5.append("→");
                sb5.append(exitKind.label);
                sb5.append("@");
                return Hashing.appendAndBuild(event.location, str2, sb5);
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration; the call itself throws, so the
     * throw written at each call site is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
