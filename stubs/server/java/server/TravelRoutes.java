/*
 * Stand-in server: the endpoints of the travel screens.
 */
package server;

class TravelRoutes {

	static void register(StandInServer server) {
	}
}
