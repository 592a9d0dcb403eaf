// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin.helpers;

/**
 * Names of the node properties that the host passes to a plugin.
 */
public enum EntityProperty {
        INBAND_ADDRESS,
        INBAND_USERNAME,
        INBAND_PASSWORD,
        AUTHENTICATE_ENTITY,
        ASSET_TAG,
        MGMT_CONSOLE_URL,
        FIRMWARE_VERSION,
        MGMT_PROCESSOR_TYPE,
        BMC_GUID
}
