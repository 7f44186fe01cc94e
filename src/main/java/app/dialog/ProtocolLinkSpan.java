/*
 * Clickable text span that opens Provision2Activity from the protocol dialog's context and draws
 * its text in a fixed color without an underline.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnotro.student.Activity.Provision2Activity;

public final class ProtocolLinkSpan extends ClickableSpan {
    public final ProtocolDialog protocolDialog;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(protocolDialog.context, Provision2Activity.class);
        protocolDialog.context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding the draw state removes the underline that ClickableSpan would otherwise
        // apply.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#4E89FE"));
    }


    public ProtocolLinkSpan(ProtocolDialog protocolDialog) {
        this.protocolDialog = protocolDialog;
    }
}
