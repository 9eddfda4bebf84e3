/*
 * Holds integer IDs for nineteen attributes that share the ptr prefix, each as a public static
 * final int constant.
 */
package com.landarex.app;

public final class R$attr {
    
    /**
     * These values are declared out of numeric order, yet they cover 0x7f010000 through 0x7f010012
     * once each. A new attribute given 0x7f010013 would stay unique and leave no gap.
     */
    public static final int  ptrAdapterViewBackground = 0x7f010010; 
    public static final int  ptrAnimationStyle = 0x7f01000c; 
    public static final int  ptrDrawable = 0x7f010006; 
    public static final int  ptrDrawableBottom = 0x7f010012; 
    public static final int  ptrDrawableEnd = 0x7f010008; 
    public static final int  ptrDrawableStart = 0x7f010007; 
    public static final int  ptrDrawableTop = 0x7f010011; 
    public static final int  ptrHeaderBackground = 0x7f010001; 
    public static final int  ptrHeaderSubTextColor = 0x7f010003; 
    public static final int  ptrHeaderTextAppearance = 0x7f01000a; 
    public static final int  ptrHeaderTextColor = 0x7f010002; 
    public static final int  ptrListViewExtrasEnabled = 0x7f01000e; 
    public static final int  ptrMode = 0x7f010004; 
    public static final int  ptrOverScroll = 0x7f010009; 
    public static final int  ptrRefreshableViewBackground = 0x7f010000; 
    public static final int  ptrRotateDrawableWhilePulling = 0x7f01000f; 
    public static final int  ptrScrollingWhileRefreshingEnabled = 0x7f01000d; 
    public static final int  ptrShowIndicator = 0x7f010005; 
    public static final int  ptrSubHeaderTextAppearance = 0x7f01000b; 
}
