/*
 * Wraps a single public string that the constructor sets.
 */
package com.landarex.app.type;

public class Frist {
	
	public String frist;

	public Frist(String frist) {
		super();
		this.frist = frist;
	}
	
	
}
