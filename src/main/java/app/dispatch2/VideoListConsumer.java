/*
 * Wraps a Kotlin Function1 as a reactive Consumer, so every received value is passed to that
 * function. The action number does not change the outcome, because both branches invoke the
 * function the same way.
 */
package app.dispatch2;

import com.baijiayun.videoplayer.ui.activity.VideoListActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayTripleActivity;


import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * 把收到的数据按 action 交给 VideoListActivity 或 VideoPlayTripleActivity 处理。
 */
public final class VideoListConsumer implements Consumer {

    public final int action;
    /**
     * Despite its name, this field holds the function that receives each value, not an activity.
     */
    public final Function1 activity;

    public VideoListConsumer(Function1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) {
        switch (action) {
            case 0: {
                activity.invoke(arg);
                return;
            }
            default: {
                activity.invoke(arg);
                return;
            }
        }
    }
}
