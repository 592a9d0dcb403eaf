// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The capabilities that a plugin or a node advertises.
 */
public class NodeCapabilities {
        private final List<NodeCapabilityType> capabilities = new ArrayList<NodeCapabilityType>();

        /**
         * Adds one capability.
         *
         * @param type the capability
         */
        public void addCapability(NodeCapabilityType type) {
                capabilities.add(type);
        }

        /**
         * @return the capabilities added, in order
         */
        public List<NodeCapabilityType> getCapabilities() {
                return capabilities;
        }
}
