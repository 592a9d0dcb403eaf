// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin;

import com.intel.dcm.intf.plugin.helpers.Loadfactors;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;

/**
 * Data that the node's operating system reports inband.
 * The plugin's implementation documents each operation.
 */
public interface OSMgmt {
        void getEstimationData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getUtilizationData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getDiskIOData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getPerformanceData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getStaticCUPSData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getLoadfactors(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void setLoadfactors(NodeCommEventHandler nceh, Loadfactors loadfactors) throws PluginIllegalArgumentException;
}
