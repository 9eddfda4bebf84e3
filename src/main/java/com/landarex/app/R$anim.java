/*
 * Holds integer IDs for eight animation resources as compile-time constants, running 0x7f040000 to
 * 0x7f040007 in declaration order with one value per name.
 */
package com.landarex.app;

public final class R$anim {
    public static final int progress_bar = 0x7f040000;
    public static final int shake_phone = 0x7f040001;
    public static final int shake_shop_in = 0x7f040002;
    public static final int shake_shop_out = 0x7f040003;
    public static final int slide_in_from_bottom = 0x7f040004;
    public static final int slide_in_from_top = 0x7f040005;
    public static final int slide_out_to_bottom = 0x7f040006;
    public static final int slide_out_to_top = 0x7f040007;
}
