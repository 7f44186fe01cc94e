// Stand-in for the old Aria download library's entry point com.arialyy.aria.core.Aria (old API; the served 3.8.16 differs).
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

/** Entry point: Aria.download(this).load(url).setDownloadPath(path).start(). */
public class Aria {
    private Aria() {
    }

    public static DownloadReceiver download(Object obj) {
        if (obj instanceof Context) {
            com.arialyy.aria.core.download.TaskStore.get().attach((Context) obj);
        } else if (obj instanceof android.app.Fragment && ((android.app.Fragment) obj).getActivity() != null) {
            com.arialyy.aria.core.download.TaskStore.get().attach(((android.app.Fragment) obj).getActivity());
        } else if (obj instanceof androidx.fragment.app.Fragment && ((androidx.fragment.app.Fragment) obj).getContext() != null) {
            com.arialyy.aria.core.download.TaskStore.get().attach(((androidx.fragment.app.Fragment) obj).getContext());
        }
        return new DownloadReceiver(obj);
    }
}
