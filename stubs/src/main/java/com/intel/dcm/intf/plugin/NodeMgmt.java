// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin;

import com.intel.dcm.intf.plugin.helpers.LocationInfo;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.PlatformEventData;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;

import java.net.InetAddress;
import java.util.Properties;

/**
 * Management of one node: connection, properties, system information, capabilities and events.
 * The plugin's implementation documents each operation.
 */
public interface NodeMgmt {
        void connect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException, PluginInitializationException;
        void disconnect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        boolean setNodeProperties(Properties nodeProperties) throws PluginIllegalArgumentException, PluginInitializationException;
        void getNodeSysInfo(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getNodeSysInfoBottomHalf(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getNodePowerOnOffState(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getNodeCapabilities(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void getNodeSelState(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void setNodeLocationInfo(NodeCommEventHandler nceh, LocationInfo info) throws PluginIllegalArgumentException;
        void setNodeEventsDestinationAddress(NodeCommEventHandler nceh, InetAddress address) throws PluginIllegalArgumentException;
        void clearNodeEventsDestinationAddress(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void sendTestPlatformEvent(NodeCommEventHandler nceh) throws PluginIllegalArgumentException;
        void verifyEventRoute(NodeCommEventHandler nceh, InetAddress localAddress) throws PluginIllegalArgumentException;
        void registerOnEvents(NodeCommEventHandler nceh, NodeCapabilityType[] eventTypes) throws PluginIllegalArgumentException;
        void deregisterOnEvents(NodeCommEventHandler nceh, NodeCapabilityType[] eventTypes) throws PluginIllegalArgumentException;
        void recycleNodeEventResource(NodeCommEventHandler nceh, String pefResource) throws PluginIllegalArgumentException;
        PlatformEventData parsePlatformEvent(byte[] rawEvent) throws PluginIllegalArgumentException;
        byte[] getNodeSNMPEngineID();
}
