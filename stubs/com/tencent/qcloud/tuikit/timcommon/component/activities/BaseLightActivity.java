// Stand-in for the Tencent IM UI kit (kit core not served): base activity of the kit pages.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public class BaseLightActivity extends AppCompatActivity {

    /** Extras for view models created in the kit pages; none by default. */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
