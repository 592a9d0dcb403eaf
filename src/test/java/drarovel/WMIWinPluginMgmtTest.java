/*
 * Checks the plugin singleton directly: the property descriptors it publishes, the capabilities it
 * advertises, and when getNodeMgmtInstance and getServerMgmtInstance return a manager, return null
 * or throw.
 */
package drarovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.intel.dcm.intf.plugin.helpers.EntityProperty;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;

import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

public class WMIWinPluginMgmtTest {
        private final WMIWinPluginMgmt plugin = WMIWinPluginMgmt.getInstance();

        @Test
        public void inbandDescriptorsCarryTheNamesSetNodePropertiesReads() {
                PropertyEx[] properties = plugin.getPluginProperties();
                // Twelve descriptors are expected; only the first four are checked, by name and
                // order.
                assertEquals(12, properties.length);
                EntityProperty[] read = {EntityProperty.INBAND_ADDRESS, EntityProperty.INBAND_USERNAME,
                        EntityProperty.INBAND_PASSWORD, EntityProperty.AUTHENTICATE_ENTITY};
                for (int i = 0; i < read.length; i++) {
                        // An enum constant's toString is its name, such as INBAND_ADDRESS, the
                        // same keys the node tests pass as properties.
                        assertEquals(read[i].toString(), properties[i].getName());
                }
        }

        @Test
        public void capabilitiesAndInstances() throws Exception {
                // The plugin itself advertises only CPU utilisation, fewer than the four
                // capabilities a node reports in WMIPluginImplTest.
                assertEquals(Arrays.asList(NodeCapabilityType.MONITORING_NODE_CPU_UTIL),
                        plugin.getPluginCapabilities().getCapabilities());
                // A null property set yields null rather than an exception.
                assertNull(plugin.getNodeMgmtInstance(null));
                // No server manager is offered, even for empty properties.
                assertNull(plugin.getServerMgmtInstance(new Properties()));
                Properties properties = new Properties();
                properties.setProperty("INBAND_ADDRESS", "localhost");
                // An address alone is rejected; once the user name is added below, a WMIPluginImpl
                // is returned even with no password.
                try {
                        plugin.getNodeMgmtInstance(properties);
                        throw new AssertionError("no user name accepted");
                } catch (PluginIllegalArgumentException expected) {
                }
                properties.setProperty("INBAND_USERNAME", "Administrator");
                assertTrue(plugin.getNodeMgmtInstance(properties) instanceof WMIPluginImpl);
        }
}
