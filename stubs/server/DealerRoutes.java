// Stand-in for the app's backend: the endpoints of the dealer screens (cgf_common ui/distributor).
package server;

class DealerRoutes {
    static void register(StubServer s) {
    }
}
