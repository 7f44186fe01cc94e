/*
 * Clickable text span that opens ProvisionActivity using the context of the ProtocolDialog it was
 * built with. updateDrawState removes the underline and draws the span's text in a fixed color.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnotro.student.Activity.ProvisionActivity;

public final class ProvisionSpan extends ClickableSpan{
    public final ProtocolDialog dialog;

    // 点击文本之后回调
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.context, ProvisionActivity.class);
        dialog.context.startActivity(intent);
    }
    // 更新DrawState
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false); // 去掉下划线
        tp.setColor(Color.parseColor("#4E89FE")); // 设置文字颜色
    }

    public ProvisionSpan(ProtocolDialog dialog) {
        this.dialog = dialog;
    }
}
