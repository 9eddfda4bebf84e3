/*
 * Holds integer IDs for two raw resources, differing only in the lowest digit.
 */
package com.landarex.app;

public final class R$raw {
    public static final int beep = 0x7f050000;
    public static final int shake = 0x7f050001;
}
