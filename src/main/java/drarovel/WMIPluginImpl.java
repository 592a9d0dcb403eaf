/*
 * Serves one Windows node through the NodeMgmt, NodeControl, NodeMonitoring, OSMgmt and NodeDetect
 * interfaces, keeping its inband address, credentials and auth flag in fields and passing the few
 * supported requests to an InbandCommand built from them. The expected order is setNodeProperties
 * to fill the fields, then connect or nodeDetect to create the command; sysinfo, power state,
 * estimation, utilization, disk IO and performance requests are then forwarded to that command.
 * Most other operations reply through unSupportFunction with a
 * PluginUnsupportedOperationException, and a few reply at once with fixed or empty results.
 * Results and errors travel through the NodeCommEventHandler callback rather than return values,
 * while the guarded methods throw when the handler itself is null.
 */
package drarovel;

import com.intel.dcm.intf.plugin.NodeControl;
import com.intel.dcm.intf.plugin.NodeDetect;
import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.NodeMonitoring;
import com.intel.dcm.intf.plugin.OSMgmt;
import com.intel.dcm.intf.plugin.helpers.ControlPolicy;
import com.intel.dcm.intf.plugin.helpers.EntityProperty;
import com.intel.dcm.intf.plugin.helpers.InbandOSType;
import com.intel.dcm.intf.plugin.helpers.Loadfactors;
import com.intel.dcm.intf.plugin.helpers.LocationInfo;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.PlatformEventData;
import com.intel.dcm.intf.plugin.helpers.PowerControlOption;
import com.intel.dcm.intf.plugin.helpers.PowerDrawRange;
import com.intel.dcm.intf.plugin.helpers.SamplingPeriod;
import com.intel.dcm.intf.plugin.helpers.StatisticsDomainId;
import com.intel.dcm.intf.plugin.helpers.SystemOnStatusData;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginCommunicationException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginOperationFailedException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginUnsupportedOperationException;

import java.net.InetAddress;
import java.util.Properties;

import ni.inband.InbandCommand;
import ni.inband.InbandCommandInstance;

/**
 * Node management for Windows nodes, backed by inband commands.
 * Unsupported operations report a PluginUnsupportedOperationException to the handler.
 */
public class WMIPluginImpl implements NodeMgmt, NodeControl, NodeMonitoring, OSMgmt, NodeDetect {
        /**
         * Null until connect or nodeDetect passes its address and user check; each such call
         * replaces it with a newly created instance, and every forwarding method uses whichever
         * instance is current.
         */
        protected InbandCommand inbandCommand = null;
        /**
         * Address, user and password are filled by setNodeProperties; connect and nodeDetect
         * require the address and user to be non-empty but accept an empty password.
         */
        protected String inbandAddress = "";
        protected String inbandUser = "";
        protected String inbandPassword = "";
        protected String inbandOsType = "";
        /**
         * Applied through setAuth to each newly created command; it comes from the
         * AUTHENTICATE_ENTITY property and falls back to false when that key is absent.
         */
        protected boolean enableAuth = false;

        /**
         * Package-private; getNodeMgmtInstance creates instances and loads their node properties
         * immediately afterwards.
         */
        WMIPluginImpl() {
        }

