// Stand-in for media3's PositionHolder under its renamed name.
package extractor;

/** A byte position an extractor asks the caller to read from next. */
public class PositionHolder {
    public long position;
}
