/*
 * Stand-in server: the endpoints of the exchange screens.
 */
package server;

class ExchangeRoutes {

	static void register(StandInServer server) {
	}
}
