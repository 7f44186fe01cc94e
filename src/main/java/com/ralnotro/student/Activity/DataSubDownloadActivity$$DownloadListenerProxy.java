/*
 * Forwards Aria download scheduler events to a DataSubDownloadActivity instance. setListener must
 * run first, because every callback calls into obj. Each event looks up a key filter in keyMapping
 * under its own event name. With no entry, the task is handled whatever its key; with an entry,
 * only tasks whose key is in the set are handled. Handling means caching the task's state and
 * percent, pushing its entity into the activity's adapter, and refreshing any open search sheet;
 * the running event reaches the same steps through onTaskUpdate.
 */
package com.ralnotro.student.Activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every state event below shares one body; only the keyMapping name it looks up differs.
 */
public final class DataSubDownloadActivity$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Maps an event name such as "taskStart" to the task keys that event is limited to; it starts
   * empty, so lookups return null and every task passes.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  /**
   * Activity that receives the forwarded calls; it is null until setListener is called.
   */
  private DataSubDownloadActivity obj;

  @Override
  public void onPre(DownloadTask task) {
    // This event is looked up as "onPre", unlike the "task" names the other events use.
    Set<String> filterKeys = keyMapping.get("onPre");
    // Null means this event has no filter, so the task is handled whatever its key.
    if (filterKeys == null) {
      // Caches state and percent in the shared taskStates map, which the refresh code reads when
      // the entity's state is outside the active set.
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskStart");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskStop");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskCancel");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskFail(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskFail");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskResume");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskRunning");
    if (filterKeys == null) {
      // Delegates to onTaskUpdate, which runs the same save, adapter update and sheet refresh as
      // the other events.
      obj.onTaskUpdate(task);
    } else if (filterKeys.contains(task.getKey())) {
      obj.onTaskUpdate(task);
    }
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    Set<String> filterKeys = keyMapping.get("taskComplete");
    if (filterKeys == null) {
      obj.saveTaskState(task);
      if (task != null && task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    } else if (filterKeys.contains(task.getKey())) {
      obj.saveTaskState(task);
      if (task.getEntity() != null && obj.adapter != null) {
        obj.adapter.onEntityUpdated(task.getEntity());
      }
      obj.refreshSearchSheet();
    }
  }

  @Override
  public void setListener(Object obj) {
    // The registered object is cast here, so anything other than a DataSubDownloadActivity throws
    // ClassCastException.
    this.obj = (com.ralnotro.student.Activity.DataSubDownloadActivity) obj;
  }
}
