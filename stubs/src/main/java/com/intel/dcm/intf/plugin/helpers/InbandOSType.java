// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Operating systems that the inband library can talk to.
 */
public enum InbandOSType {
        WINDOWS
}
