/*
 * Makes identifiers from a timestamp in base 36 followed by ten characters drawn by one shared
 * SecureRandom from digits and lowercase letters, the two joined by Hashing.concat; a timestamp of
 * 36 gives the prefix "10".
 */
package app.telemetry;

import app.dispatch.Hashing;
import java.security.SecureRandom;
import java.util.regex.Pattern;

public abstract class IdGenerator {
    public static final B4.f_2 tokenPattern;
    public static final SecureRandom random;

    public static String generateId(long timestamp) {
        String radix = Long.toString(timestamp, 36);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 10; i++) stringBuilder.append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(36)));
        return Hashing.concat(radix, stringBuilder.toString());
    }

    static {
        random = new SecureRandom();
        Pattern.compile("^[0-9a-z]{4,40}$");

        tokenPattern = new B4.f_2("^[0-9A-Za-z_-]{24,64}$");
    }
}
