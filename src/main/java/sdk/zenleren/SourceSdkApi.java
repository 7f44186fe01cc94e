package sdk.zenleren;

import android.content.Context;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;

import app.browser.BannerDataCallback;
import app.callbacks2.CallbackDispatcher3;
import app.callbacks2.DispatchListener;
import app.media.AutoDisposeHelper;
import zenleren.callback.ServiceListListener;

/**
 * sdk实现的接口，运行时通过反射加载
 */

public interface SourceSdkApi {
    /**
     * The last argument receives onBound with the bind result. ZenlerenSourceManager passes its
     * bindCallback here.
     */
    public void bind(Context context, String appVer, String appId, String appKey, String sdkVer, String type, String sdkType, SourceListener bindListener);

    public void setBrowseListener(ServiceListListener browseListener);

    public void startPlay(DispatchListener adapter, String bindBroadcastUrl);

    public void setEventListener(AutoDisposeHelper eventListener);

    /**
     * ZenlerenSourceManager calls this with no arguments and reads the result's text as a boolean to
     * decide availability.
     */
    public Object invoke(Object... args);

    public void stop();

    /**
     * ZenlerenSourceManager sends the browse request through here, with a JSON string as the only
     * parameter.
     */
    public void sendCommand(int command, Object... parms);

    public void connect(CallbackDispatcher3 callbackDispatcher, String connectUrl);

    public void pushAudioFrame(byte[] frame, AudioFrameBean audioFrameBean);

    public void setServiceListener(ServiceBrowseListener browseListener);

    public void setPlayerInfo(LelinkPlayerInfo zenlerenPlayerInfo);

    public void setPlayListener(BannerDataCallback playListener);

    public void setPlayerListener(PlayerListener playerListener);

    /**
     * startPlay forwards its two flags here once the SDK is bound.
     */
    public void setPlaybackFlags(boolean videoAttached, boolean audioAttached);

}
