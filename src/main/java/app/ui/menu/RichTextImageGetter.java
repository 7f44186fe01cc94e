/*
 * Supplies images for Html-parsed rich text in QuestionRichTextView; each call returns an empty
 * placeholder at once and starts loading the real image.
 */
package app.ui.menu;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.ralnotro.student.Myview.question.QuestionRichTextView;

import executors.TaskExecutors;
import app.ui2.GlideRequestManager;
import app.image.ImageRequest;

public final class RichTextImageGetter implements Html.ImageGetter {

    public final QuestionRichTextView textView;

    public RichTextImageGetter(QuestionRichTextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        QuestionRichTextView textView = this.textView;
        LevelListDrawable levelDrawable = new LevelListDrawable();
        // 1x1 bounds take almost no space until ImageTarget sets the scaled size and switches to
        // level 1.
        levelDrawable.setBounds(0, 0, 1, 1);
        ImageTarget imageTarget = new ImageTarget(textView, levelDrawable);
        // Adding the target to the view's imageRequests list makes the view hold a reference to
        // every pending load.
        textView.imageRequests.add(imageTarget);

        GlideRequestManager manager = new GlideRequestManager(Glide.with(textView));
        ImageRequest imgRequest = manager.load(source);
        imgRequest.into(imageTarget, null, imgRequest, TaskExecutors.MAIN);

        return levelDrawable;
    }
}
