// Stand-in for the host's plugin API (the data-centre manager is not part of this project).
package com.intel.dcm.intf.plugin;

/**
 * Management of a server; this plugin provides none.
 */
public interface ServerMgmt {
}
