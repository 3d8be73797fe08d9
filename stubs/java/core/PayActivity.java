// Part of the payment SDK stand-in (core): the pay screen, which never takes a payment.
package core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Invisible screen that finishes at once with RESULT_CANCELED: the payment is not made.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
