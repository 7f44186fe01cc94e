/*
 * Fills the offline confirmation screen from the server's department reply. On code 200 with data,
 * the items, display flag and parent departments are stored on the activity. The parent names feed
 * a tag adapter on the section layout, and the items feed a ConfirmPostAdapter in a vertical list.
 * The item click listener receives that adapter and the joined department names built here. Other
 * codes show the server message as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.OffLineConfirmTagListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.ConfirmPostAdapter;
import com.ralnotro.student.modle.DepartmengtBean;

import java.util.ArrayList;

public final class OffLineConfirmCallback extends DialogCallback {
    public final OffLineConfirmActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> response) {
        DepartmengtBean subjectBean = new Gson().fromJson(response.data, DepartmengtBean.class);
        int code = subjectBean.getCode();
        OffLineConfirmActivity act = activity;
        if (code == 200) {
            // A 200 reply with null data leaves the screen unchanged and shows nothing.
            if (subjectBean.getData() != null) {
                act.items = subjectBean.getData().getItems();
                act.showFlag = subjectBean.getData().getShowFlag();
                act.parents = subjectBean.getData().getParents();
                ArrayList<String> departmentList = new ArrayList<>();
                // Each name is followed by a dash, so parents A and B give "A-B-" with a trailing
                // dash. With null parents, both the name list and this buffer stay empty.
                StringBuffer departments = new StringBuffer();
                if (act.parents != null) {
                    for (DepartmengtBean.DataBean.ParentsBean parentsBean : act.parents) {
                        departmentList.add(parentsBean.getName());
                        departments.append(parentsBean.getName()).append("-");
                    }
                }
                act.rlPostSection.setAdapter(new OffLineTagAdapter(act, departmentList));
                act.rlPostSection.setOnTagClickListener(new OffLineConfirmTagListener(act));

                act.rvList.setLayoutManager(new LinearLayoutManager(act));
                ConfirmPostAdapter adapter = new ConfirmPostAdapter(act.showFlag, act.items);
                act.rvList.setAdapter(adapter);
                adapter.setOnItemClickListener(new ConfirmPostItemClickListener(act, adapter, departments));
            }
        } else {
            Toast.makeText(act.getApplicationContext(), subjectBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public OffLineConfirmCallback(final OffLineConfirmActivity act, final Activity activity1) {
        super(activity1);
        this.activity = act;
    }
}
