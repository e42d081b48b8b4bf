// Stand-in for the app's backend: the endpoints of the older screens' home, search and project stages (com.renrivia.chegongfang, part 1).
package server;

class ProjectStageRoutes {
    static void register(StubServer s) {
    }
}
