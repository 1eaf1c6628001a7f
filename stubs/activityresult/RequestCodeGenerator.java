// Stand-in for androidx.activity.result.ActivityResultRegistry's request-code generator lambda under a renamed name.
package activityresult;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Gives a random request code at or above 0x10000, as ActivityResultRegistry draws them.
 */
public final class RequestCodeGenerator implements Function0<Integer> {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator();
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    private RequestCodeGenerator() {
    }

    @Override
    public Integer invoke() {
        return Random.Default.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
    }
}
