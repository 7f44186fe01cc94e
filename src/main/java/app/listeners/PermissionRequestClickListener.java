/*
 * Handles a tap on a PermissionDialog button. It starts a storage read/write permission request
 * for the activity held by an OffCourseItemClickListener, then closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.yanzhenjie.permission.a_2;

import app.dialog.PermissionDialog;
import app.permission.PermissionUtils;
import app.room.MultiCallback;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final OffCourseItemClickListener holder;
    public final PermissionDialog dialog;
    public final int index;
    public final View view;

    @Override
    public void onClick(View v) {
        OffCourseItemClickListener holder = this.holder;

        a_2 permissionRequest = PermissionUtils.newPermissionRequest(holder.activity);

        String[] readAndWritePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        // Before d() is called, the request is given the two storage permissions, a MultiCallback
        // carrying the holder, the tapped view and its index, and an ActionListenerAdapter with
        // code 2.
        permissionRequest.b = readAndWritePermissions;
        permissionRequest.c = new MultiCallback(holder, this.view, this.index);
        permissionRequest.d = new ActionListenerAdapter(holder, 2);
        permissionRequest.d();
        // The dialog is dismissed right after the request is issued, without waiting for the
        // user's answer.
        this.dialog.dismiss();
    }

    public PermissionRequestClickListener(OffCourseItemClickListener holder, View view, int index, PermissionDialog dialog) {
        this.holder = holder;
        this.view = view;
        this.index = index;
        this.dialog = dialog;
    }
}
