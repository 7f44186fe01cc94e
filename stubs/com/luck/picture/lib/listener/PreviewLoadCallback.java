// Stand-in for PictureSelector 2.x's image-load callback of a preview page (shows and hides a spinner).
package com.luck.picture.lib.listener;

/** Told when a preview page's image starts and finishes loading (to show and hide a spinner). */
public interface PreviewLoadCallback {

    void onLoadStarted();

    void onLoadFinished();
}
