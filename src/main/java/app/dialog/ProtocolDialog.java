/*
 * Shows a dialog whose body text introduces the user agreement and the privacy policy, with both
 * titles made clickable. The two title ranges get ProvisionSpan and ProtocolLinkSpan, each holding
 * this dialog so it can use the dialog's context. The cancel and OK buttons are exposed as fields
 * for the caller to handle.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class ProtocolDialog extends Dialog {
    public final Context context;
    public TextView tv_cancel;
    public TextView tv_ok;

    public ProtocolDialog(Context context) {
        super(context, R.style.myprotocoalDialogTheme);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.ralnotro.student.R.layout.dialog_protocol_home, null);

        TextView tv_content = view.findViewById(com.ralnotro.student.R.id.tv_content);
        tv_cancel = view.findViewById(com.ralnotro.student.R.id.tv_cancel);
        tv_ok = view.findViewById(com.ralnotro.student.R.id.tv_ok);

        // The span offsets below index into this text: 21 to 27 covers 《用户协议》 and 28 to 34 covers
        // 《隐私政策》, ends exclusive, so changing any wording before them means recomputing the
        // ranges.
        String s = "欢迎使用青禾园，我们依据相关法律法规制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款。\n本政策将帮助您了解以下内容：\n一、我们如何收集您的个人信息\n二、我们如何使用您的个人信息\n三、我们如何使用Cookie和同类技术\n四、我们如何共享、转让、公开披露您的个人信息\n五、我们如何保护您的个人信息\n六、如何管理、查看或删除您的个人信息\n七、本政策生效时间及如何更新\n八、如何联系我们\n";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(s);
        ProvisionSpan provisionSpan = new ProvisionSpan(this);
        ProtocolLinkSpan protocolLinkSpan = new ProtocolLinkSpan(this);
        builder.setSpan(provisionSpan, 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(protocolLinkSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //必须设置此MOVE
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // The color and the white background are applied to the first title only; the second title
        // gets its color from ProtocolLinkSpan.updateDrawState.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4E89FE")), 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")), 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(builder);

        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press does not cancel it, so it closes only through an explicit dismiss.
        setCancelable(false);
    }
}
