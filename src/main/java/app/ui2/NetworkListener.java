package app.ui2;

import com.ralnotro.student.utils.NetworkType;

/**
 * 网络监听器接口
 */
public interface NetworkListener {
    /**
     * 网络改变时通知
     * @param type 网络类型
     */
    void onNetworkChanged(NetworkType type);
    
    /**
     * 网络断开时通知
     */
    void onNetworkLost();
}
