/*
 * Holds the integer ID that code passes around to refer to one menu resource.
 */
package com.landarex.app;

public final class R$menu {
    public static final int main = 0x7f0b0000;
}
