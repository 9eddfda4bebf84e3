/*
 * Stand-in server: the endpoints of the user screens.
 */
package server;

class UserRoutes {

	static void register(StandInServer server) {
	}
}
