// Stand-in for CameraX's config-merge lambda (Config.mergeConfigs) under its renamed name.
package common;

import java.util.Map;

import camera.MutableConfig;

/** Copies one option into a mutable config. */
public class ConfigMerger {

    /** Inserts the entry's option and value into config, replacing an earlier value. */
    public void mergeEntry(MutableConfig config, Map.Entry entry) {
        config.options.put(entry.getKey(), entry.getValue());
    }
}
