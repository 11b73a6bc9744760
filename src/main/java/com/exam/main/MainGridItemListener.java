/*
 * Item-click handler for the paged grid in MainActivity. It turns the tapped cell into an absolute
 * index and launches the screen fixed for that index. Indices 0 to 6 each open one activity, index
 * 7 depends on the saved donation flag, and any other index does nothing.
 */
package com.exam.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class MainGridItemListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainGridItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each page holds six cells. For example, position 1 on page 1 gives 1*6+1 = 7, the gated
        // PC entry, while the same cell on page 0 gives 1, the operate bank.
        int index = activity.currentPage * 6 + position;
        Intent intent = new Intent();
        switch (index) {
            case 0:
                intent.setClass(activity, SelectActivity.class);
                // Only the two question-bank screens receive a title extra. The other targets are
                // started with no extras.
                intent.putExtra("title", "选择题题库");
                activity.startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, OperateActivity.class);
                intent.putExtra("title", "操作题题库");
                activity.startActivity(intent);
                break;
            case 2:
                intent.setClass(activity, WordActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent.setClass(activity, ExcelActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent.setClass(activity, ShowActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent.setClass(activity, NetActivity.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent.setClass(activity, JuanZengActivity.class);
                activity.startActivity(intent);
                break;
            case 7:
                // 获取打赏信息
                SharedPreferences settings = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
                String donation = settings.getString("donation", "");
                // Only a stored donation value of exactly open starts PCActivity. A missing key
                // reads as the empty default, so the toast appears instead and nothing is
                // launched.
                if (donation == null || !donation.equals("open")) {
                    Toast.makeText(activity, "打赏成功后,您将自动获得VIP权限，并免费赠送电脑题库模拟软件,谢谢", Toast.LENGTH_LONG).show();
                } else {
                    intent.setClass(activity, PCActivity.class);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
