/*
 * Stand-in server: the endpoints of the mall screens.
 */
package server;

class MallRoutes {

	static void register(StandInServer server) {
	}
}
