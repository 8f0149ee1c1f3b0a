// Stand-in for the Fontain font library's com.cydero.fontain.enums.Slope (not served by any
// reachable registry): the slopes this app asks for.
package com.cydero.fontain.enums;

public enum Slope {
    NORMAL
}
