/*
 * Holds the fully qualified C2D_MESSAGE permission string as a constant.
 */
package com.selberix.coining;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selberix.coining.permission.C2D_MESSAGE";
    }
}
