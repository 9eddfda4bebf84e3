/*
 * Replacement for the com.mslibs request library: a server answer that the parser refused; the
 * message is the server's own text.
 */
package com.mslibs.api;

public class ResponseException extends Exception {

	public ResponseException(String message) {
		super(message);
	}
}
