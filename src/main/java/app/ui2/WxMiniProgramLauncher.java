/*
 * Opens a WeChat mini program through the WeChat open SDK and reports whether the launch request
 * was sent.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信小程序唤起器
 * 业务处理：负责唤起指定的微信小程序，支持指定小程序路径
 */
public final class WxMiniProgramLauncher {

    /**
     * 唤起小程序
     * @param context 上下文
     * @param miniUserName 小程序原始ID（gh_开头的ID）
     * @param path 小程序页面路径（可选，为null或空时打开首页）
     * @return true表示成功，false表示失败
     */
    public static boolean launchMiniProgram(Context context, String miniUserName, String path) {
        // A null context or an empty name returns false before the SDK is used. A name made only
        // of spaces passes this check and is sent trimmed to an empty string.
        if (context == null || TextUtils.isEmpty(miniUserName)) {
            return false;
        }
        
        // 创建微信API
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        
        // 创建小程序请求
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniUserName.trim();
        
        // 设置路径（可选）
        if (path != null && !path.isEmpty()) {
            req.path = path.trim();
        }
        
        // 设置小程序类型
        // 0: 正式版
        // 1: 测试版
        // 2: 体验版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        
        // 发送请求
        boolean result = api.sendReq(req);
        // The result is sendReq's return value, not confirmation that the mini program actually
        // opened.
        return result;
    }
}
