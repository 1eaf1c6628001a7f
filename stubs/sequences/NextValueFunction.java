// Stand-in for kotlin's generateSequence(nextFunction) step lambda { nextFunction() } under a renamed name.
package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The step of generateSequence(nextFunction): runs the sequence's function again (the function
 * that the lambda captured comes as its argument).
 */
public final class NextValueFunction implements Function1<Function0<?>, Object> {
    @Override
    public Object invoke(Function0<?> nextFunction) {
        return nextFunction.invoke();
    }
}
