/*
 * Each getter first asks the XML parser whether the attribute appears under the Android namespace
 * and only then reads position index from the TypedArray, so attrName and index must name the same
 * attribute. When the attribute is absent, the caller gets its own default, null or a transparent
 * color. obtainStyledAttributes produces that TypedArray and resolves it through the theme when
 * one is given.
 */
package app.resources3;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

import app.resources3.ComplexColor;

/**
 * Helper methods for reading attributes through a TypedArray, only when the attribute is set in
 * the parsed XML.
 */
public final class AttributeReader {

	/**
	 * Returns transparent when the attribute is missing from the XML, the literal value for color
	 * ints, and otherwise inflates ComplexColor from the referenced resource.
	 */
	public static ComplexColor loadComplexColor(
		TypedArray typedArray, XmlPullParser parser,
		Resources.Theme theme,
		String attrName, int index
	) {
		// An absent attribute yields a transparent color with both other parts null.
		if (!hasAttribute(parser, attrName))
			return new ComplexColor(null, null, Color.TRANSPARENT);

		TypedValue value = new TypedValue();
		typedArray.getValue(index, value);
		// Literal colors such as #ff0000 are color-int types and are returned directly from
		// value.data, without any resource lookup.
		if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
			&& value.type <= TypedValue.TYPE_LAST_COLOR_INT
		)
			return new ComplexColor(null, null, value.data);

		Resources resources = typedArray.getResources();
		// If inflation throws, the error is logged. Both that case and a null result end in the
		// transparent fallback below.
		int resId = typedArray.getResourceId(index, 0);
		ComplexColor complexColor = null;
		try {
			complexColor = ComplexColor.inflate(resources, resId, theme);
		} catch (Exception e) {
			Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
		}
		if (complexColor != null)
			return complexColor;

		return new ComplexColor(null, null, Color.TRANSPARENT);
	}

	public static float getFloatAttribute(
		TypedArray typedArray, XmlPullParser parser,
		String attrName,
		int index, float defaultValue
	) {
		if (!hasAttribute(parser, attrName))
			return defaultValue;

		// Even when the attribute is present, the TypedArray can still return defaultValue if it
		// holds no value at index.
		return typedArray.getFloat(index, defaultValue);
	}

	public static int getIntAttribute(
		TypedArray typedArray, XmlPullParser parser,
		String attrName,
		int index, int defaultValue
	) {
		if (!hasAttribute(parser, attrName))
			return defaultValue;

		return typedArray.getInt(index, defaultValue);
	}

	public static String getStringAttribute(
		TypedArray typedArray, XmlPullParser parser,
		String attrName, int index
	) {
		if (!hasAttribute(parser, attrName))
			return null;

		return typedArray.getString(index);
	}

	public static boolean hasAttribute(XmlPullParser parser, String attrName) {
		// Only the Android namespace is checked, so the same name in another namespace counts as
		// absent.
		return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName)
			!= null;
	}

	public static TypedArray obtainStyledAttributes(
		Resources res, Resources.Theme theme,
		AttributeSet set,
		int[] attrs
	) {
		// Without a theme, attributes are read without theme resolution. With a theme, no default
		// style attribute or resource is applied (both 0).
		if (theme == null)
			return res.obtainAttributes(set, attrs);
		return theme.obtainStyledAttributes(set, attrs, 0, 0);
	}
}
