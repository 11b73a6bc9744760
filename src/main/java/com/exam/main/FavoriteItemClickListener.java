/*
 * Opens the tapped favourite question in the screen that matches its type. The question id is
 * taken from AppConfig.favoriteIds at the tapped position, so that array must be in the same order
 * as activity.items. The id is stored in a static AppConfig field before the activity starts, and
 * "ShouCanag" is passed as the "item" extra. Types "select" write selectId, and all the others
 * write operateId.
 */
package com.exam.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fcc1.util.AppConfig;

/**
 * 收藏试题清单 item 点击事件
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final ShouCangActivity activity;

    FavoriteItemClickListener(ShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        //点击列表获得试题类型
        // The placeholder row has no type, so this is null there; it is only compared once count >
        // 0.
        String type = activity.items.get(position).get("type");

        // count is 0 only while the placeholder row is shown, so real rows are handled only when
        // count > 0.
        if(activity.count > 0){
            //按类型打开对应试题
            if(type.equals("select")){
                AppConfig.selectId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, SelectActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            }else if(type.equals("oprator")){
                AppConfig.operateId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, OperateActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if(type.equals("word")) {
                AppConfig.operateId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, WordActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if(type.equals("excel")) {
                AppConfig.operateId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, ExcelActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if(type.equals("show")) {
                AppConfig.operateId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, ShowActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            } else if(type.equals("net")) {
                AppConfig.operateId = AppConfig.favoriteIds[position];
                Intent intent =new Intent(activity, NetActivity.class);
                intent.putExtra("item", "ShouCanag");
                activity.startActivity(intent);
            }
        }else{
            Toast.makeText(activity, "暂无收藏记录", Toast.LENGTH_LONG).show();
        }

    }



}
