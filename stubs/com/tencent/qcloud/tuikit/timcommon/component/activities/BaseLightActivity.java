// Stand-in for the Tencent IM UI kit (kit core not served): base activity of the kit pages.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
