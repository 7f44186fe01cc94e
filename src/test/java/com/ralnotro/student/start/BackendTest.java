package com.ralnotro.student.start;

import android.app.Application;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A job test class: Robolectric's plain Application hosts the app (see AppStart) and the backend stand-in answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class BackendTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    /**
     * What a test leaves behind does not reach the next one. The app's HTTP handler and the main
     * looper outlive a test: an answer still on its way when a test ends would be delivered in the
     * next test (its toast taken for that test's), so the test waits until the answers are in the
     * looper's queue, which Robolectric clears. Sticky events on the process's bus are dropped, as
     * a new process starts without them.
     */
    @After
    public void leaveNothingBehind() {
        Screens.awaitRequests(5000);
        // Glide's own threads fetch a screen's pictures; one done after the test would set it on
        // that screen's view and lay out its window in the next test's set-up (before its
        // Application exists): its loads end with it, and the next test starts a new Glide.
        com.bumptech.glide.Glide.tearDown();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        dropSubscribers();
        forgetVideoDownloads();
        // An update download (the home screen starts one) marks itself finished from a message
        // on the main looper; one still running when a test ends never does, and the updater
        // would refuse every later update as "still downloading": a new process has none running.
        v8.DownloadManager2 updater = v8.DownloadManager2.getInstance();
        synchronized (updater) {
            updater.current = null;
        }
    }

    /**
     * The process-wide video download manager keeps a test's tasks (saved under that test's files)
     * and a later test would find a lesson downloaded and play it offline: the next test makes a
     * new manager, as a new process does.
     */
    private static void forgetVideoDownloads() {
        videodownload.DownloadHelper.downloadManager = null;
        videodownload.DownloadHelper.initialized = false;
        com.ralnotro.student.BJVideo.service.CustomDownloadService.downloadManager = null;
        try {
            java.lang.reflect.Field instance = com.baijiayun.download.DownloadManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The folders that the app's file provider shares, kept for the process from the files of the
     * first test that shared one: a later test's files lie outside them.
     */
    @SuppressWarnings("unchecked")
    protected static java.util.Map<Object, Object> sharedFolders() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        return (java.util.Map<Object, Object>) cache.get(null);
    }

    /**
     * A test's screens stay registered on the process's bus, and the next test's events (a login)
     * would reach them and lay out their windows with the torn-down Glide: a new process has none.
     */
    private static void dropSubscribers() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }
}
