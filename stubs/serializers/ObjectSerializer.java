// Stand-in for kotlinx.serialization.internal.ObjectSerializer under a renamed package (the served class is final).
package serializers;

/**
 * The serializer of a Kotlin object; the code only passes it on.
 */
public class ObjectSerializer {
}
