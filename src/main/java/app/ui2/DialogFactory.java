package app.ui2;

import android.content.Context;
import android.graphics.Color;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.bjyutils.R;

import app.listeners.BaseActivity2;

/**
 * 封装 App 内各处复用的 {@link MaterialDialog.Builder} 样式化方法。每个方法只负责构建 Builder，
 * 由调用方调用 {@code .show()} 来展示对话框。
 */
public final class DialogFactory {

    /**
     * 创建「确定 / 取消」样式对话框。
     *
     * @param context 用于解析字符串资源的上下文
     * @param title   对话框提示文字
     * @return 未 show 的 Builder
     */
    public static MaterialDialog.Builder createOkCancelDialog(Context context, String title) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.b(R.color.black);
        builder.g();
        builder.e();
        builder.O = Color.parseColor("#ffffff");
        builder.a(title);
        builder.m = context.getText(com.ralnotro.student.R.string.ok);
        builder.o = context.getText(com.ralnotro.student.R.string.cannle);
        return builder;
    }

    /**
     * 创建自定义按钮文字的对话框。
     *
     * @param context 上下文
     * @param msg     提示文字
     * @param ok      确定按钮文字
     * @param cancle  取消按钮文字
     * @return 未 show 的 Builder
     */
    public static MaterialDialog.Builder createCustomDialog(Context context, String msg, String ok, String cancle) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.C = false;
        builder.D = false;
        builder.b(R.color.black);
        builder.g();
        builder.e();
        builder.O = Color.parseColor("#ffffff");
        builder.a(msg);
        builder.m = ok;
        builder.o = cancle;
        return builder;
    }

    /**
     * 创建「放弃登录」提示对话框。
     *
     * @param context 上下文
     * @return 未 show 的 Builder
     */
    public static MaterialDialog.Builder createGiveUpLoginDialog(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.C = false;
        builder.D = false;
        builder.b(R.color.black);
        builder.a("亲，只差一步就登录成功了，确认要放弃吗？");
        builder.m = "不放弃";
        builder.g();
        builder.e();
        builder.O = Color.parseColor("#ffffff");
        builder.o = "放弃登录";
        return builder;
    }

    /**
     * 创建仅带「确定」按钮的简单提示对话框。
     *
     * @param activity BaseActivity2 实例
     * @param msg      提示文字
     * @return 未 show 的 Builder
     */
    public static MaterialDialog.Builder createOkDialog(BaseActivity2 activity, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.D = false;
        builder.b(R.color.black);
        builder.g();
        builder.O = Color.parseColor("#ffffff");
        builder.a(msg);
        builder.m = activity.getText(com.ralnotro.student.R.string.ok);
        return builder;
    }

    /**
     * 创建电话告知验证码的提示对话框。
     *
     * @param context 上下文
     * @return 未 show 的 Builder
     */
    public static MaterialDialog.Builder createPhoneCodeDialog(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.C = false;
        builder.D = false;
        builder.b(R.color.black);
        builder.a("我们将以电话的方式告知你验证码，请保持电话畅通");
        builder.m = "确定";
        builder.g();
        builder.e();
        builder.O = Color.parseColor("#ffffff");
        builder.o = "取消";
        return builder;
    }
}
