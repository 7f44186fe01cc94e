/*
 * One click handler serves two unrelated screens, and the mode field chosen by each constructor
 * decides which one: the activity constructor sets 0 and the adapter constructor sets 1. The three
 * general fields owner, position and payload are final, and onClick casts them back according to
 * mode. In mode 0 the click builds a permission request for either gallery reading or the camera,
 * then closes the permission dialog. In any other mode it updates the isActive flags of answer
 * options and asks the adapter to redraw.
 */
package app.listeners;

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.ralnotro.student.Activity.SelectPicDanimicActivity;

import answer.AnswerOptionAdapter;
import answer.AnswerSheetDialog;
import app.dialog.PermissionDialog;

/**
 * 根据mode参数执行不同功能
 * mode=0: 选择图片动作处理
 * mode=1: 答案选项点击处理
 */
public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Holds the SelectPicDanimicActivity in mode 0 or the AnswerOptionAdapter in mode 1. onClick
     * casts it without a check, so if mode and owner type do not match, a ClassCastException is
     * thrown.
     */
    public final Object owner;
    /**
     * In mode 0 this is the action type, where 1 selects the gallery and any other value the
     * camera. In mode 1 it is the option index, used only for notifyItemChanged.
     */
    public final int position;
    public final Object payload;
    public final int mode;

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0: // 选择图片动作处理
                SelectPicDanimicActivity activity = (SelectPicDanimicActivity) owner;
                int actionType = position;
                PermissionDialog dialog = (PermissionDialog) payload;
                
                int dynamic = SelectPicDanimicActivity.DEFAULT_REQUEST;
                // Only the exact value 1 takes the gallery branch. Every other type, including 0
                // or negative values, goes to the camera branch, which asks for two permissions.
                if (actionType == 1){ // 读取相册
                    com.yanzhenjie.permission.a_2 request = app.permission.PermissionUtils.newPermissionRequest(activity);
                    request.b = new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE"
                    };

                    // Fields b, c and d of the request are all assigned before d() is called on
                    // it. The integers given to the listener objects are passed through unchanged.
                    request.c = new app.listener3.ListenerDispatcher(activity, 17);
                    request.d = new com.ralnotro.student.Activity.ActivityCallbackRouter(activity, 8);
                    request.d();
                } else { // 拍照
                    com.yanzhenjie.permission.a_2 request = app.permission.PermissionUtils.newPermissionRequest(activity);
                    request.b = new String[]{
                            "android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    };

                    request.c = new com.ralnotro.student.Activity.ListenerRouter(activity, 10);
                    request.d = new app.listeners.ActionListenerAdapter(activity, 4);
                    request.d();
                }
                // The permission dialog is dismissed after d() returns, in either branch.
                dialog.dismiss();
                break;
                
            default: // 答案选项点击处理
                AnswerOptionAdapter adapter = (AnswerOptionAdapter) owner;
                LPAnswerSheetOptionModel element = (LPAnswerSheetOptionModel) payload;
                int itemIndex = position;
                
                // Multi-select toggles only the tapped option and rebinds one row. For example,
                // tapping an active option at index 2 makes it inactive, and only row 2 is
                // redrawn.
                if (adapter.multiSelect) {
                    element.isActive = !element.isActive;
                    adapter.notifyItemChanged(itemIndex);
                } else {
                    // Single-select first clears every entry in options and then activates the
                    // tapped element, even if it was already active. notifyDataSetChanged is used
                    // because any row may have changed.
                    for (LPAnswerSheetOptionModel option : adapter.options) {
                        option.isActive = false;
                    }
                    
                    element.isActive = true;
                    adapter.notifyDataSetChanged();
                }
                
                if (adapter.listener != null) {
                    int defaultState = AnswerSheetDialog.DEFAULT_VALUE;
                }
                break;
        }
    }

    /**
     * 构造函数 - 用于 mode=0 (SelectPicDanimicActivity的选择图片动作处理)
     * @param activity SelectPicDanimicActivity实例
     * @param type 图片类型
     * @param dialog PermissionDialog实例
     */
    public ActionClickListener(SelectPicDanimicActivity activity, int type, PermissionDialog dialog) {
        this.mode = 0;
        this.owner = activity;
        this.position = type;
        this.payload = dialog;
    }

    /**
     * 构造函数 - 用于 mode=1 (AnswerOptionAdapter的答案选项点击处理)
     * @param adapter AnswerOptionAdapter实例
     * @param element LPAnswerSheetOptionModel元素
     * @param index 选项索引
     */
    public ActionClickListener(AnswerOptionAdapter adapter, LPAnswerSheetOptionModel element, int index) {
        this.mode = 1;
        this.owner = adapter;
        this.payload = element;
        this.position = index;
    }
}
