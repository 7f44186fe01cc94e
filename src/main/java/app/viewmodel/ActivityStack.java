/*
 * Keeps two separate activity registries. A static list is filled by pushActivity or addActivity
 * and emptied by finishAllActivities; a per-instance list is filled by track or add and emptied by
 * finishTrackedActivities or finishCurrentActivity. finishAll empties both, and getInstance lazily
 * creates one instance backed by a LinkedList.
 */
package app.viewmodel;

import android.app.Activity;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * activity管理器
 */
public final class ActivityStack {
	public static ActivityStack instance;
	public static LinkedList activities;
	public final AbstractList activityList;

	/**
	 * Type 2 gives a LinkedList and any other value an ArrayList; getInstance always passes 2.
	 */
	public ActivityStack(int type) {
		if (type == 2) {
			activityList = new LinkedList<>();
		} else {
			activityList = new ArrayList<>();
		}
	}

	public static void pushActivity(Activity activity) {
		// The static list is created on the first push. Pushes are not checked for duplicates or
		// null.
		if (activities == null) {
			activities = new LinkedList<Activity>();
		}
		activities.add(activity);
	}

	public static void finishAllActivities() {
		if (activities != null) {
			int len = activities.size();
			for (int i = 0; i < len; ++i) {
				// Null entries are skipped, and finish is called without checking isFinishing,
				// unlike the tracked list.
				if (activities.get(i) != null) {
					((Activity) activities.get(i)).finish();
				}
			}

			activities.clear();
		}

	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack(2);
		}
		return instance;
	}

	public final void track(Activity activity) {
		if (activity != null) {
			// Null and already-tracked activities are ignored, so each activity appears at most
			// once.
			if (!this.activityList.contains(activity)) {
				this.activityList.add(activity);
			}
		}
	}

	public final void finishTrackedActivities() {
		// The loop runs over a copy and the real list is cleared first, so changes made to
		// activityList while finish runs cannot disturb the loop.
		List<Activity> activityList = new LinkedList<>(this.activityList);
		this.activityList.clear();

		for (Activity activity : activityList) {
            if (activity != null && !activity.isFinishing())
			activity.finish();
		}
	}

	public final void add(Activity activity) {
		track(activity);
	}

	public static void addActivity(Activity activity) {
		pushActivity(activity);
	}

	public final void finishTracked() {
		finishTrackedActivities();
	}

	/**
	 * Finishes the most recently tracked activity and drops it from the list.
	 */
	public final void finishCurrentActivity() {
		if (activityList.isEmpty()) {
			return;
		}
		// The last element is the most recently tracked activity: after track(A) and track(B), B
		// is finished and A stays tracked.
		Activity activity = (Activity) activityList.remove(activityList.size() - 1);
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
	}

	/**
	 * Finishes every activity ActivityStack knows: the tracked list and the pushed list.
	 */
	public final void finishAll() {
		finishTrackedActivities();
		finishAllActivities();
	}
}
