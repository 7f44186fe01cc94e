// Stand-in for the Umeng share SDK's WeChat callback activity (share SDK not served).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
