// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * One option of a node property descriptor, such as MANDATORY=True.
 */
public class Option {
        private final OptionType type;
        private final String value;

        /**
         * @param type the kind of option
         * @param value its value
         */
        public Option(OptionType type, String value) {
                this.type = type;
                this.value = value;
        }

        /**
         * @return the kind of option
         */
        public OptionType getType() {
                return type;
        }

        /**
         * @return the option's value
         */
        public String getValue() {
                return value;
        }
}
