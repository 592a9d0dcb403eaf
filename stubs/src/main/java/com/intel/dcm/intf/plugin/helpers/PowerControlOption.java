// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Opaque value of the host's plugin API; this plugin never looks inside it.
 */
public class PowerControlOption {
}
