/*
 * Shared numeric limits and defaults, kept as public static constants.
 */
package com.selberix.coining.data;

public class BusinessLogic {
    public static final int DEFAULT_LIGHT_COLOR_INDEX = 7;
    public static final int MAX_NAME_CHARACTERS = 10;
    public static final double MAX_TARGET_AMOUNT = 9999.99;
}
