/*
 * Bottom sheet that shares a link with a title, text and the app logo to one of four platforms:
 * QQ, QZone, WeChat chat or WeChat Moments. It uses the ShareSDK one-key share. bindView wires the
 * buttons and copies the share fields out of the fragment arguments, so those arguments must be
 * set before the view is bound. onClick then builds a share for the tapped platform and closes the
 * sheet.
 */
package com.selbelor.youtudriver.weight;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBottomDialog;
import com.selbelor.youtudriver.utils.FileUtil;

public class ShareBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    private String url;
    private String icon;
    private String title;
    private String desc;
    private String mini;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.share_qq).setOnClickListener(this);
        v.findViewById(R.id.share_qzone).setOnClickListener(this);
        v.findViewById(R.id.share_wx).setOnClickListener(this);
        v.findViewById(R.id.share_wx_timeline).setOnClickListener(this);
        v.findViewById(R.id.cancle).setOnClickListener(this);
        // getArguments is used without a check, so the dialog must be created with an arguments
        // Bundle. Any missing key leaves its field null.
        Bundle bundle = this.getArguments();
        url = bundle.getString("url");
        icon = bundle.getString("icon");
        title = bundle.getString("title");
        desc = bundle.getString("desc");
        mini = bundle.getString("mini");
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.share_qq:

                showShare(QQ.NAME);

                break;
            case R.id.share_qzone:

                showShare(QZone.NAME);

                break;
            case R.id.share_wx:


                showShare(Wechat.NAME);

                break;
            case R.id.share_wx_timeline:


                showShare(WechatMoments.NAME);

        }
        // Every button reaches this line, including cancel, so any tap closes the sheet. A
        // platform tap first starts the share.
        dismiss();

    }


    /**
     * NAME is a ShareSDK platform name. It is passed to setPlatform, so the share goes to that
     * platform instead of offering a choice.
     */
    private void showShare(String NAME) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(NAME);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(title);
        //分享网址
        oks.setTitleUrl(url);
        //分享文本
        oks.setText(desc);
        //分享本地图片不能为空
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        // setImagePath takes a file path rather than a Bitmap, so the bundled logo is decoded and
        // written to a file. This happens on every share.
        String path = FileUtil.saveFile(getContext(), "logo.png", logo);
        oks.setImagePath(path);
        //网址分享地址
        oks.setUrl(url);
        // show uses the dialog's context, so it runs before the dismiss in onClick closes the
        // sheet.
        oks.show(getContext());

    }
}
