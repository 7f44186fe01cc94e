/*
 * Collects per-receiver browse statistics in one process-wide instance. record() finds or creates
 * the entry for a receiver's key info.b in a concurrent map and hands it to applyEvent. applyEvent
 * maps an event code to flags, passed values and elapsed times. Those times are measured from the
 * shared baseTime, startTime, connectTime and lastTime fields, which start at -1 and are set
 * elsewhere.
 */
package browser;

import android.text.TextUtils;

import com.hpplay.sdk.source.browse.data.BrowserInfo;

import java.util.concurrent.ConcurrentHashMap;

import stats.DeviceCapability;

public final class BrowseStatistics {
     public static BrowseStatistics instance;
     public long baseTime;
     public long connectTime;
     public boolean enabled;
     public long lastTime;
     public long startTime;
     /**
      * Entries are keyed by info.b and are read and written from any thread through record().
      */
     public final ConcurrentHashMap<String, DeviceCapability> records;
     /** What each found receiver supports, keyed by its uid (info.a.a). */
     public final ConcurrentHashMap<String, device.DeviceCapability> capabilities = new ConcurrentHashMap<>();

     public BrowseStatistics() {
          this.baseTime = -1;
          this.startTime = -1;
          this.connectTime = -1;
          this.lastTime = -1;
          this.enabled = false;
          this.records = new ConcurrentHashMap<>();
     }

     /**
      * Creates the single instance on the first call under the class lock, and later calls return
      * the same object.
      */
     public static synchronized BrowseStatistics getInstance() {
          BrowseStatistics browseStatistics;
          synchronized (BrowseStatistics.class) {
               if (instance == null) {
                    instance = new BrowseStatistics();
               }
               browseStatistics = instance;
          }
          return browseStatistics;
     }

     /**
      * Does nothing for a null info or for an event code it does not handle. An elapsed time is
      * stored only while its field is still negative, so a stored value is never overwritten. For
      * example, with startTime 1000 and a clock of 1600, event 9 stores a playedTime of 600, and
      * later 9 events only set played again.
      */
     public final void applyEvent(DeviceCapability item, BrowserInfo info, int event, long time) {
          if (info != null) {
               switch (event) {
                    case 2:
                         item.connected = true;
                         item.connectedValue = time;
                         break;
                    case 9:
                         item.played = true;
                         if (item.playedTime < 0) {
                              item.playedTime = System.currentTimeMillis() - this.startTime;
                              item.playedValue = time;
                              break;
                         }
                         break;
                    case 10:
                         item.stopped = true;
                         if (item.stoppedTime < 0) {
                              item.stoppedTime = System.currentTimeMillis() - this.connectTime;
                              item.stoppedValue = time;
                              break;
                         }
                         break;
                    case 11:
                         if (item.finishedTime < 0) {
                              item.finishedTime = System.currentTimeMillis() - this.lastTime;
                              break;
                         }
                         break;
                    case 5:
                         item.transferred = true;
                         item.transferredValue = time;
                         break;
                    case 1:
                         // Event 1 counts only when info.d is 1 or 3. Each of the two kinds has
                         // its own flag and its own first elapsed time, measured from baseTime.
                         int type = info.d;
                         if (type == 1) {
                              item.hasType1 = true;
                              if (item.type1Time < 0) {
                                   item.type1Time = System.currentTimeMillis() - this.baseTime;
                              }
                         } else if (type == 3) {
                              item.hasType3 = true;
                              if (item.type3Time < 0) {
                                   item.type3Time = System.currentTimeMillis() - this.baseTime;
                              }
                         }
                         break;
                    default:
                         break;
               }
          }
     }

     public final void record(BrowserInfo info, int event, long time) {
          // Calls with a null info or an empty info.b key are dropped.
          if (info != null && !TextUtils.isEmpty(info.b)) {
               DeviceCapability item = this.records.get(info.b);
               if (item == null) {
                    DeviceCapability newItem = new DeviceCapability();
                    applyEvent(newItem, info, event, time);
                    // If another thread stored an entry for the same key in the meantime, newItem
                    // is discarded and the event is applied to the stored entry instead, so each
                    // event lands on exactly one entry.
                    DeviceCapability prior = this.records.putIfAbsent(info.b, newItem);
                    if (prior == null) {
                         return;
                    }
                    item = prior;
               }
               applyEvent(item, info, event, time);
          }
     }
}
