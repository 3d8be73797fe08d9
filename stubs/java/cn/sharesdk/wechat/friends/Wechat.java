// Stand-in for ShareSDK cn.sharesdk.wechat.friends.Wechat (social sharing, not served by any registry).
package cn.sharesdk.wechat.friends;

/**
 * Names the Wechat platform for OnekeyShare.setPlatform.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
