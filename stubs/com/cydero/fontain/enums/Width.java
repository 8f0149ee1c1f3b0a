// Stand-in for the Fontain font library's com.cydero.fontain.enums.Width (not served by any
// reachable registry): the widths this app asks for.
package com.cydero.fontain.enums;

public enum Width {
    NORMAL
}
