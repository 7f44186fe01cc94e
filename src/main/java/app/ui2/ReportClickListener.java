/*
 * Dismisses the current dialog and opens a centered report dialog that shows text and offers six
 * report categories as selectable tags. The inform button starts gray with white text. Tag
 * selection goes to a listener that receives that button, and the button's click goes to a submit
 * listener given the tag layout, context and new dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.listener4.KeyListener;
import app.listener4.TagSelectionListener;

import java.util.ArrayList;

public final class ReportClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;
    public final String text;

    public ReportClickListener(Dialog dialog, Context context, String text) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The outer dialog is dismissed even when context is null, in which case nothing else
        // happens.
        dialog.dismiss();
        if (context != null) {
            //创建举报dialog
            Dialog dialog = new Dialog(context,R.style.myBottomDialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(new KeyListener(1));
            if(!dialog.isShowing()){ //如果没显示
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_inform,null);
                TextView tv_inform =  view.findViewById(R.id.tv_inform);
                tv_inform.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
                tv_inform.setTextColor(Color.parseColor("#ffffff"));
                TextView tv_msg = view.findViewById(R.id.tv_msg);
                tv_msg.setText(text);
                TagFlowLayout tagFlowLayout =  view.findViewById(R.id.tfl_inform);
                // Up to seven selections are allowed, more than the six tags listed, so every tag
                // can be chosen together.
                tagFlowLayout.setMaxSelectCount(7);

                ArrayList<String> list = new ArrayList<>();
                list.add("人身攻击");
                list.add("广告营销");
                list.add("刷屏");
                list.add("违法信息");
                list.add("黄色信息");
                list.add("不实信息");
                //标签自定义适配器
                TagAdapter tagAdapter = new TagAdapter(list,context,tagFlowLayout);
                tagFlowLayout.setAdapter(tagAdapter);
                tagFlowLayout.setOnSelectListener(new TagSelectionListener(tv_inform,1));

                // The fully qualified name is needed because this class has the same simple name,
                // ReportClickListener.
                tv_inform.setOnClickListener(new app.listener4.ReportClickListener(tagFlowLayout,context,dialog,1));

                dialog.setContentView(view);
                //获取dialog所在的窗体
                Window dialogWindow = dialog.getWindow();
                //设置Dialog在窗体中间显示
                dialogWindow.setGravity(Gravity.CENTER);
                //显示dialog
                dialog.show();
            }
        }
    }

}
