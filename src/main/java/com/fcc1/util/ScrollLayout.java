/*
 * Measures itself as the parent spec allows, then forces every child to exactly that width and
 * height. It lays child i at x = i × width, so the pages sit edge to edge running to the right.
 */
package com.fcc1.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the home grid's pages side by side, each as wide and high as this layout; the first page
 * is the one in view.
 */
public class ScrollLayout extends ViewGroup {

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidth, childHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// With a width of 480, child 2 spans 960 to 1440; positions are relative to this
			// layout and nothing shifts them, so only child 0 falls inside its bounds.
			child.layout(i * width, 0, (i + 1) * width, b - t);
		}
	}
}
