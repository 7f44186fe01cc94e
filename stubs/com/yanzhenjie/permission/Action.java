// Stand-in for AndPermission's Action: a callback with the permissions concerned.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
