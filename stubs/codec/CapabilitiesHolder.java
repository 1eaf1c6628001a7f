// Stand-in for the interface PlayerBase's codec-capabilities form answers to (merged by R8), under a renamed name.
package codec;

/** Holds a codec's capabilities; the code only implements it. */
public interface CapabilitiesHolder {
}
