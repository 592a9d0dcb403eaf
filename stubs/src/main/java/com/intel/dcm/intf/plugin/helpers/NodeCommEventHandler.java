// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Callback through which a plugin hands the host the answer of a node operation.
 */
public interface NodeCommEventHandler {
        /**
         * Receives the outcome of one operation.
         *
         * @param result the answer, or null
         * @param error what went wrong, or null on success
         */
        void handleEvent(Object result, Exception error);
}
