// Stand-in for the app's backend: the endpoints of the brand project screens (com.renrivia.brand).
package server;

class BrandRoutes {
    static void register(StubServer s) {
    }
}
