/*
 * Keeps five private string fields in a Serializable object with serialVersionUID fixed at 1.
 */
package com.landarex.app.type;

import java.io.Serializable;

public class in_fli implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sid;
	private String uid;
	private String sCode;
	private String sTime;
	private String contactor;
}
