/*
 * Acts as the plugin-level entry point: one eagerly created instance, published by Activator,
 * describes which node properties the plugin accepts and hands out WMIPluginImpl objects
 * configured from properties the caller supplies. The property table and the capability set are
 * static and shared; getPluginProperties and getPluginCapabilities return those same objects on
 * every call. Server management is not offered, since getServerMgmtInstance always returns null.
 */
package drarovel;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.PluginMgmt;
import com.intel.dcm.intf.plugin.ServerMgmt;
import com.intel.dcm.intf.plugin.helpers.EntityProperty;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.Option;
import com.intel.dcm.intf.plugin.helpers.OptionType;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;

import java.util.Properties;

public class WMIWinPluginMgmt implements PluginMgmt {
        /**
         * Created during class initialization, so getInstance never returns null and each call
         * returns the same object.
         */
        private static WMIWinPluginMgmt instance = new WMIWinPluginMgmt();

        public static WMIWinPluginMgmt getInstance() {
                return instance;
        }
        /**
         * This plugin-level hint lists only CPU utilization, a narrower set than the four
         * capabilities each node instance reports from getNodeCapabilities.
         */
        private static NodeCapabilities capabilities = new NodeCapabilities();

        static {
                capabilities.addCapability(NodeCapabilityType.MONITORING_NODE_CPU_UTIL);
        }

        /**
         * Describes each accepted node property and its options. Address, user name and password
         * are mandatory; the address and PLATFORM_ID are unique; the password is hidden and
         * write-only; PLATFORM_ID is write-once; AUTHENTICATE_ENTITY defaults to False, which
         * matches what setNodeProperties assumes when that key is absent. The remaining entries
         * are read-only, with DEVICE_TYPE and DEVICE_MODEL carrying default values.
         */
        private static PropertyEx[] WmiPluginProperties = new PropertyEx[]{
                        new PropertyEx("INBAND_ADDRESS",
                        new Option[]{
                                new Option(OptionType.MANDATORY, "True"),
                                new Option(OptionType.UNIQUE, "True")
                        }
                ),
                        new PropertyEx("INBAND_USERNAME",
                        new Option[]{
                                new Option(OptionType.MANDATORY, "True"),
                        }
                ),
                        new PropertyEx("INBAND_PASSWORD",
                        new Option[]{
                                new Option(OptionType.MANDATORY, "True"),
                                new Option(OptionType.HIDDEN, "True"),
                                new Option(OptionType.ACCESS_MODE, "WRITE_ONLY")
                        }
                ),
                        new PropertyEx("AUTHENTICATE_ENTITY",
                        new Option[]{
                                new Option(OptionType.DEFAULT, "False")
                        }
                ),
                        new PropertyEx("PLATFORM_ID",
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "WRITE_ONCE"),
                                new Option(OptionType.UNIQUE, "True")
                        }
                ),
                        new PropertyEx("DEVICE_TYPE",
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY"),
                                new Option(OptionType.DEFAULT, "Server")
                        }
                ),
                        new PropertyEx("DEVICE_MODEL",
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY"),
                                new Option(OptionType.DEFAULT, "DeviceModel")
                        }
                ),
                        new PropertyEx(EntityProperty.ASSET_TAG.toString(),
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY")
                        }
                ),
                        new PropertyEx(EntityProperty.MGMT_CONSOLE_URL.toString(),
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY")
                        }
                ),
                        new PropertyEx(EntityProperty.FIRMWARE_VERSION.toString(),
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY")
                        }
                ),
                        new PropertyEx(EntityProperty.MGMT_PROCESSOR_TYPE.toString(),
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY")
                        }
                ),
                        new PropertyEx(EntityProperty.BMC_GUID.toString(),
                        new Option[]{
                                new Option(OptionType.ACCESS_MODE, "READ_ONLY")
                        }
                )
                };

        public PropertyEx[] getPluginProperties() {
                // Callers receive the shared static array itself, not a copy, so it is the same
                // object for every caller.
                return WmiPluginProperties;
        }

        /**
         * Provide a hint to describe the capabilities of this plugin
         *
         * @return node capabilities
         */
        public NodeCapabilities getPluginCapabilities() {
                // Also the single shared instance, filled once in the static block.
                return capabilities;
        }

        /**
         * Create a node management instance configured with the given node properties.
         *
         * @param nodeProperties
         * @return NodeMgmt instance, or null if nodeProperties is null
         * @throws PluginIllegalArgumentException
         * @throws PluginInitializationException
         */
        public NodeMgmt getNodeMgmtInstance(Properties nodeProperties) throws PluginIllegalArgumentException, PluginInitializationException {
                // Null properties give null rather than an exception; empty properties still
                // produce an instance, because setNodeProperties then returns false without
                // storing anything.
                if (nodeProperties == null) {
                        return null;
                }

                WMIPluginImpl WMIMgmt = new WMIPluginImpl();
                // The changed flag it returns is not needed here. A missing address or user name
                // throws a PluginIllegalArgumentException to the caller, and no instance is
                // returned.
                WMIMgmt.setNodeProperties(nodeProperties);

                return WMIMgmt;
        }

        public ServerMgmt getServerMgmtInstance(Properties serverProperties) throws PluginIllegalArgumentException, PluginInitializationException {
                // Always null: this plugin supplies node management only.
                return null;
        }
}
