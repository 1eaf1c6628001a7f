// Stand-in for a Compose drawing value (the brush a border draws with) under a renamed name.
package drawing;

/**
 * How a border draws; carried to Painter.
 */
public class Pen {
}
