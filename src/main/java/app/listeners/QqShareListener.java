/*
 * Handles the confirm click of PrepareMaterialActivity's cargo dialog. When extraText is set, it
 * launches an external app through a custom URI ending in that text and closes the dialog.
 * Otherwise it shows a toast asking the user to choose.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.Activity.PrepareMaterialActivity;

public final class QqShareListener implements View.OnClickListener {

    public final PrepareMaterialActivity activity;

    public QqShareListener(PrepareMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrepareMaterialActivity activity = this.activity;
        // The dialog is dismissed only in the else branch, so an empty selection keeps it open.
        if (activity.extraText.equals("")) {
            Toast.makeText(activity.getApplicationContext(), "请选择", Toast.LENGTH_SHORT).show();
        } else {
            launchQqShare(activity, activity.extraText);
            activity.cargoDialog.dismiss();
        }
    }

    /**
     * param is appended to the URI as is, with no encoding.
     */
    private static void launchQqShare(PrepareMaterialActivity activity, String param) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D".concat(param)));

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "未安装QQ或安装的版本不支持", Toast.LENGTH_SHORT).show();
        }
    }
}
