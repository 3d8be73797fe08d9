// Stand-in for JPush cn.jpush.android.api.TagAliasCallback (push service, not served by any registry).
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of setting an alias or tags; responseCode 0 is success.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
