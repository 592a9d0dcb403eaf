// Working replacement of the host's inband library (which reaches Windows nodes over WMI).
package ni.inband;

import com.intel.dcm.intf.plugin.helpers.InbandOSType;

/**
 * Factory of inband commands.
 */
public class InbandCommandInstance {
        /**
         * Gives a command for a node; nothing is contacted until the command connects or detects.
         *
         * @param osType the node's operating system
         * @param address the node's address
         * @param user the user name to log on with
         * @param password the password to log on with
         * @return an unconnected command
         */
        public static InbandCommand createInstance(InbandOSType osType, String address, String user, String password) {
                return new InbandCommand(address, user, password);
        }
}
