package app.notification2;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

/**
 * 网络事务回调
 */
public interface TransactionCallback {
    /**
     * 网络事务回调方法
     *
     * @param transaction 网络请求事务对象，包含请求和响应的详细信息
     */
    void onTransaction(HttpTransaction transaction);
}
