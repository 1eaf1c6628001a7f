// Stand-in for the Compose configuration-change callbacks (a ComponentCallbacks2) under a renamed name.
package platform;

/**
 * Told of configuration changes while registered on the application context.
 */
public interface ConfigListener extends android.content.ComponentCallbacks {
}
