/*
 * Untitled gift dialog that inflates dialog_physical_gift_package, fills its content and button
 * text from two fixed strings, and hides the gift image. Only okView is exposed, so the code
 * holding the dialog attaches the button's action. onCreate blocks both back-press and
 * outside-touch dismissal.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

public final class GiftPackageDialog extends Dialog {
    public TextView okView;
    public GiftPackageDialog(Context context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_physical_gift_package, null);
        okView = view.findViewById(R.id.tv_ok);
        ImageView giftImage = view.findViewById(R.id.iv_gift_package);
        TextView contentTv = view.findViewById(R.id.tv_content);

        String couponDesc = "恭喜你获得秒杀资格，课程免单0元购，快快收下这份好运吧~";
        // Both literals are non-empty, so these checks pass and the layout's own texts are
        // replaced.
        if (!TextUtils.isEmpty(couponDesc)){
            contentTv.setText(couponDesc);
        }

        String couponName = "接收好运";
        if (!TextUtils.isEmpty(couponName)){
            okView.setText(couponName);
        }
        // GONE rather than INVISIBLE, so the image also gives up its space in the layout.
        giftImage.setVisibility(View.GONE);
        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
