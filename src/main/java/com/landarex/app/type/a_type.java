/*
 * Declares an empty public class with no fields or methods.
 */
package com.landarex.app.type;

public class a_type {

}
