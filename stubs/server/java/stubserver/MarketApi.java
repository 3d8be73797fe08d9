package stubserver;

/** Publishing and browsing equipment, resources, repair shops, gas stations (issue 12). */
class MarketApi {

    static void register(StubServer s) {
    }
}
