/*
 * Starts an embedded Felix OSGi framework in a temporary folder, then calls Activator.start and
 * Activator.stop directly with the framework's system bundle context. It checks that start
 * publishes the WMIWinPluginMgmt singleton as the PluginMgmt service and that stop withdraws it.
 * The framework is stopped in finally, so a failed assertion does not leave it running.
 */
package drarovel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.intel.dcm.intf.plugin.PluginMgmt;

import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {
        /**
         * JUnit creates a fresh folder before the test and deletes it afterwards, so each run gets
         * its own framework cache.
         */
        @Rule
        public TemporaryFolder storage = new TemporaryFolder();

        @Test
        public void startRegistersThePluginAndStopUnregistersIt() throws Exception {
                Map<String, String> config = new HashMap<String, String>();
                config.put(Constants.FRAMEWORK_STORAGE, storage.getRoot().getPath());
                // Cleaning on first init wipes any cache already in the folder before the
                // framework starts.
                config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
                Framework framework = new Felix(config);
                framework.start();
                try {
                        BundleContext context = framework.getBundleContext();
                        Activator activator = new Activator();
                        activator.start(context);
                        // assertSame checks identity: the registered service must be the singleton
                        // itself, not an equal object.
                        assertSame(WMIWinPluginMgmt.getInstance(),
                                context.getService(context.getServiceReference(PluginMgmt.class.getName())));
                        activator.stop(context);
                        // Once stop has run, no PluginMgmt registration may remain, so
                        // getServiceReference must return null.
                        assertNull(context.getServiceReference(PluginMgmt.class.getName()));
                } finally {
                        framework.stop();
                        // A timeout of 0 waits without limit until the framework has fully
                        // stopped.
                        framework.waitForStop(0);
                }
        }
}
