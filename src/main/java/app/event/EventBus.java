/*
 * Delivers events asynchronously: post wraps each event in a dispatch task run on a named pool,
 * which looks up listeners by the event's key; parallel tasks mean delivery order between posts is
 * not fixed.
 */
package app.event;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.concurrent.NamedThreadFactory;

public class EventBus {

    public final ThreadPoolExecutor executor;
    public final HashMap<String, LinkedList<EventListener>> listenersByKey;

    public EventBus() {
        final LinkedBlockingQueue<Runnable> independentQueue = new LinkedBlockingQueue<>();

        // Core and maximum are both ten with an unbounded queue, so extra tasks wait instead of
        // being rejected.
        executor = new ThreadPoolExecutor(10, 10, 15,
                TimeUnit.SECONDS,
                independentQueue, new NamedThreadFactory("EventPool"));

        // 允许线程池中的线程在空闲时间内（keepalive time）被回收
        executor.allowCoreThreadTimeOut(true);
        listenersByKey = new HashMap<>();
    }

    public final void post(BaseEvent event) {
        executor.execute(new EventDispatchTask(this, event));
    }
}
