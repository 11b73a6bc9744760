/*
 * Handles choosing option B in SelectActivity. It reveals the answer panel, unchecks the other
 * options, then records currentNum as correct or wrong and shows the result.
 */
package com.exam.main;

import android.view.View;

class SelectAnswerBListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectAnswerBListener(SelectActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.answerLayout.setVisibility(View.VISIBLE);
        activity.optionA.setChecked(false);
        activity.optionC.setChecked(false);
        activity.optionD.setChecked(false);

        // answer must be non-null here. A mismatch shows the stored correct letter and calls
        // recordWrong.
        if (activity.answer.equals("B")) {
            activity.resultView.setText("正确");
            activity.recordCorrect(String.valueOf(activity.currentNum));
        } else {
            activity.resultView.setText("错误，正确答案为：" + activity.answer);
            activity.recordWrong(String.valueOf(activity.currentNum));
        }
    }
}
