// Stand-in for the Tencent IM UI kit core's error text helper (kit core not served): describes the
// error codes the IM stand-in gives.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6014:
                return "未登录";
            case 6017:
                return "参数无效";
            default:
                return msg;
        }
    }
}
