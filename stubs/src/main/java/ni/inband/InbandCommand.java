// Working replacement of the host's inband library (which reaches Windows nodes over WMI).
package ni.inband;

import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginCommunicationException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginOperationFailedException;

/**
 * A session with one node, for one address and one set of credentials. Every answer goes to the
 * handler that the call is given.
 */
public class InbandCommand {
        private final String address;
        private final String user;
        private final String password;
        private boolean auth = false;
        /**
         * The node this command is logged on to, or null while it is not connected.
         */
        private WindowsNode node = null;

        InbandCommand(String address, String user, String password) {
                this.address = address;
                this.user = user;
                this.password = password;
        }

        /**
         * @param auth whether the node is to be authenticated
         */
        public void setAuth(boolean auth) {
                this.auth = auth;
        }

        /**
         * Logs on to the node: true when it accepts the credentials, else false with a
         * PluginCommunicationException.
         *
         * @param nceh the handler
         * @param notify whether the outcome goes to the handler
         */
        public void connect(NodeCommEventHandler nceh, boolean notify) {
                PluginCommunicationException error = logOn();
                if (notify) {
                        nceh.handleEvent(error == null, error);
                }
        }

        /**
         * Ends the session.
         *
         * @param nceh the handler
         * @param notify whether the outcome goes to the handler
         */
        public void disconnect(NodeCommEventHandler nceh, boolean notify) {
                node = null;
                if (notify) {
                        nceh.handleEvent(true, null);
                }
        }

        /**
         * @return whether the command is connected
         */
        public boolean getConnected() {
                return node != null;
        }

        /**
         * Tells whether a node at the address accepts the credentials; the command stays
         * unconnected.
         *
         * @param nceh the handler
         */
        public void nodeDetect(NodeCommEventHandler nceh) {
                PluginCommunicationException error = logOn();
                node = null;
                nceh.handleEvent(error == null, error);
        }

        /**
         * @param nceh the handler, given the node's system information
         */
        public void getNodeSysInfo(NodeCommEventHandler nceh) {
                read("sysinfo", nceh);
        }

        /**
         * @param nceh the handler, given the node's power state
         */
        public void getNodePowerOnOffState(NodeCommEventHandler nceh) {
                read("power", nceh);
        }

        /**
         * @param nceh the handler, given the node's utilisation
         */
        public void getUtilizationData(NodeCommEventHandler nceh) {
                read("utilization", nceh);
        }

        /**
         * @param nceh the handler, given the node's disk IO
         */
        public void getDiskIOData(NodeCommEventHandler nceh) {
                read("diskio", nceh);
        }

        /**
         * @param nceh the handler, given the node's power estimation
         */
        public void getEstimationData(NodeCommEventHandler nceh) {
                read("estimation", nceh);
        }

        /**
         * @param nceh the handler, given the node's performance data
         */
        public void getPerformanceData(NodeCommEventHandler nceh) {
                read("performance", nceh);
        }

        /**
         * Finds the node and logs on to it.
         *
         * @return null when connected, else why not
         */
        private PluginCommunicationException logOn() {
                node = null;
                WindowsNode found = WindowsNode.find(address);
                if (found == null) {
                        return new PluginCommunicationException("No node answers at " + address);
                }
                if (!found.accepts(user, password)) {
                        return new PluginCommunicationException("Logon refused by " + address);
                }
                node = found;
                return null;
        }

        private void read(String reading, NodeCommEventHandler nceh) {
                if (node == null) {
                        nceh.handleEvent(null, new PluginCommunicationException("Not connected to " + address));
                        return;
                }
                String value = node.reading(reading);
                if (value == null) {
                        nceh.handleEvent(null, new PluginOperationFailedException(address + " has no " + reading + " reading"));
                } else {
                        nceh.handleEvent(value, null);
                }
        }
}
