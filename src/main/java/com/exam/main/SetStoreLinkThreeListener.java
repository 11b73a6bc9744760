/*
 * Opens a fixed store page URL through an ACTION_VIEW intent, letting the system choose the app
 * that shows it.
 */
package com.exam.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 按钮点击事件：打开应用商店页面
 */
class SetStoreLinkThreeListener implements View.OnClickListener {
    final SetActivity activity;

    SetStoreLinkThreeListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try{
            //有应用商店
            Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.fc.main");
            // Any failure is swallowed, for example when no app can handle the URL, so the click
            // then does nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }catch (Exception e) {
            //无法打开时忽略
        }
    }

}
