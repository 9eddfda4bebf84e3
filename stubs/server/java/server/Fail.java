/*
 * Stand-in server (replaces the app's backend, which can't be had): a refused request; the message
 * goes back to the app in the envelope's msg.
 */
package server;

public class Fail extends Exception {

	public Fail(String message) {
		super(message);
	}
}
