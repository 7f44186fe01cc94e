/*
 * Opens a centred dialog with copy and report actions for one chat message when its row is
 * long-pressed. The context comes from the owning adapter's context field. The sender prefix is
 * placed before the content, so both actions work on text such as "Ann：hello" rather than on the
 * bare message.
 */
package app.telrezo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.ralnotro.student.R;

import app.ui2.CancelKeyListener;
import app.ui2.CopyClickListener;
import app.ui2.ReportClickListener;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;
    public final IMessageModel message;
    public final String senderPrefix;

    public ChatMessageLongClickListener(final MessageAdapter adapter, final IMessageModel message, final String senderPrefix) {
        this.senderPrefix = senderPrefix;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        // A message with null content opens nothing, and the method still returns false.
        if (message != null && message.getContent() != null) {
            String text = senderPrefix + message.getContent();
            Context context = adapter.context;
            if (context != null) {
                // A new dialog is built on every long press, so each press gets its own instance
                // and its own action listeners.
                Dialog dialog = new Dialog(context, R.style.myBottomDialog);
                dialog.setCanceledOnTouchOutside(true);
                // Key presses go to CancelKeyListener, and a touch outside the dialog closes it.
                dialog.setOnKeyListener(new CancelKeyListener());
                if (!dialog.isShowing()) {
                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_chat, null);
                    TextView copyView = contentView.findViewById(R.id.tv_copy);
                    TextView informView = contentView.findViewById(R.id.tv_inform);
                    // Both actions receive the same dialog, context and prefixed text.
                    copyView.setOnClickListener(new CopyClickListener(dialog, context, text));
                    informView.setOnClickListener(new ReportClickListener(dialog, context, text));
                    dialog.setContentView(contentView);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                }
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
