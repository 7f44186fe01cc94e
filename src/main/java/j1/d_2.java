/*
 * Wraps an InputConnection so that committed rich content is first offered to a listener, and
 * reaches the wrapped connection only when the listener declines it.
 */
package j1;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class d_2 extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener a;

    public d_2(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener listener) {
        super(inputConnection, false);
        this.a = listener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat contentInfoCompat;
        // The listener gets null both for null input and below API 25 (N_MR1), where no compat
        // wrapper is built.
        if (inputContentInfo == null) {
            contentInfoCompat = null;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            contentInfoCompat = null;
        } else {
            contentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo);
        }
        // A true result consumes the commit; otherwise the original, unwrapped InputContentInfo
        // goes to the wrapped connection.
        if (this.a.onCommitContent(contentInfoCompat, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
