/*
 * Stand-in server: the endpoints of the food screens.
 */
package server;

class FoodRoutes {

	static void register(StandInServer server) {
	}
}
