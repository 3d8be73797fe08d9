package stubserver;

/** Messages, feedback, sharing (issue 11). */
class MessageApi {

    static void register(StubServer s) {
    }
}
