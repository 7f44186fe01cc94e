package app.zenleren;

import zenleren.callback.ServiceUpdateListener;

/**
 * The listener the SDK manager reports found or changed receivers to.
 */
public interface ServiceCallback extends ServiceUpdateListener {
}
