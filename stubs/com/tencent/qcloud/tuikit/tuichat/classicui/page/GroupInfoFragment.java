// Stand-in for the Tencent IM UI kit (kit core not served): group info fragment of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import androidx.fragment.app.Fragment;

public class GroupInfoFragment extends Fragment {
    public String getGroupId() {
        return getArguments() == null ? null : getArguments().getString("group_id");
    }
}
