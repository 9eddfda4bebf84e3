package com.landarex.app.type;

/**
 * Checkout summary of the points-mall cart, kept in DataUtil between screens.
 */
public class Jf_Cart_JsCenter {
}
