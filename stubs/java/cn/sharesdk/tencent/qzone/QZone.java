// Stand-in for ShareSDK cn.sharesdk.tencent.qzone.QZone (social sharing, not served by any registry).
package cn.sharesdk.tencent.qzone;

/**
 * Names the QZone platform for OnekeyShare.setPlatform.
 */
public class QZone {
    public static final String NAME = "QZone";
}
