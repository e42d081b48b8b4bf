// Stand-in for the app's backend: the endpoints of the older screens' project detail, messages, my pages and viewers (com.renrivia.chegongfang, part 2).
package server;

class ProjectInfoRoutes {
    static void register(StubServer s) {
    }
}
