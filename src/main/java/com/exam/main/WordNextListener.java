/*
 * Advances WordActivity to the next question. It clamps the result to totalQuestions and saves it
 * as "wordNum" in the "fc" preferences, which is the value later restored as saved progress. The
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
class WordNextListener implements View.OnClickListener {
    final WordActivity activity;

    WordNextListener(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.currentQuestion = activity.currentQuestion + 1;
        if(!activity.donated ){
            // The check uses the new number, so going from 4 to 5 already shows the donate dialog.
            // Navigation still continues afterwards.
            if(activity.currentQuestion >= 5){
                activity.showDonateDialog();
            }
        }

        if (activity.currentQuestion > activity.totalQuestions) {
            activity.currentQuestion = activity.totalQuestions;
            Toast.makeText(activity, "当前为最后一题,不能再往后翻！", Toast.LENGTH_LONG).show();
        }

        // Progress is saved after clamping, so pressing next on the last question stores
        // totalQuestions as wordNum.
        SharedPreferences sp = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("wordNum", activity.currentQuestion);
        // commit writes synchronously, so the value is stored before the question reloads.
        editor.commit();

        //修改标题
        activity.titleView.setText("字处理题（第" + activity.currentQuestion + "/119题)");
        activity.loadQuestion();
    }



}
