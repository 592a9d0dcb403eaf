// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Capabilities that a plugin or a node can advertise.
 */
public enum NodeCapabilityType {
        MONITORING_NODE_CPU_UTIL,
        MONITORING_SYSTEM_ON_STATUS,
        POWER_ESTIMATION,
        MONITORING_NODE_DISK_IO
}
