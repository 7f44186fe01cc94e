/*
 * Runs one of many small deferred actions on a target object, chosen by an int code fixed at
 * construction. The actions include cancelling a future, resetting processing state, counting down
 * a latch, calling static helpers of view and SDK classes, and UI steps such as finishing a
 * redirect screen, opening a search sheet or submitting an exercise. Each case casts the target to
 * the type it expects, so a code paired with the wrong target fails with ClassCastException when
 * run.
 */
package app.callbacks2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.baijiayun.livebase.utils.ScreenshotUtil;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.widget.LivingDragFrameLayout;
import com.baijiayun.videoplayer.y1_2;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.LiveRedirectActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckDetailActivity;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.Activity.MyCourseActivityListener;
import com.ralnotro.student.Activity.materials.MaterialsStationActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBankAnswerPaperActivity;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;
import com.ralnotro.student.Fragment.materials.MaterialsSearchBottomSheet;
import com.ralnotro.student.Fragment.questionbank.PaperDescriptionBottomSheetFragment;
import com.ralnotro.student.R;

import app.room.DatabaseStub;
import app.room.ProcessingState;
import app.room.QueryStub;
import text.EditTextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import com.google.common.util.concurrent.ListenableFuture;

public final class ScreenSizeCalc implements Runnable {
   /**
    * Selects the branch in run(). The runtime type of target must be the one that branch casts to.
    */
   public final int type;
   public final Object target;

   public ScreenSizeCalc(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      Object target = this.target;
      switch(this.type) {
      case 0:
         ((ListenableFuture)target).cancel(true);
         return;
      case 1:
         // Code 1 does nothing with its target.
         return;
      case 3:
         ProcessingState state = (ProcessingState)target;
         // Locks state before buffer. Any other code that takes both locks needs the same nesting
         // order to avoid a deadlock.
         synchronized(state) {
            state.initialized = false;
            ProcessingState.ProcessingBuffer buffer = state.buffer;
            synchronized(buffer) {
               // Every flag is cleared and needsSync is set under the buffer's own lock, after
               // initialized is already false under the state lock.
               Arrays.fill(buffer.flags, false);
               buffer.needsSync = true;
            }
            return;
         }
      case 4:
         ((DatabaseStub)target).getClass();
         Collections.emptyList();
         throw null;
      case 5:
         ((QueryStub)target).getClass();
         throw null;
      case 6:
         JzvdStd player = (JzvdStd)target;
         player.o.setVisibility(View.INVISIBLE);
         player.n.setVisibility(View.INVISIBLE);
         player.h.setVisibility(View.INVISIBLE);
         if (player.b != 2) {
            player.f0.setVisibility(View.VISIBLE);
         }
         return;
      case 7:
         ((CountDownLatch)target).countDown();
         return;
      case 8:
         SurfaceTextureHelper.d((SurfaceTextureHelper)target);
         return;
      case 9:
         AudioRoutingController.d((AudioRoutingController)target);
         return;
      case 10:
         AliYunLogHelper.a((AliYunLogHelper)target);
         return;
      case 11:
         ScreenshotUtil.a((ScreenshotUtil)target);
         return;
      case 12:
         ((HorseLampView)target).restartMarqueeTape();
         return;
      case 13:
         PPTView.d((PPTView)target);
         return;
      case 14:
         ControllerComponent.showPlayState((ControllerComponent)target);
         return;
      case 15:
         LivingDragFrameLayout.a((LivingDragFrameLayout)target);
         return;
      case 16:
         com.baijiayun.videoplayer.w_2.g((com.baijiayun.videoplayer.w_2)target);
         return;
      case 17:
         y1_2.b((y1_2)target);
         return;
      case 18:
         PicturePlayAudioActivity audioActivity = (PicturePlayAudioActivity)target;
         audioActivity.R(audioActivity.n);
         return;
      case 19:
         ChoiceOfSubjectsActivity2 subjectsActivity = (ChoiceOfSubjectsActivity2)target;
         subjectsActivity.submitExamType();
         return;
      case 20:
         Activity redirectActivity = (LiveRedirectActivity)target;
         // The guard keeps finish from running on a screen that is already closing or gone.
         // overridePendingTransition(0, 0) right after finish removes the exit animation.
         if (!redirectActivity.isFinishing() && !redirectActivity.isDestroyed()) {
            redirectActivity.finish();
            redirectActivity.overridePendingTransition(0, 0);
         }
         return;
      case 21:
          LuckActivity activity = (LuckActivity) target;

          // Only when the sticky filter is on, its container is shown and the list scrolls so
          // position 2 sits at the top with zero offset.
          if (activity.stickyFilterEnabled) {
              activity.stickyFilterContainer.setVisibility(View.VISIBLE);
              activity.scrollLayoutManager.scrollToPositionWithOffset(2, 0);
          }

          return;
      case 22:
         LuckDetailActivity detailActivity = (LuckDetailActivity)target;
         detailActivity.updateContainerHeight();
         return;
      case 23:
         ((MyCourseActivityListener)target).activity.reloadCourse(false);
         return;
      case 24:
         VideoCollectionActivity.applyListWidth((VideoCollectionActivity)target);
         return;
      case 25:
         MaterialsStationActivity stationActivity = (MaterialsStationActivity)target;
         String keyword = EditTextUtils.getText(stationActivity.searchBox);
         // An empty keyword shows the hint toast and opens no sheet.
         if (keyword.isEmpty()) {
            stationActivity.showToast(stationActivity.getString(R.string.materials_search_hint));
         } else if (!stationActivity.getSupportFragmentManager().isStateSaved() && stationActivity.getSupportFragmentManager().findFragmentByTag("materials_search") == null) {
            // Defaults to 0 when the intent carries no folder id.
            long folderId = stationActivity.getIntent().getLongExtra("materials_folder_id", 0L);
            MaterialsSearchBottomSheet sheet = new MaterialsSearchBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            bundle.putLong("dir_id", folderId);
            sheet.setArguments(bundle);
            sheet.show(stationActivity.getSupportFragmentManager(), "materials_search");
         }

         return;
      case 26:
         QuestionAnswerActivity answerActivity = (QuestionAnswerActivity)target;
         // Once the activity is finishing, neither the dialog update nor the submission runs.
         if (answerActivity.isFinishing()) {
            return;
         }

         answerActivity.updateTimeoutDialog(false);
         answerActivity.submitExercise();
         return;
      case 27:
         QuestionBankAnswerPaperActivity paperActivity = (QuestionBankAnswerPaperActivity)target;
         paperActivity.showTimeoutDialog();
         return;
      case 28:
         SvipPaperDetailActivity svipActivity = (SvipPaperDetailActivity)target;
         svipActivity.refreshActionButton();
         return;
      default:
         // Every code not listed above, including 2 and any value above 28, lands here and expects
         // a PaperDescriptionBottomSheetFragment.
         PaperDescriptionBottomSheetFragment fragment = (PaperDescriptionBottomSheetFragment)target;
         fragment.applyDialogWindow();
      }
   }
}
