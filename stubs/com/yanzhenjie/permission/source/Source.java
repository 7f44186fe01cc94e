// Stand-in for AndPermission's Source: where a permission request comes from (an activity, a
// fragment or a context).
package com.yanzhenjie.permission.source;

import android.content.Context;
import android.content.Intent;

public abstract class Source {
    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean isShowRationalePermission(String permission);
}
