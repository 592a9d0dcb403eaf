/*
 * Exercises the node manager that WMIWinPluginMgmt builds from INBAND_* properties, calling each
 * operation with a Reply handler and checking the callback it receives. The reply helper runs one
 * operation against a new Reply. assertAnswer then requires exactly one handleEvent call with the
 * expected result and error class, so a method that answers twice or never fails. The tests cover
 * connecting and disconnecting, refused connections, calls made before connecting, node detection,
 * property changes, unsupported operations, capabilities and sampling periods.
 */
package drarovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.SamplingPeriod;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginCommunicationException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginOperationFailedException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginUnsupportedOperationException;

import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

/**
 * Drives the node manager as the host does, against the stand-in nodes in stubs/nodes.properties.
 */
public class WMIPluginImplTest {
        /** Records what the plugin hands to its handler. */
        static class Reply implements NodeCommEventHandler {
                /**
                 * Counts handleEvent calls; assertAnswer requires exactly 1.
                 */
                int calls;
                /**
                 * Holds the last result and error only, so a second callback would overwrite the
                 * first.
                 */
                Object result;
                Exception error;

                public void handleEvent(Object result, Exception error) {
                        calls++;
                        this.result = result;
                        this.error = error;
                }
        }

        /**
         * Lets a method reference such as node::connect, or a lambda, serve as any operation that
         * takes only a handler; it declares Exception so that checked plugin exceptions reach the
         * test.
         */
        interface Operation {
                void call(NodeCommEventHandler nceh) throws Exception;
        }

        /**
         * Runs the operation once with a new Reply and returns it; an exception thrown by the
         * operation itself propagates instead of being recorded.
         */
        static Reply reply(Operation operation) throws Exception {
                Reply reply = new Reply();
                operation.call(reply);
                return reply;
        }

        static void assertAnswer(Object result, Class<?> error, Reply reply) {
                assertEquals(1, reply.calls);
                // An expected true autoboxes to Boolean.TRUE, so it equals a Boolean result of
                // true.
                assertEquals(result, reply.result);
                // Compares exact classes, so a subclass of the expected exception fails; a null
                // expectation means no error may be passed.
                assertEquals(error, reply.error == null ? null : reply.error.getClass());
        }

        /**
         * Arguments must come in key, value pairs; with an odd count, reading keysAndValues[i + 1]
         * for the last key throws ArrayIndexOutOfBoundsException.
         */
        static Properties properties(String... keysAndValues) {
                Properties properties = new Properties();
                for (int i = 0; i < keysAndValues.length; i += 2) {
                        properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
                }
                return properties;
        }

        /**
         * Asks the singleton for a manager with the given address and password and a fixed user
         * name, then casts it so the tests can read its fields; any other manager type throws
         * ClassCastException here.
         */
        static WMIPluginImpl node(String address, String password) throws Exception {
                return (WMIPluginImpl) WMIWinPluginMgmt.getInstance().getNodeMgmtInstance(properties(
                        "INBAND_ADDRESS", address, "INBAND_USERNAME", "Administrator", "INBAND_PASSWORD", password));
        }

        @Test
        public void connectedNodeHandsOnItsReadingsUntilDisconnected() throws Exception {
                WMIPluginImpl node = node("localhost", "Secret1");
                // Connect answers true with no error.
                assertAnswer(true, null, reply(node::connect));
                assertAnswer("CPU 37%", null, reply(node::getUtilizationData));
                assertAnswer("read 12 MB/s, write 4 MB/s", null, reply(node::getDiskIOData));
                assertAnswer("182 W", null, reply(node::getEstimationData));
                assertAnswer("queue length 1.2, context switches 8400/s", null, reply(node::getPerformanceData));
                assertAnswer("Windows Server 2022 Standard, 2 x Xeon 8 cores, 64 GB", null, reply(node::getNodeSysInfo));
                assertAnswer("ON", null, reply(node::getNodePowerOnOffState));
                // Disconnect also answers true through the handler.
                assertAnswer(true, null, reply(node::disconnect));
                // After disconnect, a reading must again give a null result with a
                // PluginCommunicationException carrying exactly the message checked below.
                Reply after = reply(node::getUtilizationData);
                assertAnswer(null, PluginCommunicationException.class, after);
                assertEquals("Node is not connected!", after.error.getMessage());
        }

        @Test
        public void connectIsRefusedWithoutGoodSettings() throws Exception {
                // A wrong password makes connect answer false together with a
                // PluginCommunicationException instead of throwing.
                assertAnswer(false, PluginCommunicationException.class, reply(node("localhost", "wrong")::connect));
                // Empty properties must still yield a manager, unlike an address without a user
                // name, which WMIWinPluginMgmtTest expects getNodeMgmtInstance to reject; the
                // problem surfaces only when connect reports PluginIllegalArgumentException.
                WMIPluginImpl empty = (WMIPluginImpl) WMIWinPluginMgmt.getInstance().getNodeMgmtInstance(new Properties());
                assertAnswer(false, PluginIllegalArgumentException.class, reply(empty::connect));
        }

