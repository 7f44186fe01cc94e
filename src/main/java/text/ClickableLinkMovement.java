/*
 * Converts a press or release into layout coordinates and then into a character offset, finds the
 * ClickableSpans there and acts on the first one. A press selects its range; a release clicks it
 * or shows the cursor. Other actions are left unconsumed. One instance is created lazily and
 * shared.
 */
package text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that clicks a link only when the touch falls inside the width of its line.
 */
public final class ClickableLinkMovement extends LinkMovementMethod
{
	public static ClickableLinkMovement instance;

	public static LinkMovementMethod getInstance()
	{
		if (instance == null) instance = new ClickableLinkMovement();
		return instance;
	}

	@Override
	public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event)
	{
		int touchX = 0, touchY = 0;
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_DOWN)
		{
			touchX = (int) event.getX();
			touchY = (int) event.getY();

			// Removing the padding and adding the scroll puts the point in the layout's own
			// coordinates.
			touchX -= view.getTotalPaddingLeft();
			touchY -= view.getTotalPaddingTop();

			touchX += view.getScrollX();
			touchY += view.getScrollY();

			Layout layout = view.getLayout();
			int line = layout.getLineForVertical(touchY);
			int characterLineOffset = layout.getOffsetForHorizontal(line, touchX);

			int offset;
			// The nearest character boundary is moved one position toward the side of the touch
			// before the span lookup.
			if (layout.getPrimaryHorizontal(characterLineOffset) < touchX)
				offset = characterLineOffset + 1;
			else
				offset = characterLineOffset - 1;

			ClickableSpan[] links =
					buffer.getSpans(offset, offset, ClickableSpan.class);

			if (links.length != 0)
			{
				if (action == MotionEvent.ACTION_UP)
				{
					// After the padding is subtracted, a zero or negative touchX means the touch
					// was left of the text, so it is rejected like a touch past the line's end.
					if (touchX < layout.getLineWidth(line) && touchX > 0)
						links[0].onClick(view);
					else
						view.setCursorVisible(true);
				}
				else if (action == MotionEvent.ACTION_DOWN)
					Selection.setSelection(buffer,
							buffer.getSpanStart(links[0]),
							buffer.getSpanEnd(links[0]));

				return true;
			}
			else
				Selection.removeSelection(buffer);
		}

		// Moves, cancels and touches on no link return false without calling super.
		return false;
	}
}
