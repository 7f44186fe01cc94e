/*
 * Receives the loaded avatar bitmap, shows it in ivUserAvatar and keeps the same bitmap in the
 * activity's avatarBitmap field.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

import image.BitmapCallback;

public final class JoinWeChatBitmapCallback extends BitmapCallback<Bitmap> {
    public final JoinWeChatActivity activity;

    public JoinWeChatBitmapCallback(JoinWeChatActivity activity) {
        this.activity = activity;
    }

    // 处理头像图片加载成功后的逻辑
    @Override
    public final void onLoaded(Bitmap avatarBitmap) {

        Bitmap avatarBitmap1 = avatarBitmap;

        JoinWeChatActivity joinWeChatActivity = this.activity;

        // 显示头像
        joinWeChatActivity.ivUserAvatar.setImageBitmap(avatarBitmap1);

        // Keeping the bitmap on the activity lets later steps reuse the avatar without loading it
        // again.
        joinWeChatActivity.avatarBitmap = avatarBitmap1;
    }

}
