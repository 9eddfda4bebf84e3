/*
 * Maps dimension names to integer IDs, as compile-time constants, for layout sizes, padding and
 * text sizes. The fifty-three values cover 0x7f070000 through 0x7f070034 once each, though
 * declaration order follows grouping by screen area rather than value.
 */
package com.landarex.app;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f070005;
    public static final int activity_vertical_margin = 0x7f070006;
    /**
     * The indicator and header_footer entries take the lowest values, 0x00 to 0x04, below the
     * activity margins at 0x05 and 0x06 that are declared before them.
     */
    public static final int indicator_right_padding		= 0x7f070000;
    public static final int indicator_corner_radius 	= 0x7f070001;
    public static final int indicator_internal_padding 	= 0x7f070002;

    /** header : left right top bottom */
    public static final int header_footer_left_right_padding	= 0x7f070003;
    public static final int header_footer_top_bottom_padding	= 0x7f070004;
    
    public static final int home_function_padding	= 0x7f070007;
    public static final int padding_small = 0x7f070008;
    public static final int padding_medium = 0x7f070009;
    public static final int padding_large = 0x7f07000a;
    public static final int title_height = 0x7f07000b;
    // 底部tab
    public static final int bottom_tab_padding_top=0x7f07000e;
    public static final int bottom_tab_padding_drawable=0x7f07000d;
    /*底部tabheight*/
    public static final int bottom_tab_height=0x7f07000c;
    /*文本字体大小*/
    public static final int bottom_tab_font_size=0x7f07000f;
    
    /**
     * home_spacing and home_spacing_half hold 0x33 and 0x34, the two highest values in the class,
     * although they sit mid-list.
     */
    public static final int home_spacing = 0x7f070033;
    public static final int home_spacing_half = 0x7f070034;
    public static final int user_list_header                      = 0x7f070014;        //列表首部
    /**
     * The numeric suffixes in the dimenN names do not follow value order: dimen6 holds 0x15 and
     * dimen5 holds 0x16, while dimen16 and dimen48 take 0x1b and 0x20 and are declared much
     * further down.
     */
    public static final int dimen2=0x7f070015;
    public static final int dimen6=0x7f070016;
    public static final int dimen5=0x7f070017;
    public static final int dimen10=0x7f070018;
    public static final int dimen12=0x7f070019;
    public static final int dimen14=0x7f07001a;
    public static final int dimen18=0x7f07001c;
    public static final int dimen35=0x7f07001e;
    public static final int action_cell_min_heigit=0x7f07002b;
    /* cell内边距 */
    public static final int content_padding=0x7f07002d;
    /* cell section h */
    public static final int section_heigit=0x7f07002c;
    public static final int section_margin_top=0x7f07002e;

    public static final int text_size_title = 0x7f070026;
    public static final int text_size_content = 0x7f070027;
    public static final int text_size_section_title = 0x7f07002a;
    public static final int text_size_shop_other_info = 0x7f070028;
    public static final int text_size_button = 0x7f070029;
    public static final int dimen50=0x7f070021;
    public static final int dimen40=0x7f07001f;
    public static final int dimen20=0x7f07001d;
    public static final int dimen90=0x7f070024;
    public static final int dimen70=0x7f070023;
    public static final int dimen60=0x7f070022;
    public static final int dimen150=0x7f070025;
    /** 商家图片大小 */
    public static final int icon_shop_w=0x7f07002f;
    public static final int icon_shop_h=0x7f070030;
    public static final int home_fragment_us=0x7f070031;
    public static final int home_fragment_name=0x7f070032;
    public static final int dimen16=0x7f07001b;
    public static final int dimen48=0x7f070020;
    /** 
     *  一边padding值 
     */
    public static final int home_padding_left=0x7f070010;
    public static final int home_padding_right=0x7f070011;
    
    /** 
     *  下拉框文字大小
     */
     public static final int combox_text_size=0x7f070012;
     /** 
      *  下拉框 list item 文字大小
      */
      public static final int combox_listview_text_size=0x7f070013;
 
}
