/*
 * Stand-in server: one endpoint. It returns the payload that the transport's envelope carries
 * (for the jf transport, the whole body).
 */
package server;

public interface Route {

	Object handle(Request request) throws Fail;
}
