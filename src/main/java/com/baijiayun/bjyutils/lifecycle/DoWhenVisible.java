/*
 * Runs tasks at once while the observed Lifecycle is resumed, and otherwise keeps them in a FIFO
 * queue that is drained on ON_RESUME and cleared on ON_DESTROY. Each constructor registers this
 * object as an observer, which is what makes the annotated handlers fire; post, onResume and
 * onDestroy all share the queue.
 */
package com.baijiayun.bjyutils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baijiayun.bjyutils.log.LPLogger;

import java.util.LinkedList;

import observer.LifecycleWatcher;

/**
 * 在页面对用户可见的时候执行任务
 * 通过有生命周期的fragment或者activity来创建
 * 在onResume的时候执行所有的任务
 * 在onDestroy的时候，取消任务
 */
public class DoWhenVisible implements LifecycleWatcher {

    private static final String TAG = "DoWhenVisible";
    private Lifecycle lifecycle;
    /**
     * Pending tasks in posting order; with resumeLastAction it holds at most one, because each
     * post removes the head before adding.
     */
    private LinkedList<Runnable> queue = new LinkedList<>();
    // 为 true 时队列中只保留最后一次 post 的任务
    private boolean resumeLastAction;

    public DoWhenVisible(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /**
     * 立刻执行，或者等到生命周期onResume的时候，执行
     *
     * @param runnable task
     */
    public void post(Runnable runnable) {
        // RESUMED is the highest state, so this holds only while resumed, and the task then runs
        // synchronously on the caller's thread.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LPLogger.i(TAG, "currentState is: "+lifecycle.getCurrentState() +" just do.");
            runnable.run();
        } else {
            LPLogger.i(TAG, "currentState is: "+lifecycle.getCurrentState() +" add to queue.");
            if(resumeLastAction){
                queue.poll();
            }
                queue.offer(runnable);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        LPLogger.i(TAG, "onResume action size:" + queue.size());
        // Polls until the queue is empty, so each queued task runs once, in posting order, and
        // nothing is left afterwards.
        while (true) {
            Runnable runnable = queue.poll();
            if (runnable == null)
                break;
            else
                runnable.run();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        queue.clear();
    }

    public DoWhenVisible(Lifecycle lifecycle, boolean resumeLastAction) {
        this.resumeLastAction = resumeLastAction;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }
}
