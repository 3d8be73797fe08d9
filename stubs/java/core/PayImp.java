// Stand-in for the payment SDK's core.PayImp (billing, not served by any registry).
package core;

import android.app.Activity;
import android.content.Intent;

/**
 * No payment is made: pay opens the SDK's pay screen (PayActivity) for result with request code
 * 0xff00, and that screen always answers unpaid (RESULT_CANCELED).
 */
public class PayImp {
    /** Request code the calling activity gets the pay result with. */
    static final int REQUEST_CODE = 0xff00;

    public static void pay(Activity activity, RequestEntity requestEntity) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class), REQUEST_CODE);
    }
}
