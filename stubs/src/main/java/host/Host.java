// Example doing the data-centre manager's part: loads the plugin bundle in Apache Felix and calls it.
package host;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.PluginMgmt;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.Option;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Run as {@code Host bundleJar KEY=VALUE... operation...}: installs and starts the bundle, prints
 * the plugin's property descriptors and capabilities, makes a NodeMgmt from the KEY=VALUE
 * arguments and calls each named operation with a handler that prints its answer.
 */
public class Host {
        /**
         * @param args the bundle jar, the node properties, then the operations
         * @throws Exception when the framework or the bundle cannot start
         */
        public static void main(String[] args) throws Exception {
                Map<String, String> config = new HashMap<String, String>();
                config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
                config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
                // The bundle and the host share the plugin API and inband types.
                config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.intel.dcm.intf.plugin,"
                        + "com.intel.dcm.intf.plugin.helpers,com.intel.dcm.intf.plugin.helpers.pluginexceptions,ni.inband");
                Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
                framework.start();
                try {
                        BundleContext context = framework.getBundleContext();
                        context.installBundle(new File(args[0]).toURI().toString()).start();
                        PluginMgmt plugin = context.getService(context.getServiceReference(PluginMgmt.class));
                        for (PropertyEx property : plugin.getPluginProperties()) {
                                StringBuilder line = new StringBuilder(property.getName());
                                for (Option option : property.getOptions()) {
                                        line.append(' ').append(option.getType()).append('=').append(option.getValue());
                                }
                                System.out.println(line);
                        }
                        System.out.println("plugin capabilities: " + plugin.getPluginCapabilities().getCapabilities());
                        Properties properties = new Properties();
                        int i = 1;
                        for (; i < args.length && args[i].contains("="); i++) {
                                String[] pair = args[i].split("=", 2);
                                properties.setProperty(pair[0], pair[1]);
                        }
                        NodeMgmt node;
                        try {
                                node = plugin.getNodeMgmtInstance(properties);
                        } catch (Exception e) {
                                System.out.println("getNodeMgmtInstance: " + describe(e));
                                return;
                        }
                        if (node == null) {
                                System.out.println("getNodeMgmtInstance: null");
                                return;
                        }
                        for (; i < args.length; i++) {
                                call(node, args[i]);
                        }
                } finally {
                        // Stopping the framework runs the bundle's Activator.stop.
                        framework.stop();
                        framework.waitForStop(0);
                }
        }

        /**
         * Calls the operation that takes just a handler, and prints its answer.
         */
        private static void call(NodeMgmt node, String name) throws IllegalAccessException {
                Method method;
                try {
                        method = node.getClass().getMethod(name, NodeCommEventHandler.class);
                } catch (NoSuchMethodException e) {
                        System.out.println(name + ": unknown operation");
                        return;
                }
                boolean[] replied = {false};
                NodeCommEventHandler handler = (result, error) -> {
                        replied[0] = true;
                        if (result instanceof NodeCapabilities) {
                                result = ((NodeCapabilities) result).getCapabilities();
                        }
                        System.out.println(name + ": " + (error == null ? result : describe(error)));
                };
                try {
                        method.invoke(node, handler);
                } catch (InvocationTargetException e) {
                        System.out.println(name + ": " + describe(e.getCause()));
                        return;
                }
                if (!replied[0]) {
                        System.out.println(name + ": no reply");
                }
        }

        private static String describe(Throwable error) {
                return error.getClass().getSimpleName() + ": " + error.getMessage();
        }
}
