// Stand-in for kotlin.Deprecated (level HIDDEN, as on generated serializers) under its renamed name.
package f4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
