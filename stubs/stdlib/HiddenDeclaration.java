// Stand-in for kotlin.Deprecated(level = HIDDEN), as put on generated serializers, under a renamed name.
package stdlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HiddenDeclaration {
}
