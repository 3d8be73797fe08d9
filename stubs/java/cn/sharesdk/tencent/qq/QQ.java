// Stand-in for ShareSDK cn.sharesdk.tencent.qq.QQ (social sharing, not served by any registry).
package cn.sharesdk.tencent.qq;

/**
 * Names the QQ platform for OnekeyShare.setPlatform.
 */
public class QQ {
    public static final String NAME = "QQ";
}
