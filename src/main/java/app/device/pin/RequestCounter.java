package app.device.pin;

import java.util.concurrent.atomic.AtomicInteger;

/** Counters of the licence and pin-code requests made in this process. */
public final class RequestCounter {
    public static final AtomicInteger count = new AtomicInteger();
    public static final AtomicInteger counter = new AtomicInteger();

    private RequestCounter() {
    }
}
