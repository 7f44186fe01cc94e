// Stand-in for Chuck's TransactionActivity (the HTTP inspector screen); keeps the selected tab.
package com.readystatesoftware.chuck.internal.ui;

import android.app.Activity;

public class TransactionActivity extends Activity {
    /** The tab last selected, shared by every instance. */
    public static int selectedTabPosition = 0;
}
