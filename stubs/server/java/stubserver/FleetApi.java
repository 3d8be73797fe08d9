package stubserver;

/** Trucks, drivers, verification (issue 9). */
class FleetApi {

    static void register(StubServer s) {
    }
}
