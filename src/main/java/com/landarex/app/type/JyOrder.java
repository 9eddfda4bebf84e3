/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.landarex.app.type;

public class JyOrder 
{	
}
