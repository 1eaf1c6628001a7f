// Stand-in for a Compose layout node's state holding its layer block under a renamed name.
package drawing;

/**
 * hitTester: the layer block the node's placeable is placed with.
 */
public class DeviceRecord {
    public app.dispatch2.ViewHitTester hitTester;
}
