/*
 * Backs a grid with a list of maps, each giving a label under "title" and an asset path under
 * "icon". getView inflates R.layout.grid_item only when no recycled view is passed, then fills its
 * text and decodes the icon bitmap straight from the assets. Item ids are simply the positions.
 */
package com.fcc1.data;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.exam.main.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Shows the home grid's entries (maps from DesktopParser) as an icon with its label.
 */
public class GridAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList items;

	public GridAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		// The list is raw, so each element is cast to Map here; an element of another type throws
		// ClassCastException.
		Map item = (Map) items.get(position);
		((TextView) convertView.findViewById(R.id.grid_item_text)).setText((String) item.get("title"));
		ImageView icon = (ImageView) convertView.findViewById(R.id.grid_item_icon);
		// A missing or unreadable asset is only printed, and the ImageView keeps whatever image it
		// already had.
		try {
			InputStream stream = context.getAssets().open((String) item.get("icon"));
			icon.setImageBitmap(BitmapFactory.decodeStream(stream));
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
