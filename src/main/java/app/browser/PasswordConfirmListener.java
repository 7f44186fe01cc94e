/*
 * Click handler for a password dialog that checks the entered text and then logs that a push or
 * mirror start is ignored, depending on the manager's pushMode.
 */
package app.browser;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;
import log.Logger;

public final class PasswordConfirmListener implements DialogInterface.OnClickListener {

  public final BrowserManager manager;

  public final EditText passwordField;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // TextUtils.isEmpty only tests for zero length, so input of only spaces counts as non-empty.
    boolean empty = TextUtils.isEmpty(passwordField.getText().toString());
    BrowserManager manager = this.manager;
    if (empty) {
      // An empty password shows a long toast and returns before any logging.
      Toast.makeText(manager.activity.getApplicationContext(), "请输入密码", Toast.LENGTH_LONG).show();
      return;
    }
    passwordField.getText().toString();
    manager.getClass();
    // pushMode picks which of the two ignore messages is logged.
    if (manager.pushMode) {
      Logger.log("BrowserManager", "startPush ignore");
    } else {
      Logger.log("BrowserManager", "startMirror ignore");
    }
  }

  public PasswordConfirmListener(BrowserManager manager, EditText passwordField) {
    this.manager = manager;
    this.passwordField = passwordField;
  }
}
