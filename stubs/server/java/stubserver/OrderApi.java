package stubserver;

/** Dispatch, the current order and its steps, my orders, the service fee (issue 8). */
class OrderApi {

    static void register(StubServer s) {
    }
}