        @Test
        public void beforeAnyCommandExists() throws Exception {
                WMIPluginImpl node = node("localhost", "Secret1");
                // Before connect, each of these readings must answer null with a
                // PluginCommunicationException.
                for (Operation notConnected : new Operation[]{node::getUtilizationData, node::getDiskIOData,
                        node::getNodeSysInfo, node::getNodePowerOnOffState, node::getEstimationData}) {
                        assertAnswer(null, PluginCommunicationException.class, reply(notConnected));
                }
                // getPerformanceData differs: before connect it reports
                // PluginOperationFailedException instead.
                assertAnswer(null, PluginOperationFailedException.class, reply(node::getPerformanceData));
        }

        @Test
        public void nodeDetectAnswersWhetherTheNodeAnswers() throws Exception {
                assertAnswer(true, null, reply(node("localhost", "Secret1")::nodeDetect));
                // An address that does not answer gives false plus a PluginCommunicationException.
                assertAnswer(false, PluginCommunicationException.class, reply(node("nowhere.localhost", "Secret1")::nodeDetect));
        }

        @Test
        public void setNodePropertiesReportsChangesAndResets() throws Exception {
                WMIPluginImpl node = node("localhost", "Secret1");
                // The same address, user and password as at creation, with no AUTHENTICATE_ENTITY,
                // counts as no change, so the method returns false.
                assertFalse(node.setNodeProperties(properties("INBAND_ADDRESS", "localhost",
                        "INBAND_USERNAME", "Administrator", "INBAND_PASSWORD", "Secret1")));
                // A new password together with AUTHENTICATE_ENTITY=TRUE is a change and switches
                // enableAuth on.
                assertTrue(node.setNodeProperties(properties("INBAND_ADDRESS", "localhost",
                        "INBAND_USERNAME", "Administrator", "INBAND_PASSWORD", "Other", "AUTHENTICATE_ENTITY", "TRUE")));
                assertTrue(node.enableAuth);
                // Omitting the password and the flag is also a change: the password becomes the
                // empty string and enableAuth returns to false.
                assertTrue(node.setNodeProperties(properties("INBAND_ADDRESS", "localhost", "INBAND_USERNAME", "Administrator")));
                assertEquals("", node.inbandPassword);
                assertFalse(node.enableAuth);
                // A missing address or a missing user name must throw
                // PluginIllegalArgumentException; the AssertionError is not caught by that catch,
                // so it fails the test if the set is accepted.
                for (Properties missing : new Properties[]{properties("INBAND_USERNAME", "Administrator"),
                        properties("INBAND_ADDRESS", "localhost")}) {
                        try {
                                node.setNodeProperties(missing);
                                throw new AssertionError("accepted " + missing);
                        } catch (PluginIllegalArgumentException expected) {
                        }
                }
        }

        @Test
        public void unsupportedOperationsReportTheirException() throws Exception {
                WMIPluginImpl node = node("localhost", "Secret1");
                // The lambda fixes the core number at 1 so that disableCore fits Operation.
                for (Operation unsupported : new Operation[]{node::getStaticCUPSData, node::getLoadfactors,
                        node::getNodeThermalMeasurement, nceh -> node.disableCore(1, nceh)}) {
                        // With a real handler, each unsupported call reports
                        // PluginUnsupportedOperationException through the callback.
                        assertAnswer(null, PluginUnsupportedOperationException.class, reply(unsupported));
                        try {
                                // With a null handler, the same call must throw
                                // PluginIllegalArgumentException instead of calling back.
                                unsupported.call(null);
                                throw new AssertionError("null handler accepted");
                        } catch (PluginIllegalArgumentException expected) {
                        }
                }
                // These two answer directly, not through a handler, and both must return null.
                assertNull(node.parsePlatformEvent(new byte[0]));
                assertNull(node.getNodeSNMPEngineID());
        }

        @Test
        public void nodeCapabilitiesAreTheFour() throws Exception {
                Reply reply = reply(node("localhost", "Secret1")::getNodeCapabilities);
                // List.equals compares element by element, so the node must advertise exactly
                // these four in this order.
                assertEquals(Arrays.asList(NodeCapabilityType.MONITORING_SYSTEM_ON_STATUS, NodeCapabilityType.MONITORING_NODE_CPU_UTIL,
                        NodeCapabilityType.POWER_ESTIMATION, NodeCapabilityType.MONITORING_NODE_DISK_IO),
                        ((NodeCapabilities) reply.result).getCapabilities());
        }

        @Test
        public void powerSamplingPeriods() throws Exception {
                WMIPluginImpl node = node("localhost", "Secret1");
                // Both the plain call and the Ex variant with a null domain must give a single
                // range from 1 to 3600.
                for (Operation periods : new Operation[]{node::getAvailablePowerSamplingPeriods,
                        nceh -> node.getAvailablePowerSamplingPeriodsEx(nceh, null)}) {
                        SamplingPeriod[] range = (SamplingPeriod[]) reply(periods).result;
                        assertEquals(1, range.length);
                        assertEquals(1, range[0].minVal);
                        assertEquals(3600, range[0].maxVal);
                }
                // Setting or removing a period, with or without the Ex domain argument, and
                // getNodeSysInfoBottomHalf must each call back once with neither a result nor an
                // error.
                for (Operation done : new Operation[]{nceh -> node.setPowerSamplingPeriod(nceh, 60), node::removePowerSamplingPeriod,
                        nceh -> node.setPowerSamplingPeriodEx(nceh, 60, null), nceh -> node.removePowerSamplingPeriodEx(nceh, null),
                        node::getNodeSysInfoBottomHalf}) {
                        assertAnswer(null, null, reply(done));
                }
        }
}
