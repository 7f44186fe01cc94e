package handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.source.Source;

/**
 * Follow-up after a denied permission: leads the user to this app's settings page, where the
 * permission can be granted by hand. show() asks first; execute() and b() open the page at once.
 */
public final class RequestHandler {
    public final Source source;

    public RequestHandler(Source source) {
        this.source = source;
    }

    public final void show() {
        new AlertDialog.Builder(source.getContext())
                .setTitle("权限申请")
                .setMessage("所需权限已被拒绝，请到设置中开启")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        execute();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public final void execute() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", source.getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(intent);
    }

    public final void b() {
        execute();
    }

    public final void start() {
        execute();
    }
}
