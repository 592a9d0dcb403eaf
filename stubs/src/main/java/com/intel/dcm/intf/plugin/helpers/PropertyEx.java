// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Describes one node property that the host asks the user for.
 */
public class PropertyEx {
        private final String name;
        private final Option[] options;

        /**
         * @param name the property's key
         * @param options its options
         */
        public PropertyEx(String name, Option[] options) {
                this.name = name;
                this.options = options;
        }

        /**
         * @return the property's key
         */
        public String getName() {
                return name;
        }

        /**
         * @return the property's options
         */
        public Option[] getOptions() {
                return options;
        }
}
