// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin;

import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;

/**
 * Detects whether a node answers.
 * The plugin's implementation documents each operation.
 */
public interface NodeDetect {
        void nodeDetect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
}
