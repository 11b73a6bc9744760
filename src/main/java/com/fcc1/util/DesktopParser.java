/*
 * Pulls parser events until END_DOCUMENT and turns each item start tag into a two-key map, reading
 * the attributes with no namespace. A missing attribute is stored as null, other tags are passed
 * over, and the stream is closed after a full read.
 */
package com.fcc1.util;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the home grid's entries from desktop.xml: each &lt;item title="..." icon="..."/&gt; becomes a
 * map with the keys "title" and "icon" (an image path in the assets).
 */
public class DesktopParser {

	public List parse(InputStream stream) throws Exception {
		List items = new ArrayList();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(stream, "UTF-8");
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
				HashMap<String, String> item = new HashMap<String, String>();
				item.put("title", parser.getAttributeValue(null, "title"));
				item.put("icon", parser.getAttributeValue(null, "icon"));
				items.add(item);
			}
		}
		stream.close();
		return items;
	}
}
