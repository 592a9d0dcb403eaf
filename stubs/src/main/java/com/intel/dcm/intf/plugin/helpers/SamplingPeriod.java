// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * A range of sampling periods, in seconds.
 */
public class SamplingPeriod {
        /**
         * Shortest period.
         */
        public int minVal;
        /**
         * Longest period.
         */
        public int maxVal;
}
