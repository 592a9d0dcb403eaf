// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin;

import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;

import java.util.Properties;

/**
 * The service that a plugin bundle registers; the host finds the plugin through it.
 */
public interface PluginMgmt {
        /**
         * @return the descriptors of the node properties the plugin needs
         */
        PropertyEx[] getPluginProperties();

        /**
         * @return the capabilities of the plugin
         */
        NodeCapabilities getPluginCapabilities();

        /**
         * @param nodeProperties the node's properties
         * @return a manager for that node
         * @throws PluginIllegalArgumentException
         * @throws PluginInitializationException
         */
        NodeMgmt getNodeMgmtInstance(Properties nodeProperties) throws PluginIllegalArgumentException, PluginInitializationException;

        /**
         * @param serverProperties the server's properties
         * @return a manager for that server
         * @throws PluginIllegalArgumentException
         * @throws PluginInitializationException
         */
        ServerMgmt getServerMgmtInstance(Properties serverProperties) throws PluginIllegalArgumentException, PluginInitializationException;
}
