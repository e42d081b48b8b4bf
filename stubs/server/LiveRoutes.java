// Stand-in for the app's backend: the endpoints of the live video rooms (com.renrivia.live).
package server;

class LiveRoutes {
    static void register(StubServer s) {
    }
}
