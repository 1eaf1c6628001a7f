// Stand-in for a Compose pointer/scroll token (an entry of pointer.Holder) under a renamed name.
package scrolling;

/**
 * One waiting token.
 */
public class Token {
}
