/*
 * Returns an empty LevelListDrawable to Html at once and starts an asynchronous bitmap load for
 * the URL, with its callback run on the main thread. When the bitmap arrives, it is added as level
 * 1 and given bounds sized against the screen. The TextView's text is then set again so that the
 * layout picks up the new size.
 */
package text;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import k7.h_2;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;

public final class HtmlImageGetter implements Html.ImageGetter
{
	public final Activity context;
	public final TextView mTextView;

	public HtmlImageGetter(TextView t, Activity context)
	{
		this.context = context;
		this.mTextView = t;
	}

	@Override
	public final Drawable getDrawable(final String url)
	{
		final LevelListDrawable levelList = new LevelListDrawable();
		h_2 request = EventTracker.glideForActivity(context).asBitmap().load(url);
		request.into(new h8.h_2<Bitmap>() {
			@Override
			public final void a(Object o) {
				Bitmap bitmap = (Bitmap) o;
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				int ratioW = width / height;
				int ratioH = height / width;
				BitmapDrawable drawable = new BitmapDrawable(bitmap);
				levelList.addLevel(1, 1, drawable);

				Activity currentContext = context;
				DensityUtils.getScreenWidth(currentContext);
				DensityUtils.getScreenHeight(currentContext);
				float imageWidth = width; float imageHeight = height;
				// Images under 100 px in both dimensions are enlarged by 1.6; for example, 50x80
				// becomes 80x128.
				if (imageWidth < 100f && imageHeight < 100f)
					levelList.setBounds(0, 0, (int) (width * 1.6), (int) (height * 1.6));
				else {
					float boundsW; float boundsH;
					// Fit within 80% of the screen width, then within half the screen height
					if (width > DensityUtils.getScreenWidth(currentContext) * 0.8)
					{ boundsW = (float) (DensityUtils.getScreenWidth(currentContext) * 0.8);
						boundsH = boundsW * imageHeight / imageWidth; }
					else
					{ boundsH = imageHeight;
						boundsW = imageWidth; }
					// The height cap derives the width from the original aspect ratio. For
					// example, a 1000x3000 image on a 1080x1920 screen becomes 864x2592, then
					// 320x960.
					if (boundsH > DensityUtils.getScreenHeight(currentContext) * 0.5)
					{ boundsH = (float) (DensityUtils.getScreenHeight(currentContext) * 0.5);
						boundsW = imageWidth * boundsH / imageHeight; }

					levelList.setBounds(0, 0, Math.round(boundsW), Math.round(boundsH)); }

				// No level-0 entry exists, so nothing is drawn until the level switches to the
				// bitmap.
				levelList.setLevel(1);
				TextView t = mTextView;
				t.invalidate();
				// Setting the text again rebuilds the layout so the span picks up the new bounds;
				// invalidate alone only redraws.
				t.setText(t.getText()); }
		}, null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());

		// Returned before loading finishes and with empty bounds, so the image first takes no
		// space.
		return levelList;
	}
}
