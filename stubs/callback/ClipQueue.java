// Stand-in for kotlin.jvm.functions.Function1 under another renamed name; the work is in s4.c_2.
package callback;

/**
 * A one-argument function; the same type as s4.c_2 under the name the bug reporter uses.
 */
public interface ClipQueue extends s4.c_2 {
}
