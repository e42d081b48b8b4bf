// Stand-in for the app's backend: the endpoints of the staff screens (cgf_common ui/roles).
package server;

class StaffRoutes {
    static void register(StubServer s) {
    }
}
