// Stand-in for a Compose on/off state holder under a renamed name.
package app.toggle;

/**
 * toggled holds a Boolean.
 */
public interface ToggleModel {
    y0.MutableState getToggled();
}
