// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers.pluginexceptions;

/**
 * Checked exception of the host's plugin API.
 */
public class PluginCommunicationException extends Exception {
        /**
         * Creates the exception with a message.
         *
         * @param message what went wrong
         */
        public PluginCommunicationException(String message) {
                super(message);
        }
}
