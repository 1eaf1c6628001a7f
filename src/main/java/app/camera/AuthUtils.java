/*
 * Shared helpers for request handling: a comparison of two strings that returns false whenever
 * either is missing, a lookup that reads a string field from a parsed JSON object, a pattern for
 * 32 hex digits, a prepared 400 response and a store of nonces already answered.
 */
package app.camera;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public abstract class AuthUtils {
    public static final R4.r_2 json;

    public static final Regex hexTokenPattern;
    public static final kotlin.Pair badRequest;
    /** The owner-proof nonces already answered; each is accepted once. */
    public static final NonceStore nonces = new NonceStore();

    static {
        json = F.g_2.b(SwitchFunction.CONFIG_FULL);
        // Anchored at both ends, so only exactly 32 characters of 0-9, a-f or A-F match; 31 or 33
        // characters fail.
        hexTokenPattern = new Regex("^[0-9a-fA-F]{32}$");
        // The first value is the HTTP status and the second is the JSON body sent with it.
        badRequest = new kotlin.Pair(400, "{\"ok\":false,\"error\":\"bad request\"}");
    }

    /**
     * Returns false when either string is null or when expected is empty, so an empty expected
     * value never matches anything, not even an empty input. Otherwise it compares the UTF-8 bytes
     * with MessageDigest.isEqual, whose running time does not depend on where the arrays first
     * differ.
     */
    public static final boolean matches(String expected, String provided) {
        if (expected == null || provided == null || expected.length() <= 0) {
            return false;
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytesA = expected.getBytes(charset);
        byte[] bytesB = provided.getBytes(charset);
        return MessageDigest.isEqual(bytesA, bytesB);
    }

    /**
     * Returns a value only when the element at key is an R4.D_2 and its e() is true; that value
     * comes from R4.m_2.c. An absent key, any other element kind or a false e() gives null.
     */
    public static final String stringField(R4.y object, String key) {
        R4.D_2 primitive;
        Object element = object.get(key);
        if (element instanceof R4.D_2) {
            primitive = (R4.D_2) element;
        } else {
            primitive = null;
        }
        boolean isString = false;
        if (primitive != null) {
            if (!primitive.e()) {
                primitive = null;
            }
            if (primitive != null) {
                isString = true;
            }
        }
        if (isString) {
            return R4.m_2.c(primitive);
        }
        return null;
    }
}
