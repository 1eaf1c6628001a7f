// Stand-in for kotlin.ResultKt under a renamed name; the work is in f4.a_2.
package runtime;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        f4.a_2.e(result);
    }
}
