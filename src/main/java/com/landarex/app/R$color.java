/*
 * Maps color names to integer IDs held as public static final int compile-time constants. javac
 * copies each value into any class that reads it, so a changed value reaches callers only when
 * they are recompiled. The eighty-one constants use 0x7f0a0000 through 0x7f0a0050, each value
 * taken exactly once, though they are listed by theme rather than by numeric order.
 */
package com.landarex.app;

public final class R$color {
    public static final int backgroud = 0x7f0a000f;
    public static final int black = 0x7f0a0005;
    public static final int bottom_bar_normal_bg = 0x7f0a0041;
    public static final int bottom_text_color_normal = 0x7f0a0042;
    public static final int title_tv_color = 0x7f0a0010;
    public static final int white = 0x7f0a0011;
    public static final int btn_blue_normal = 0x7f0a004c;
    public static final int error_item_color = 0x7f0a0040;
    
    
    /**
     * bg_navbar and bg_navbar2 take the adjacent low values 0x46 and 0x47, while the declarations
     * around them jump elsewhere. Position in this file therefore says nothing about a constant's
     * value.
     */
    public static final int bg_navbar=0x7f0a0046;
    public static final int bg_navbar2=0x7f0a0047;
    
    
    /**
     * The block from transparent to viewfinder_frame fills low values 0x00 to 0x0e, except 0x05,
     * which black above already holds.
     */
    public static final int transparent = 0x7f0a0000;
    public static final int darkbrown = 0x7f0a0002;
    public static final int deepbrown = 0x7f0a0001;
    public static final int brown = 0x7f0a0003;
    public static final int lightbrown = 0x7f0a0004;
    public static final int gray333 = 0x7f0a0006;
    public static final int gray666 = 0x7f0a0007;
    public static final int gray999 = 0x7f0a0008;
    public static final int grayccc = 0x7f0a0009;
    public static final int possible_result_points = 0x7f0a000a;
    public static final int result_text = 0x7f0a000b;
    public static final int viewfinder_laser = 0x7f0a000c;
    public static final int viewfinder_mask = 0x7f0a000d;
    public static final int viewfinder_frame = 0x7f0a000e;
    public static final int blue = 0x7f0a0012;
    public static final int purple = 0x7f0a0013;
    public static final int orange = 0x7f0a0014;
    public static final int green = 0x7f0a0015;
    public static final int red = 0x7f0a0016;
    public static final int yellow = 0x7f0a0017;
    /**
     * Highlight values do not follow declaration order: blue_highlight2 takes 0x7f0a0019, between
     * blue_highlight at 0x18 and purple_highlight at 0x1a.
     */
    public static final int blue_highlight = 0x7f0a0018;
    public static final int purple_highlight = 0x7f0a001a;
    public static final int orange_highlight = 0x7f0a001b;
    public static final int red_highlight = 0x7f0a001c;
    public static final int blue_highlight2 = 0x7f0a0019;
    public static final int listview_divider = 0x7f0a001d;
    public static final int dialog_buttom_bg = 0x7f0a001f;
    /**
     * ffd0d0d0 and dialog_buttom_bg run opposite to their values, 0x1e and 0x1f. The names ff
     * through f4 then take 0x20 to 0x24 in sequence.
     */
    public static final int ffd0d0d0 = 0x7f0a001e;
    public static final int ff     = 0x7f0a0020;
    public static final int c_7     = 0x7f0a0021;
    public static final int fff     = 0x7f0a0022;
    public static final int ff6     = 0x7f0a0023;
    public static final int f4     = 0x7f0a0024;
    /** 正常 */
    public static final int normal=0x7f0a0025;
    public static final int tips=0x7f0a0026;
    /** 水平分割cell颜色 */
    public static final int split=0x7f0a0027;
    public static final int text_highlight=0x7f0a0028;
    public static final int text_blue=0x7f0a0029;
    public static final int bg_color=0x7f0a002a;
    public static final int bg_color_search=0x7f0a002b;
    public static final int bg_t_color=0x7f0a002c;
    public static final int nav_bg=0x7f0a002d;
    /**
     * top_bar_normal_bg holds 0x3f, just below error_item_color at 0x40 and far from the 0x2d of
     * nav_bg declared above it.
     */
    public static final int top_bar_normal_bg      	= 0x7f0a003f;
    
    public static final int common_bottom_bar_normal_bg=0x7f0a0039;
    public static final int common_bottom_bar_selected_bg=0x7f0a003a;
    
    public static final int common_botton_bar_blue = 0x7f0a003b;
    public static final int common_top_bar_blue=0x7f0a0032;
    public static final int list_item_bg=0x7f0a0031;
    public static final int tab_bg=0x7f0a002e;
    public static final int btn_bg=0x7f0a0030;
    public static final int btn_c=0x7f0a002f;
    public static final int btn_gray_normal=0x7f0a0049;
    
    
    
    
    
    
    public static final int common_bg = 0x7f0a003c;
    public static final int divider_list     = 0x7f0a003e;        // 水平分隔符
    public static final int btn_pressed_green_solid = 0x7f0a003d;

    public static final int btn_org_noraml=0x7f0a0045;
    public static final int btn_org_pressed=0x7f0a0048;

    public static final int btn_login_normal = 0x7f0a0033;
    public static final int btn_login_pressed = 0x7f0a0034;
    public static final int btn_logout_normal = 0x7f0a0035;
    public static final int btn_logout_pressed = 0x7f0a0036;
    public static final int btn_register_normal = 0x7f0a0037;
    public static final int btn_register_pressed = 0x7f0a0038;

    public static final int btn_white_normal      	= 0x7f0a0043;
    public static final int btn_white_pressed      	= 0x7f0a0044;
    public static final int btn_gray_pressed = 0x7f0a004b;
    public static final int btn_gray_pressed_status = 0x7f0a004a;
    public static final int btn_blue_pressed = 0x7f0a004d;
    public static final int gray_pressed = 0x7f0a004e;
    public static final int gray_normal = 0x7f0a004f;

    /**
     * skyblue holds 0x7f0a0050, the highest value in the class, so a new color given 0x7f0a0051
     * would collide with no existing entry.
     */
    public static final int skyblue=0x7f0a0050;
    
}
