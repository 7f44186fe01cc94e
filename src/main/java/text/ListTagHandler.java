/*
 * Handles list and image tags during Html conversion. It keeps a stack of open ul, ol and dd lists
 * and adds a bullet or a number with a leading margin when each li closes. After each img with a
 * source, it attaches a click span whose index points into imageUrls. Clicking posts a sticky
 * event carrying the whole URL list and that index. All of this state persists across calls on one
 * instance.
 */
package text;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Vector;

import app.model2.Bucket;

import org.xml.sax.XMLReader;
import org.greenrobot.eventbus.EventBus;

public final class ListTagHandler implements Html.TagHandler
{
	/**
	 * Grows by one for each img that has a source. The list posted by a click is this same object,
	 * so it includes images added later.
	 */
	public final ArrayList imageUrls = new ArrayList();
	public final Vector<String> listTags = new Vector<>();

	public int listIndex = 0;
	/**
	 * Parallel to listTags: entry i holds the counter that was active when tag i opened.
	 */
	private final Vector<Integer> listIndices = new Vector<>();

	@Override
	public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader)
	{
		// Numbering starts at 0 in each list and resumes when a nested list closes.
		if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd"))
		{ if (opening) { listTags.add(tag); listIndices.add(listIndex); listIndex = 0; } else
			{ int i = listTags.lastIndexOf(tag);
				// A close tag removes the latest open tag with the same name, which may not be the
				// top of the stack. An unmatched close resets the counter to 0.
				if (i >= 0) { listTags.remove(i); listIndex = listIndices.remove(i); } else listIndex = 0; } }

		else if (tag.equals("li") && !opening)
		{ if (listTags.lastElement().equals("ul"))
		{ output.append("\n"); String[] split = output.toString().split("\n");
			int stop = output.length() - split[split.length-1].length() - 1;
			// The bullet gap widens by 15 per nesting level.
			output.setSpan(new BulletSpan(listTags.size() * 15), stop, output.length(), 0); }

		else if (listTags.lastElement().equals("ol"))
		{ listIndex++; output
				.append("\n"); String[] split = output.toString().split("\n");
			int stop = output.length() - split[split.length-1].length() - 1;
			// The number goes at the item's start, inside the margin span. For example, the third
			// item at depth 1 gets "3. " and a 15 px margin.
			output.insert(stop, listIndex+". ");
			output.setSpan(new LeadingMarginSpan.Standard(listTags.size() * 15), stop, output.length(), 0); }}

		else if (tag.equals("img"))
		{ int len = output.length();
			// Uses the ImageSpan on the last character. Images that leave the output empty
			// get no click span.
			if (len > 0)
			{ ImageSpan[] images = output.getSpans(len-1, len, ImageSpan.class);
				// A null source adds neither a URL nor a click span.
				String imageSource = (images[0]).getSource();
				if (imageSource != null) { imageUrls.add(imageSource);
				// The index is taken after the add, so it is this image's position in imageUrls.
				ImageClickSpan clickSpan = new ImageClickSpan(imageUrls.size()-1);
				output.setSpan(clickSpan, len-1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); } }
		}
	}

	public final class ImageClickSpan extends ClickableSpan
	{
		public final int imageIndex;

		public ImageClickSpan(int imageIndex) { this.imageIndex = imageIndex; }

		@Override
		public void onClick(View view) { EventBus.getDefault().postSticky(new Bucket(imageUrls, imageIndex)); }
	}
}
