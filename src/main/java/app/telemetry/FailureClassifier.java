package app.telemetry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Decides whether a failure is reported. Cancellations, network transport errors,
 * transient I/O errors, a few HTTP statuses and registered status codes are dropped;
 * everything else is sent.
 */
public abstract class FailureClassifier {

    // Network transport exception types, matched against every class in the hierarchy.
    public static final Set<String> networkExceptions = kotlin.collections.SetsKt.setOf(new String[]{
        "java.net.UnknownHostException",
        "java.net.ConnectException",
        "java.net.NoRouteToHostException",
        "java.net.SocketTimeoutException",
        "java.net.PortUnreachableException",
        "java.io.InterruptedIOException",
        "java.nio.channels.UnresolvedAddressException",
        "okhttp3.internal.http2.StreamResetException",
        "okhttp3.internal.http2.ConnectionShutdownException"
    });

    // Cancellation and interruption types, matched against every class in the hierarchy.
    public static final Set<String> cancelExceptions = kotlin.collections.SetsKt.setOf(new String[]{
        "java.util.concurrent.CancellationException",
        "kotlinx.coroutines.JobCancellationException",
        "kotlinx.coroutines.TimeoutCancellationException",
        "java.lang.InterruptedException"
    });

    // I/O exception types (exact class name) that are dropped only when their message
    // matches transientMessagePattern.
    public static final Set<String> ioExceptions = kotlin.collections.SetsKt.setOf(new String[]{
        "java.net.SocketException",
        "java.io.IOException",
        "java.io.EOFException",
        "javax.net.ssl.SSLException",
        "javax.net.ssl.SSLHandshakeException",
        "javax.net.ssl.SSLProtocolException"
    });

    // Case-insensitive phrases of transient network failures, searched in the exception message.
    public static final B4.f_2 transientMessagePattern = new B4.f_2(
        "(?i)(connection (reset|abort|refused|closed)|broken pipe"
            + "|software caused connection abort|network is unreachable"
            + "|unexpected end of stream|stream was reset|failed to connect"
            + "|unable to resolve host|timeout|timed out|no address associated"
            + "|canceled|cancelled|socket closed"
            + "|enetunreach|econnreset)"
    );

    // Extracts a three-digit status that follows an "HTTP" token, e.g. `HTTP/1.1 429` or `HTTP 401`.
    public static final B4.f_2 httpStatusPattern = new B4.f_2(
        "(?i)\\bHTTP[ /]?(?:1\\.1 |2 )?(\\d{3})\\b"
    );

    // Maps exception class names to status codes that cause a drop. Empty by default.
    public static final ConcurrentHashMap<String, Set<Integer>> statusCodesByType =
        new ConcurrentHashMap<>();

