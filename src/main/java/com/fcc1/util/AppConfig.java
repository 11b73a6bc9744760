/*
 * The static fields live for the whole process, so each screen reads whatever the last writer
 * left. init puts the three ids back to 1 but leaves pageCount and both arrays as they are.
 */
package com.fcc1.util;

import android.content.Context;

/**
 * State shared between the screens: the home grid's page count and the ids handed from the
 * favourites and wrong-answer lists to the question screens.
 */
public class AppConfig {
	public static int pageCount = 1;
	// 收藏列表选中的操作题题号
	public static int operateId = 1;
	// 收藏列表选中的选择题编号
	public static int selectId = 1;
	// 收藏列表每一行的题号
	public static int[] favoriteIds = new int[0];
	// 错题列表每一行的选择题编号
	public static int[] items = new int[0];
	public static int currentItem = 1;

	/**
	 * Called by the home screen: nothing has been picked from a list yet.
	 */
	public static void init(Context context) {
		operateId = 1;
		selectId = 1;
		currentItem = 1;
	}
}
