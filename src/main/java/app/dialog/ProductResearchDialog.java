/*
 * Untitled yes/no dialog that inflates dialog_product_research and exposes its yes, no and close
 * views for the code holding it to wire up. It applies the dialogWindowAnim window animations when
 * a window exists. onCreate makes it non-cancelable, so back press does not close it.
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

import com.ralnotro.student.R;

public final class ProductResearchDialog extends Dialog {
    public TextView noView, yesView;
    public ImageView closeView;

    public ProductResearchDialog(Context context) {
        super(context, R.style.myDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);/*取消标题*/
        View view = inflater.inflate(R.layout.dialog_product_research, null);
        yesView = view.findViewById(R.id.tv_yes);
        noView = view.findViewById(R.id.tv_no);
        closeView = view.findViewById(com.baijiayun.daltarex.R.id.iv_close);
        setContentView(view);
        Window dialogWindow = getWindow();
        // getWindow can return null, so the animation is set only when a window exists.
        if ( dialogWindow!= null){
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

}
