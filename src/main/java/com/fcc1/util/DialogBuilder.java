/*
 * Adds nothing to AlertDialog.Builder; it only passes the context to the parent constructor.
 */
package com.fcc1.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the app's prompts (title, message and two buttons).
 */
public class DialogBuilder extends AlertDialog.Builder {
	public DialogBuilder(Context context) {
		super(context);
	}
}
