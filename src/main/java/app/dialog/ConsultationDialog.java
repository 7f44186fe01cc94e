/*
 * Untitled dialog tied to ConsultationActivity that inflates consultation_dialog and exposes four
 * of its views as public fields. All setup happens in the constructor, and nothing here sets their
 * content or click handling, so that is left to the code holding the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.Activity.ConsultationActivity;
import com.ralnotro.student.R;

public final class ConsultationDialog extends Dialog {
    public ImageView avatarView;
    public TextView nicknameView;
    public TextView wechatView;
    public TextView okView;
    public final Context context;

    public ConsultationDialog(ConsultationActivity context) {
        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;
        // requestWindowFeature must be called before content is added to the window, or Android
        // throws, so it comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        // With a null root, the layout_ attributes on the XML root element are not applied to the
        // inflated view.
        View view = inflater.inflate(R.layout.consultation_dialog, null);

        avatarView = view.findViewById(R.id.iv_touxiang);
        nicknameView = view.findViewById(R.id.tv_nickname);
        wechatView = view.findViewById(R.id.tv_wx);
        okView = view.findViewById(R.id.tv_ok);

        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
