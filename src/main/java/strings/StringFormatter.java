package strings;

/**
 * The outlined string helpers of app.dispatch.Hashing under the name the bug reporter calls them
 * by (concat of two strings).
 */
public final class StringFormatter extends app.dispatch.Hashing {
    /**
     * Never instantiated; the class only gives the inherited helpers another name.
     */
    private StringFormatter() {
    }
}
