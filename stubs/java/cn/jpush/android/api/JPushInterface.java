// Stand-in for JPush cn.jpush.android.api.JPushInterface (push service, not served by any registry).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The push service on this phone: the alias and tags set are kept here, and every callback is
 * answered with success (code 0) on the main thread. A custom message pushed to the alias
 * (pushMessage, JPush's server side) reaches the app as JPush delivers it: a broadcast of
 * ACTION_MESSAGE_RECEIVED, in the app's package category, to the receiver its manifest declares.
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Letters, digits, CJK characters and _@!#$&*+=.| ; at most 40 bytes. */
    private static final Pattern VALID_TAG = Pattern.compile("[\\w@!#$&*+=.|\\u4e00-\\u9fa5]+");
    private static final int MAX_TAG_BYTES = 40;

    private static Context context;
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        JPushInterface.context = context.getApplicationContext();
    }

    /**
     * Pushes a custom message (text and JSON extras) to the phone whose alias it is; false when no
     * phone has that alias (none started, or it was cleared at logout).
     */
    public static boolean pushMessage(String toAlias, String message, String extras) {
        if (context == null || toAlias == null || toAlias.isEmpty() || !toAlias.equals(alias)) {
            return false;
        }
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
        return true;
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        answer(callback, alias, null);
    }

    public static void setTags(Context context, final Set<String> tags, final TagAliasCallback callback) {
        keepTags(tags);
        answer(callback, null, tags);
    }

    /** Sequence form: the result would go to a push receiver of JPush's own messages, which the app does not have. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** Sequence form: the result would go to a push receiver of JPush's own messages, which the app does not have. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        keepTags(tags);
    }

    /** The tags that are valid, in their order. */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags == null) {
            return valid;
        }
        for (String tag : tags) {
            if (tag != null && VALID_TAG.matcher(tag).matches()
                    && tag.getBytes(Charset.forName("UTF-8")).length <= MAX_TAG_BYTES) {
                valid.add(tag);
            }
        }
        return valid;
    }

    private static void keepTags(Set<String> newTags) {
        tags = newTags == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(newTags);
    }

    private static void answer(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