        /**
         * Shared reply for every operation this plugin does not implement: the handler gets a null
         * result plus a PluginUnsupportedOperationException, and nothing is sent to the node. A
         * null handler is thrown back to the caller instead, because there would be nobody to
         * notify.
         */
        private void unSupportFunction(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException();
                }
                nceh.handleEvent(null, new PluginUnsupportedOperationException());
        }

        @Override
        public void getNodePowerMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Direct power readings are unsupported; the node capabilities advertise
                // POWER_ESTIMATION instead, which is served by getEstimationData.
                unSupportFunction(nceh);
        }

        @Override
        public void getNodePowerMeasurementEx(NodeCommEventHandler nceh, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodeOutletThermalMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // The outlet thermal, airflow, thermal and instantaneous power readings below
                // reply the same unsupported way.
                unSupportFunction(nceh);
        }

        @Override
        public void getNodeAirflowMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodeThermalMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodeInstantaneousPowerData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        /**
         * Get available power sampling periods of the node
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getAvailablePowerSamplingPeriods(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // A single fixed range, minVal 1 and maxVal 3600, is reported without contacting
                // the node; the handler is called before this method returns.
                SamplingPeriod[] samplingPeriods = new SamplingPeriod[1];
                samplingPeriods[0] = new SamplingPeriod();
                samplingPeriods[0].minVal = 1;
                samplingPeriods[0].maxVal = 3600;
                nceh.handleEvent(samplingPeriods, null);
        }

        /**
         * This is the enhanced version of getAvailablePowerSamplingPeriods.
         * The domain is ignored.
         *
         * @param nceh Async handler to be notified when this action is complete
         * @param domainId Statistics domain id, can be null
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getAvailablePowerSamplingPeriodsEx(NodeCommEventHandler nceh, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                // Every domain, including a null one, therefore sees the same single 1 to 3600
                // range.
                getAvailablePowerSamplingPeriods(nceh);
        }

        @Override
        public void getAvailableThermalSamplingPeriods(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Thermal sampling is unsupported, even though the power sampling calls around it
                // succeed.
                unSupportFunction(nceh);
        }

        @Override
        public void setPowerSamplingPeriod(NodeCommEventHandler nceh, int samplingPeriod) throws PluginIllegalArgumentException {
                // Accepted without contacting the node: the handler gets a null result and no
                // error, and samplingPeriod is not stored in any field.
                nceh.handleEvent(null, null);
        }

        @Override
        public void removePowerSamplingPeriod(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Like setPowerSamplingPeriod, this reports completion with no error and changes
                // no state.
                nceh.handleEvent(null, null);
        }

        @Override
        public void setPowerSamplingPeriodEx(NodeCommEventHandler nceh, int samplingPeriod, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                // The Ex variants drop the domain and call the plain versions, so both forms
                // behave identically.
                setPowerSamplingPeriod(nceh, samplingPeriod);
        }

        @Override
        public void removePowerSamplingPeriodEx(NodeCommEventHandler nceh, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                removePowerSamplingPeriod(nceh);
        }

        @Override
        public void setThermalSamplingPeriod(NodeCommEventHandler nceh, int samplingPeriod) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }
        
        @Override
        public void removeThermalSamplingPeriod(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodePowerMeasurementInCorrectionTime(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodePowerControlPolicy(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Every power control policy operation (get, set, the Ex set, remove, the Ex
                // remove and clear-all) replies as unsupported.
                unSupportFunction(nceh);
        }

        @Override
        public void setNodePowerControlPolicy(NodeCommEventHandler nceh, ControlPolicy cp) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void setNodePowerControlPolicyEx(NodeCommEventHandler nceh, ControlPolicy cp,
                        StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void removeNodePowerControlPolicy(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void clearAllNodePowerControlPolicies(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

       
        @Override
        public void getNodePowerDrawRange(NodeCommEventHandler nceh, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                // Power draw range queries and updates are unsupported for any domain.
                unSupportFunction(nceh);
        }

        @Override
        public void setNodePowerDrawRange(NodeCommEventHandler nceh, PowerDrawRange pdr) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void removeNodePowerControlPolicyEx(NodeCommEventHandler nceh, StatisticsDomainId domainId) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }       

        @Override
        public void disableCore(int disableCoreNumber, NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Core disabling is unsupported; disableCoreNumber is ignored.
                unSupportFunction(nceh);
        }

        /**
         * Creates a Windows inband command for the node and connects to it.
         * If address or user name is empty, an exception is reported to the handler.
         */
        @Override
        public void connect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException, PluginInitializationException {
                // Both address and user must be non-empty; the password is not checked, so a node
                // configured without one still gets a command.
                if (this.inbandAddress.length() > 0 && this.inbandUser.length() > 0) {
                        // A new Windows command is built from the current fields on every call, so
                        // values changed by setNodeProperties take effect on the next connect.
                        inbandCommand = InbandCommandInstance.createInstance(InbandOSType.WINDOWS, inbandAddress, inbandUser, inbandPassword);
                        // Applied before the connect call so the flag is already set when the
                        // connection attempt starts.
                        inbandCommand.setAuth(enableAuth);
                        // The connection result reaches nceh from the command, not from this
                        // method.
                        inbandCommand.connect(nceh, true);
                } else {
                        // The missing-value case is reported through the handler as a false result
                        // with a PluginIllegalArgumentException rather than thrown.
                        nceh.handleEvent(false, new PluginIllegalArgumentException("(inband Address/UserName/Password should not be empty."));
                }
        }

        /**
         * Disconnect from the node.
         */
        @Override
        public void disconnect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // With no command there is nothing to close, so the handler is told true with no
                // error straight away.
                if (inbandCommand != null) {
                        inbandCommand.disconnect(nceh, true);
                } else {
                        nceh.handleEvent(true, null);
                }
        }

        /**
         * Requests the system information of the node.
         *
         * @param nceh Asynchronous communication event handler which will be called back when the method has executed
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getNodeSysInfo(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // With no command created the node is reported as not connected.
                if (inbandCommand != null) {
                        // Forwarded without consulting getConnected, unlike getEstimationData,
                        // getUtilizationData and getDiskIOData.
                        inbandCommand.getNodeSysInfo(nceh);
                } else {
                        nceh.handleEvent(null, new PluginCommunicationException("Node is not connected!"));
                }
        }

        /**
         * @param nceh Asynchronous communication event handler which will be called back when the method has executed
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getNodeSysInfoBottomHalf(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException();
                }
                // nothing to fetch
                nceh.handleEvent(null, null);
        }

        @Override
        public void setNodeEventsDestinationAddress(NodeCommEventHandler nceh, InetAddress address) throws PluginIllegalArgumentException {
                // All platform event routing below (destination address, clearing it, test event,
                // route check and event registration or deregistration) replies as unsupported.
                unSupportFunction(nceh);
        }

        @Override
        public void clearNodeEventsDestinationAddress(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void sendTestPlatformEvent(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void verifyEventRoute(NodeCommEventHandler nceh, InetAddress localAddress) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void registerOnEvents(NodeCommEventHandler nceh, NodeCapabilityType[] eventTypes) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void deregisterOnEvents(NodeCommEventHandler nceh, NodeCapabilityType[] eventTypes) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void getNodeSelState(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // SEL state is unsupported.
                unSupportFunction(nceh);
        }

        /**
         * @param nceh Asynchronous communication event handler which will be called back when the method has executed
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getNodePowerOnOffState(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // As with getNodeSysInfo, a missing command is reported as not connected.
                if (inbandCommand != null) {
                        // As with getNodeSysInfo, forwarded whether or not getConnected is true.
                        inbandCommand.getNodePowerOnOffState(nceh);
                } else {
                        nceh.handleEvent(null, new PluginCommunicationException("Node is not connected!"));
                }
        }

        @Override
        public void setNodePowerOnOffState(NodeCommEventHandler nceh, SystemOnStatusData systemStatus, boolean isGraceful) throws PluginIllegalArgumentException {
                // Changing the power state is unsupported, even though reading it is forwarded to
                // the command.
                unSupportFunction(nceh);
        }

        @Override
        public PlatformEventData parsePlatformEvent(byte[] rawEvent) throws PluginIllegalArgumentException {
                // Having no handler, this answers with null directly for any raw event, including
                // a null one.
                return null;
        }

        @Override
        public byte[] getNodeSNMPEngineID() {
                // Likewise returns null directly, as there is no handler to report to.
                return null;
        }

        @Override
        public boolean setNodeProperties(Properties nodeProperties) throws PluginIllegalArgumentException, PluginInitializationException {
                // Null or empty properties change nothing and return false. Otherwise the result
                // is true only if at least one stored field differs from before, so repeating the
                // same properties returns false.
                if (nodeProperties == null || nodeProperties.size() == 0) {
                        return false;
                }

                boolean ret = false;
                String strAddress = nodeProperties.getProperty(EntityProperty.INBAND_ADDRESS.toString());
                // Keys are read in a nested order: address, then user, then password and auth. A
                // missing address or user throws, but an address that differs has already been
                // stored by then. Example: {INBAND_ADDRESS=h, INBAND_USERNAME=u} on a new instance
                // stores h and u, keeps the password empty and auth false, and returns true.
                if (strAddress != null) {
                        if (!strAddress.equals(inbandAddress)) {
                                inbandAddress = strAddress;
                                ret = true;
                        }

                        String strName = nodeProperties.getProperty(EntityProperty.INBAND_USERNAME.toString());
                        if (strName != null) {
                                if (!strName.equals(inbandUser)) {
                                        inbandUser = strName;
                                        ret = true;
                                }

                                String strPassword = nodeProperties.getProperty(EntityProperty.INBAND_PASSWORD.toString());
                                if (strPassword != null) {
                                        if (!strPassword.equals(inbandPassword)) {
                                                inbandPassword = strPassword;
                                                ret = true;
                                        }
                                } else {
                                        // A missing password key clears any stored password rather
                                        // than keeping it, so each call has to resend the password
                                        // to preserve it.
                                        if (!this.inbandPassword.equals("")) {
                                                this.inbandPassword = "";
                                                ret = true;
                                        }
                                }
                                // Boolean.parseBoolean enables auth only for a case-insensitive
                                // "true"; any other value, and an absent key, leave it false.
                                if (nodeProperties.containsKey(EntityProperty.AUTHENTICATE_ENTITY.toString())) {
                                        boolean toAuth = Boolean.parseBoolean(nodeProperties.getProperty(EntityProperty.AUTHENTICATE_ENTITY.toString()));
                                        if (enableAuth != toAuth) {
                                                enableAuth = toAuth;
                                                ret = true;
                                        }
                                } else {
                                        if (enableAuth) {
                                                enableAuth = false;
                                                ret = true;
                                        }
                                }


                                return ret;
                        } else {
                                throw new PluginIllegalArgumentException("(inband username should not be empty.");
                        }
                } else {
                        throw new PluginIllegalArgumentException("(inband address should not be empty.");
                }
        }

        @Override
        public void getNodeCapabilities(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException();
                }
                // Four capabilities are advertised, matching the forwarded requests: system on
                // status (getNodePowerOnOffState), CPU utilization (getUtilizationData), power
                // estimation (getEstimationData) and disk IO (getDiskIOData).
                NodeCapabilities nodeCapabilities = new NodeCapabilities();
                nodeCapabilities.addCapability(NodeCapabilityType.MONITORING_SYSTEM_ON_STATUS);
                nodeCapabilities.addCapability(NodeCapabilityType.MONITORING_NODE_CPU_UTIL);
                nodeCapabilities.addCapability(NodeCapabilityType.POWER_ESTIMATION);
                nodeCapabilities.addCapability(NodeCapabilityType.MONITORING_NODE_DISK_IO);

                nceh.handleEvent(nodeCapabilities, null);
        }

        @Override
        public void recycleNodeEventResource(NodeCommEventHandler nceh, String pefResource) throws PluginIllegalArgumentException {
                // Event resource recycling is unsupported; pefResource is ignored.
                unSupportFunction(nceh);
        }

        @Override
        public void setNodeLocationInfo(NodeCommEventHandler nceh, LocationInfo info) throws PluginIllegalArgumentException {
                // Location info cannot be set on this node type.
                unSupportFunction(nceh);
        }

        /**
         * Get node's CUPS static data
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getStaticCUPSData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // The static CUPS data and both loadfactor calls below reply as unsupported
                // without contacting the node.
                unSupportFunction(nceh);
        }

        /**
         * Get node's loadfactors
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getLoadfactors(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        /**
         * set loadfactors to a node
         *
         * @param nceh Async handler to be notified when this action is complete
         * @param loadfactors loadfactors which are about to set
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void setLoadfactors(NodeCommEventHandler nceh, Loadfactors loadfactors) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        /**
         * Get node's CUPS estimation data
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getEstimationData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // A command that was never created gets a "not connected" reply too.
                if (inbandCommand != null && inbandCommand.getConnected()) {
                        // This request, like utilization and disk IO, needs the command to report
                        // getConnected true, not merely to exist.
                        inbandCommand.getEstimationData(nceh);
                } else {
                        nceh.handleEvent(null, new PluginCommunicationException("Node is not connected!"));
                }
        }

        @Override
        public void setNodePowerEfficientPolicy(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Power efficient policies cannot be set or removed.
                unSupportFunction(nceh);
        }

        @Override
        public void removeNodePowerEfficientPolicy(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        /**
         * Get node's CUPS utilization data
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getUtilizationData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // When no command exists or it is not connected, a PluginCommunicationException
                // is reported.
                if (inbandCommand != null && inbandCommand.getConnected()) {
                        // The result comes from the command's own reply to nceh.
                        inbandCommand.getUtilizationData(nceh);
                } else {
                        nceh.handleEvent(null, new PluginCommunicationException("Node is not connected!"));
                }
        }

        @Override
        public void getNodeSensorMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Sensor measurements are unsupported.
                unSupportFunction(nceh);
        }

        /**
         * Get node's disk IO data
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */

        @Override
        public void getDiskIOData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // Same connection rule as getUtilizationData: a communication error if no command
                // exists or it is not connected.
                if (inbandCommand != null && inbandCommand.getConnected()) {
                        // The result comes from the command's own reply to nceh.
                        inbandCommand.getDiskIOData(nceh);
                } else {
                        nceh.handleEvent(null, new PluginCommunicationException("Node is not connected!"));
                }
        }

        /**
         * Get node's performance data
         *
         * @param nceh Async handler to be notified when this action is complete
         * @throws PluginIllegalArgumentException
         */
        @Override
        public void getPerformanceData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                if (nceh == null) {
                        throw new PluginIllegalArgumentException("event handler is null");
                }
                // Forwarded whenever a command exists, without a getConnected check; a missing
                // command is reported as a PluginOperationFailedException.
                if (inbandCommand != null) {
                        inbandCommand.getPerformanceData(nceh);
                } else {
                        nceh.handleEvent(null, new PluginOperationFailedException("Node is not connected!"));
                }
        }
        
        @Override
        public void getPSUPowerData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // PSU power data is unsupported.
                unSupportFunction(nceh);
        }

       /**
	 * Execute power control operation
	 *
	 * @param nceh Async handler to be notified when this action is complete
	 * @param option Power control option
	 * @throws PluginIllegalArgumentException
	 */
	@Override
	public void executeNodePowerControl(NodeCommEventHandler nceh, PowerControlOption option) throws PluginIllegalArgumentException {
		// No power control option is executed; every option replies as unsupported.
		unSupportFunction(nceh);
	}

        @Override
        public void getNodeTempHealthSensorMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Temperature health, fan failure, health and SMART data below all reply as
                // unsupported.
                unSupportFunction(nceh);
        }

        @Override
	public void getFanFailureMeasurement(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}
        
        @Override
        public void getHealthData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }
        
        @Override
        public void getSmartData(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                unSupportFunction(nceh);
        }

        @Override
        public void nodeDetect(NodeCommEventHandler nceh) throws PluginIllegalArgumentException {
                // Uses the same non-empty address and user rule as connect and builds a command in
                // the same way with auth applied, but asks it to detect the node instead of
                // connecting. The new command also becomes the one later forwarding methods use.
                if (this.inbandAddress.length() > 0 && this.inbandUser.length() > 0) {
                        inbandCommand = InbandCommandInstance.createInstance(InbandOSType.WINDOWS, inbandAddress, inbandUser, inbandPassword);
                        inbandCommand.setAuth(enableAuth);
                        inbandCommand.nodeDetect(nceh);
                } else {
                        // Reported through the handler as a false result with an exception, as in
                        // connect.
                        nceh.handleEvent(false, new PluginIllegalArgumentException("(inband Address/UserName/Password should not be empty."));
                }
        }
}
