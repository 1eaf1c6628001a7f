// Stand-in for androidx.core.util.Consumer (core), which no registry here serves; O1.a_2 is its renamed name.
package androidx.core.util;

/**
 * Takes one value.
 */
public interface Consumer<T> {
    void accept(T t);
}
