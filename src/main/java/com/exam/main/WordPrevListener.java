/*
 * Moves WordActivity back one question, never below 1. Unlike the next button, it does not save
 * progress.
 */
package com.exam.main;

import android.view.View;
import android.widget.Toast;

/**
 * 上一题按钮点击事件
 */
class WordPrevListener implements View.OnClickListener {
    final WordActivity activity;

    WordPrevListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentQuestion = activity.currentQuestion - 1;
        if(!activity.donated ){
            // The check runs on the decremented value, so going from 6 to 5 still shows the donate
            // dialog.
            if(activity.currentQuestion >= 5){
                activity.showDonateDialog();
            }
        }
        // From question 1, the decrement gives 0, which is reset to 1 with a toast.
        if (activity.currentQuestion < 1) {
            activity.currentQuestion = 1;

            Toast.makeText(activity, "当前为第一题,不能再往前翻！", Toast.LENGTH_LONG).show();
        }
        //修改标题
        activity.titleView.setText("字处理题（第" + activity.currentQuestion + "/119题)");
        activity.loadQuestion();
    }


}
