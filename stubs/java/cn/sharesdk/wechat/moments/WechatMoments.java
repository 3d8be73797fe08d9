// Stand-in for ShareSDK cn.sharesdk.wechat.moments.WechatMoments (social sharing, not served by any registry).
package cn.sharesdk.wechat.moments;

/**
 * Names the WechatMoments platform for OnekeyShare.setPlatform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
