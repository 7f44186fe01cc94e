/*
 * Presents the carding_download_dialog layout as a title-less dialog with public ok and no views
 * for the caller to wire. Only the close icon is handled here, through a DialogButtonClickListener
 * given this dialog and code 1.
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

import app.listeners.DialogButtonClickListener;

import com.ralnotro.student.R;

public final class CardingDownloadDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public TextView okView;
    public TextView noView;

    public CardingDownloadDialog(Context context) {
        super(context, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = inflater.inflate(R.layout.carding_download_dialog, null);
        okView = contentView.findViewById(R.id.tv_ok);
        // okView and noView get no listeners in this class, so tapping them does nothing until the
        // owner sets handlers.
        noView = contentView.findViewById(R.id.tv_no);
        ((ImageView) contentView.findViewById(com.baijiayun.livecore.R.id.iv_close)).setOnClickListener(new DialogButtonClickListener(this, 1));
        setContentView(contentView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
