// Stand-in for the Windows nodes: read from the properties file that the system property
// inband.nodes names; nothing goes over a network.
package ni.inband;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * One Windows node: keys <address>.user and <address>.password, and its readings under
 * <address>.<reading>.
 */
class WindowsNode {
        private final String address;
        private final Properties nodes;

        private WindowsNode(String address, Properties nodes) {
                this.address = address;
                this.nodes = nodes;
        }

        /**
         * @return the node at the address, or null when no node answers there
         */
        static WindowsNode find(String address) {
                String file = System.getProperty("inband.nodes");
                if (file == null) {
                        return null;
                }
                Properties nodes = new Properties();
                try (InputStream in = new FileInputStream(file)) {
                        nodes.load(in);
                } catch (IOException e) {
                        return null;
                }
                return nodes.containsKey(address + ".user") ? new WindowsNode(address, nodes) : null;
        }

        boolean accepts(String user, String password) {
                return user.equals(reading("user")) && password.equals(reading("password"));
        }

        String reading(String name) {
                return nodes.getProperty(address + "." + name);
        }
}