    /**
     * Classifies [exception] by walking its cause chain.
     */
    public static FailureAction classify(Throwable exception) {
        // Cancellation or interruption anywhere in the chain.
        for (Throwable t : truncedChain(exception)) {
            // The superclass walk lets subclasses of a listed type match too; Object ends the loop
            // when getSuperclass returns null.
            for (Class<?> cls = t.getClass(); cls != null; cls = cls.getSuperclass()) {
                if (cancelExceptions.contains(cls.getName())) {
                    return FailureAction.DROP;
                }
            }
        }

        // Network transport errors; the class hierarchy is walked so subclasses match as well.
        for (Throwable t : truncedChain(exception)) {
            for (Class<?> cls = t.getClass(); cls != null; cls = cls.getSuperclass()) {
                if (networkExceptions.contains(cls.getName())) {
                    return FailureAction.DROP;
                }
            }
        }
        // Exact class name only, unlike the two walks above: a subclass of IOException is not
        // matched here, and a null message is searched as "" so it never counts as transient.
        for (Throwable t : truncedChain(exception)) {
            if (ioExceptions.contains(t.getClass().getName())) {
                String msg = t.getMessage();
                if (transientMessagePattern.a(msg != null ? msg : "")) {
                    return FailureAction.DROP;
                }
            }
        }

        // The first link that yields a status wins: a status accessor on Http/Api exception
        // types, otherwise an HTTP status in the message.
        {
            Integer expectedStatus = null;
            for (Throwable t : truncedChain(exception)) {
                String name = t.getClass().getName();
                Integer code = null;
                // Case-insensitive substring test on the fully qualified name, so a package path
                // containing "api" also qualifies for the accessor lookup.
                if (B4.i_2.t0(name, "Http", true) || B4.i_2.t0(name, "Api", true)) {
                    code = extractStatusCode(t);
                }
                // The message is consulted only when no accessor yielded a status; a message match
                // also ends the search, even if a deeper link has a real accessor.
                if (code == null) {
                    String message = t.getMessage();
                    B4.e_2 m = B4.f_2.b(httpStatusPattern, message != null ? message : "");
                    if (m != null) {
                        // Group 1 is the three digits, e.g. "HTTP/1.1 429 Too Many" gives 429.
                        expectedStatus = kotlin.text.StringsKt.toIntOrNull((String) ((B4.d_2) m.a()).get(1));
                        break;
                    }
                }
                // A status from the first link that has one stops the walk, so a later link's
                // status is never seen even if it would be dropped.
                if (code != null) {
                    expectedStatus = code;
                    break;
                }
            }
            if (expectedStatus != null) {
                // Any other status, including 5xx, falls through to the registered mappings and
                // then to SEND.
                switch (expectedStatus) {
                    case 0:
                    case 401: // unauthorized
                    case 408: // request timeout
                    case 499: // client closed request
                        return FailureAction.DROP;
                }
            }
        }

        // Registered status-code mappings; the registered type may be any class in the hierarchy.
        if (!statusCodesByType.isEmpty()) {
            // Every hierarchy class is checked, so a mapping on a superclass also applies; the
            // status is still read off the concrete exception.
            for (Throwable t : truncedChain(exception)) {
                Class<?> cls = t.getClass();
                while (cls != null) {
                    Set<Integer> codes = statusCodesByType.get(cls.getName());
                    if (codes != null) {
                        Integer code = extractStatusCode(t);
                        if (code != null && codes.contains(code)) return FailureAction.DROP;
                    }
                    cls = cls.getSuperclass();
                }
            }
        }
        // Anything not matched above is reported.
        return FailureAction.SEND;
    }

    /**
     * Limit for the cause-chain walks, see [truncedChain].
     */
    private static final int MAX_CHAIN_DEPTH = 5;

    /**
     * Returns the distinct links of the cause chain starting at [exception], at most
     * MAX_CHAIN_DEPTH + 1 of them. Stops at the first link already seen, so cycles end the walk.
     */
    private static Iterable<Throwable> truncedChain(Throwable exception) {
        final List<Throwable> out = new ArrayList<>();
        Throwable cursor = exception;
        // Allows MAX_CHAIN_DEPTH + 1 entries, e.g. 6 links when the limit is 5, because the size
        // check runs before each add.
        while (cursor != null && out.size() <= MAX_CHAIN_DEPTH) {
            boolean duplicate = false;
            for (Throwable prev : out) {
                // Identity comparison, not equals, so a self-referencing cause ends the walk
                // instead of looping.
                if (prev == cursor) { duplicate = true; break; }
            }
            if (duplicate) break;
            out.add(cursor);
            cursor = cursor.getCause();
        }
        return out;
    }

    // Reads a status off the exception through the first no-argument accessor that returns an
    // Integer in the range 100..599. Returns null when none does.
    public static Integer extractStatusCode(Throwable throwable) {
        // Names are tried in this order and the first in-range Integer wins.
        for (Object name : kotlin.collections.CollectionsKt.listOf(new String[]{"code", "getCode", "getStatus", "getStatusCode", "status"})) {
            String methodName = (String) name;
            Object statusVal = null;
            try {
                // getMethod finds only public methods, including inherited ones; a missing method
                // throws and is swallowed, moving on to the next name.
                Method method = throwable.getClass().getMethod(methodName);
                if (method.getParameterCount() != 0) {
                    method = null;
                }
                if (method != null) {
                    statusVal = method.invoke(throwable);
                }
            } catch (Exception ignored) {
            }
            // A primitive int return arrives boxed as Integer; Long or String results are ignored,
            // as are values outside 100..599.
            if (statusVal instanceof Integer code && code >= 100 && code < 600) return code;
        }
        return null;
    }

}
