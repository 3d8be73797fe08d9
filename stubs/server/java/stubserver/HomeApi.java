package stubserver;

/** Home, cities, demands and projects, taking an order (issue 7). */
class HomeApi {

    static void register(StubServer s) {
    }
}
