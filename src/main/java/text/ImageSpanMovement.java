/*
 * Turns a tap on an image span into a handler message. The press point is stored, and a release
 * within 10 px of it is mapped to a character offset. The spans of spanType at that offset are
 * selected and sent in a ClickPayload with what 200. Everything else goes to LinkMovementMethod.
 * The shared instance keeps one set of press coordinates for all views that use it.
 */
package text;

import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ImageSpanMovement extends LinkMovementMethod
{
	public static ImageSpanMovement instance;

	public int upX, upY, downX, downY;
	public Handler handler = null;
	public Class spanType = null;

	public static LinkMovementMethod getInstance(Handler handler)
	{
		// The handler and span type are set only on first creation; later calls with another
		// handler still get the first one.
		if (instance == null) { instance = new ImageSpanMovement();
			instance.handler = handler;
			instance.spanType = ImageSpan.class; }

		return instance;
	}

	@Override
	public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
	{
		event.getAction();
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			downX = (int) event.getX();
			downY = (int) event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			upX = (int) event.getX();
			upY = (int) event.getY();
			// For example, a press at (100,50) with a release at (108,55) counts as a tap, but a
			// release at (112,50) does not.
			if (Math.abs(downX - upX) < 10 && Math.abs(downY - upY) < 10)
			{
				upX -= widget.getTotalPaddingLeft();
				upY -= widget.getTotalPaddingTop();

				upX += widget.getScrollX();
				upY += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(upY);
				int off = layout.getOffsetForHorizontal(line, upX);

				// Uses the nearest character boundary without adjustment.
				Object[] spans = buffer.getSpans(off, off, spanType);

				if (spans.length != 0)
				{
					Selection.setSelection(buffer,
							buffer.getSpanStart(spans[0]),
							buffer.getSpanEnd(spans[0]));
					ClickPayload payload = new ClickPayload();

					// The whole span array is sent, not only the first span that was selected.
					payload.payload = spans;
					Message message = handler.obtainMessage();
					message.obj = payload;
					message.what = 200;
					message.sendToTarget();

					return true;
				}
			}
		}

		// Presses, moves, drags and taps that hit no span fall through to LinkMovementMethod.
		return super.onTouchEvent(widget, buffer, event);
	}

	@Override
	public final boolean canSelectArbitrarily() { return true; }

	/**
	 * Key releases are never consumed.
	 */
	@Override
	public final boolean onKeyUp(TextView tv, Spannable buffer, int keyCode, KeyEvent event)
	{
		return false;
	}
}
