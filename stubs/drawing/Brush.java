// Stand-in for a Compose drawing value (the outline drawn by a border) under a renamed name.
package drawing;

/**
 * What a border draws; carried to Painter.
 */
public class Brush {
}
