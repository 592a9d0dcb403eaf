// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Kinds of option that qualify a node property.
 */
public enum OptionType {
        MANDATORY,
        UNIQUE,
        HIDDEN,
        ACCESS_MODE,
        DEFAULT
}
