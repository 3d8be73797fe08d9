package stubserver;

/** Wallet, withdrawals, bank cards, invoices, statistics (issue 10). */
class MoneyApi {

    static void register(StubServer s) {
    }
}
