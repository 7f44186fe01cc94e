/*
 * Clickable span for the WeChat login screen's text that starts ProvisionActivity on tap and
 * renders as blue, non-underlined text.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.Activity.login.WeChatLoginActivity;

public final class ProvisionLinkSpan extends ClickableSpan {
    public final WeChatLoginActivity activity;

    @Override
    public void onClick(View view) {
        // The held activity serves as the Context for starting the new activity.
        Context context = this.activity;
        context.startActivity(new Intent(context, ProvisionActivity.class));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Overrides the default link look; the colour string is parsed each time the span is
        // drawn.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#4E89FE"));
    }

    public ProvisionLinkSpan(WeChatLoginActivity activity) {
        this.activity = activity;
    }
}
