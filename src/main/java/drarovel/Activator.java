/*
 * Publishes the shared WMIWinPluginMgmt singleton as an OSGi PluginMgmt service when the bundle
 * starts, and withdraws it when the bundle stops.
 */
package drarovel;

import com.intel.dcm.intf.plugin.PluginMgmt;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Registers the WMI Windows plugin as a PluginMgmt service.
 */
public class Activator implements BundleActivator {

        /**
         * Set in start and cleared in stop, so getContext returns null while the bundle is not
         * active.
         */
        private static BundleContext context;

        static BundleContext getContext() {
                return context;
        }

        private ServiceRegistration reg;

        public void start(BundleContext bundleContext) throws Exception {
                context = bundleContext;
                reg = bundleContext.registerService(
                        PluginMgmt.class.getName(), WMIWinPluginMgmt.getInstance(), null);
        }

        public void stop(BundleContext bundleContext) throws Exception {
                context = null;
                // Uses the registration kept by start.
                reg.unregister();
        }
}
