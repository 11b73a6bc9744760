/*
 * Advances ShowActivity to the next question. It clamps the result to totalCount and saves it as
 * "showNum" in the "fc" preferences, which is the value later restored as saved progress. The
 * steps run in order: increment, donate check, clamp, save, retitle, then loadQuestion.
 */
package com.exam.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * 下一题按钮点击事件
 */
class ShowNextListener implements View.OnClickListener {
    final ShowActivity activity;

    ShowNextListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.currentNum = activity.currentNum + 1;

        //收费
        if(!activity.donated ){
            // The check uses the new number, so going from 4 to 5 already shows the donate dialog.
            // Navigation still continues afterwards.
            if(activity.currentNum >= 5){
                activity.showDonateDialog();
            }
        }

        if (activity.currentNum > activity.totalCount) {
            activity.currentNum = activity.totalCount;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_SHORT).show();
        }

        // Progress is saved after clamping, so pressing next on the last question stores
        // totalCount as showNum.
        SharedPreferences sp = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("showNum", activity.currentNum);
        // commit writes synchronously, so the value is stored before the question reloads.
        editor.commit();

        //修改标题
        activity.titleView.setText("演示文稿题（第" + activity.currentNum + "/119题)");
        activity.loadQuestion();
    }



}
