// Stand-in for the Fontain font library's com.cydero.fontain.enums.Weight (not served by any
// reachable registry): the weights this app asks for.
package com.cydero.fontain.enums;

public enum Weight {
    NORMAL, BOLD
}
