/*
 * Runs one of several click handlings on a target cast to the type its action code expects; an
 * optional tag carries a per-view value. Most codes close a dialog or sheet, some after notifying
 * a callback. Others reload a rank, collapse a panel, submit live answers, submit a job queue,
 * open a note editor or change the selected exam type. Code 9 builds a share poster off-screen: it
 * fills a layout with the score, draws a QR code and the laid-out view into bitmaps, and shows the
 * poster in a full-screen dialog. Codes 13 to 17 and any other unlisted value reach the goods-card
 * handler.
 */
package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.listeners.DismissClickListener;
import app.listeners.OffCoursePermissionCallback;

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.ralnotro.student.Activity.ActionClickListener2;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.NoteEditActivity;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.questionbank.PaperDescriptionBottomSheetFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.Fragment.questionbank.SvipPaperRankFragment;
import com.ralnotro.student.Myview.ChatRecommendPanel;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.CustomGoodsCardMessageHolder;

import app.adapter.LuckAdapter;
import app.telrezo.LiveEventHandler;
import app.click.ClickDispatchListener;
import app.dialog.CalendarSyncDialog;
import app.dialog.CardingDialog;
import app.dialog.FilterDialog;
import app.dialog.ModifyExamTypeDialog;
import app.dialog.TeacherEvaluateDialog;
import app.luck.ClickHandler;
import app.luck.CourseActionClickListener;
import app.luck.PosterUtils;
import app.ui.JobQueueDialog;
import answer.AnswerSheetDialog;

import util.LogUtil2;
import poster.PosterClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Click listener that dispatches on an action code to the handling of one of several targets.
 */
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. The two-argument constructor takes it after the target, the
     * three-argument one before it.
     */
    public final int action;

    /**
     * Cast on every click to the type the action's branch expects; a mismatch throws
     * ClassCastException only when the view is tapped.
     */
    public final Object target;

    /** The value the clicked view stands for (such as a chip's exam type); null when not given. */
    public final Object tag;

    /**
     * Builds a listener with a null tag.
     */
    public TaggedClickListener(Object target, int action) {
        this(action, target, null);
    }

    /** A listener for a view that stands for tag (for example a chip). */
    public TaggedClickListener(int action, Object target, Object tag) {
        this.action = action;
        this.target = target;
        this.tag = tag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomSheetDialogFragment fragment = (PaperDescriptionBottomSheetFragment) this.target;
                fragment.dismiss();
                break;
            }
            case 1:
                ((SvipPaperRankFragment) this.target).loadRank(true);
                break;
            case 2: {
                CalendarSyncDialog syncDialog = (CalendarSyncDialog) this.target;
                CalendarSyncDialog.Listener callback = syncDialog.callback;
                // The callback is optional; when set it must be an OffCoursePermissionCallback,
                // whose activity re-syncs live schedules before the dialog closes.
                if (callback != null) {
                    ((OffCoursePermissionCallback) callback).activity.syncLiveSchedules();
                }
                syncDialog.dismiss();
                break;
            }
            case 3: {
                ChatRecommendPanel panel = (ChatRecommendPanel) this.target;
                // Taps while disabled, animating or already collapsed do nothing; otherwise
                // automatic expansion is switched off before collapsing.
                if (panel.enabled && !panel.animating && panel.expanded) {
                    panel.autoExpand = false;
                    panel.collapse();
                }
                break;
            }
            case 4: {
                Dialog filterDialog = (FilterDialog) this.target;
                filterDialog.dismiss();
                break;
            }
            case 5: {
                Dialog modifyDialog = (ModifyExamTypeDialog) this.target;
                modifyDialog.dismiss();
                break;
            }
            case 6: {
                Dialog evaluateDialog = (TeacherEvaluateDialog) this.target;
                evaluateDialog.dismiss();
                break;
            }
            case 7: {
                AnswerSheetDialog answerSheetDialog = (AnswerSheetDialog) this.target;
                CountDownTimer countDownTimer = answerSheetDialog.countdownTimer;
                // The countdown is cancelled and cleared before submitting, so it stops running
                // once the sheet is submitted by hand.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    answerSheetDialog.countdownTimer = null;
                }
                AnswerSheetDialog.QuestionGroup answerListener = answerSheetDialog.listener;
                // A set listener must be a LiveEventHandler. The dialog's options become the
                // activity's answer model options, which the live room's toolbox view model then
                // submits. The dialog closes whether or not a listener is set.
                if (answerListener != null) {
                    BJNewLivingActivity livingActivity = ((LiveEventHandler) answerListener).activity;
                    List<LPAnswerSheetOptionModel> options = answerSheetDialog.options;
                    for (LPAnswerSheetOptionModel model : options) {
                        String text = model.text;
                    }
                    livingActivity.answerModel.options = options;
                    livingActivity.liveRoom.getToolBoxVM().submitAnswers(livingActivity.answerModel);
                }
                answerSheetDialog.dismiss();
                break;
            }
            case 8:
                ((JobQueueDialog) this.target).submit();
                break;
            case 9: {
                LuckRitualView luckRitualView = (LuckRitualView) this.target;
                LuckRitualView.RitualListener ritualListener = luckRitualView.listener;
                // Nothing happens without both a listener and a score. The listener must be a
                // LuckAdapter.LuckShareCallback whose this$0.host is a LuckActivity.
                if (ritualListener != null) {
                    LuckScore luckScore = luckRitualView.score;
                    if (luckScore != null) {
                        LuckActivity luckActivity = (LuckActivity) ((LuckAdapter.LuckShareCallback) ritualListener).this$0.host;
                        // The activity's championScore, when set, replaces the view's own score on
                        // the poster.
                        LuckScore luckScore2 = luckActivity.championScore;
                        if (luckScore2 != null) {
                            luckScore = luckScore2;
                        }
                        // No poster or dialog is built for a finishing activity.
                        if (!luckActivity.isFinishing()) {
                            View view2 = LayoutInflater.from(luckActivity).inflate(R.layout.view_luck_share_poster, (ViewGroup) null, false);
                            // Today's date is formatted as year.month.day, with a four-digit year.
                            PosterUtils.setPosterText(R.id.luck_poster_date, view2, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date()));
                            PosterUtils.setPosterText(R.id.luck_poster_rank, view2, luckScore.getRankTitle());
                            PosterUtils.setPosterText(R.id.luck_poster_score, view2, luckScore.getDisplayScore());
                            PosterUtils.setPosterText(R.id.luck_poster_subject, view2, luckScore.getSubject());
                            PosterUtils.setPosterText(R.id.luck_poster_exam, view2, luckScore.getDisplayExamInfo());
                            ImageView imageView = (ImageView) view2.findViewById(R.id.luck_poster_qr);
                            String luckQrUrl = "https://pages.study.example/downloadapp/index.html";
                            Bitmap qrBitmap = null;
                            if (!TextUtils.isEmpty(luckQrUrl)) {
                                try {
                                    Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                                    hints.put(EncodeHintType.MARGIN, 0);
                                    // The URL is encoded as a 136 by 136 QR matrix with UTF-8
                                    // text, error correction level H and a margin of 0.
                                    BitMatrix matrix = new MultiFormatWriter().encode(luckQrUrl, BarcodeFormat.QR_CODE, 136, 136, hints);
                                    // Render the encoded matrix as black and white pixels
                                    int[] pixels = new int[18496];
                                    // The array holds 136 × 136 = 18496 pixels in row order, so
                                    // module (x, y) lands at index y * 136 + x; for example (5, 2)
                                    // is index 277.
                                    for (int y = 0; y < 136; y++) {
                                        for (int x = 0; x < 136; x++) {
                                            if (matrix.get(x, y)) {
                                                pixels[y * 136 + x] = -16777216;
                                            } else {
                                                pixels[y * 136 + x] = -1;
                                            }
                                        }
                                    }
                                    Bitmap bitmap = Bitmap.createBitmap(136, 136, Bitmap.Config.ARGB_8888);
                                    bitmap.setPixels(pixels, 0, 136, 0, 0, 136, 136);
                                    qrBitmap = bitmap;
                                } catch (WriterException e10) {
                                    e10.printStackTrace();
                                }
                            }
                            imageView.setImageBitmap(qrBitmap);
                            // The width is 375 dp converted by LogUtil2.dpToPx; the height (-2,
                            // WRAP_CONTENT) follows the content.
                            int posterWidth = LogUtil2.dpToPx(luckActivity, 375.0f);
                            view2.setLayoutParams(new ViewGroup.LayoutParams(posterWidth, -2));
                            // The poster view is never attached to a window, so it is measured and
                            // laid out by hand before drawing. An exact width with an unspecified
                            // height makes the layout report its natural height.
                            view2.measure(View.MeasureSpec.makeMeasureSpec(posterWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            int measuredHeight = view2.getMeasuredHeight();
                            // A zero height would make Bitmap.createBitmap fail, so the error is
                            // raised here with its own message.
                            if (measuredHeight <= 0) {
                                throw new IllegalStateException("Luck poster measured height must be greater than zero");
                            }
                            view2.layout(0, 0, posterWidth, measuredHeight);
                            // Finishes drawable state transitions so the bitmap shows their end
                            // states.
                            view2.jumpDrawablesToCurrentState();
                            Bitmap posterBitmap = Bitmap.createBitmap(posterWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            view2.draw(new Canvas(posterBitmap));
                            // Giving the bitmap the screen density makes it scale as screen pixels
                            // wherever it is drawn.
                            posterBitmap.setDensity(luckActivity.getResources().getDisplayMetrics().densityDpi);
                            Dialog dialog2 = new Dialog(luckActivity, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog2.setContentView(R.layout.dialog_luck_share);
                            View view3 = dialog2.findViewById(R.id.luck_share_root);
                            ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.luck_share_preview);
                            View sheetView = dialog2.findViewById(R.id.luck_share_sheet);
                            imageView2.setImageBitmap(posterBitmap);
                            // The two share buttons and the save button each get handlers that
                            // receive the activity, the poster bitmap and the dialog.
                            dialog2.findViewById(R.id.luck_share_close).setOnClickListener(new DismissClickListener(dialog2, 2));
                            dialog2.findViewById(R.id.luck_share_wechat).setOnClickListener(new ActionClickListener2(luckActivity, posterBitmap, dialog2, 2));
                            dialog2.findViewById(R.id.luck_share_wechat_circle).setOnClickListener(new ClickHandler(luckActivity, 0, posterBitmap, dialog2));
                            dialog2.findViewById(R.id.luck_share_save).setOnClickListener(new CourseActionClickListener(luckActivity, 0, posterBitmap, dialog2));
                            // The root uses code 10 of this class, which dismisses the dialog.
                            // Giving the preview and sheet their own click listeners makes them
                            // clickable, so taps on them are consumed there instead of reaching
                            // the root.
                            view3.setOnClickListener(new TaggedClickListener(dialog2, 10));
                            imageView2.setOnClickListener(new ClickDispatchListener(3));
                            sheetView.setOnClickListener(new PosterClickListener(4));
                            Window window = dialog2.getWindow();
                            if (window != null) {
                                // A transparent background, no dim, no window animation and
                                // MATCH_PARENT (-1) size make the dialog cover the screen with
                                // only its own layout visible.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                window.setDimAmount(0.0f);
                                window.setGravity(Gravity.CENTER);
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                                window.setWindowAnimations(0);
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                attributes.width = -1;
                                attributes.height = -1;
                                attributes.gravity = Gravity.CENTER;
                                window.setAttributes(attributes);
                            }
                            dialog2.show();
                            // The full-screen size is applied again after show.
                            if (window != null) {
                                window.setLayout(-1, -1);
                            }
                        }
                    }
                }
                break;
            }
            case 10:
                ((Dialog) this.target).dismiss();
                break;
            case 11: {
                QuestionExplanationView.ExplanationCallbacks callbacks = ((QuestionExplanationView) this.target).callbacks;
                if (callbacks != null) {
                    QuestionFragment questionFragment = ((QuestionFragment.ExplanationHandler) callbacks).fragment;
                    // Only with a loaded question. An existing note is passed as notesContent,
                    // while a null or empty note is left out of the intent.
                    if (questionFragment.question != null) {
                        Intent intent = new Intent(questionFragment.requireContext(), NoteEditActivity.class);
                        intent.putExtra("questionId", questionFragment.question.getQuestionId());
                        if (!TextUtils.isEmpty(questionFragment.question.getNote())) {
                            intent.putExtra("notesContent", questionFragment.question.getNote());
                        }
                        questionFragment.startActivity(intent);
                    }
                }
                break;
            }
            case 12:
                ((CardingDialog) this.target).dismiss();
                break;
            case 18: {
                // An exam-type chip of the draw ritual: its exam type becomes the selected one.
                LuckRitualView ritualView = (LuckRitualView) this.target;
                // A listener built with the two-argument constructor has a null tag, so null is
                // stored as the selected exam type.
                ritualView.selectedExamType = (String) this.tag;
                ritualView.refreshChipSelection();
                break;
            }
            default:
                // Reached by codes 13 to 17 and every other unmatched value; the target must then
                // be a CustomGoodsCardMessageBean.
                CustomGoodsCardMessageHolder.onGoodsCardClicked((CustomGoodsCardMessageBean) this.target, view);
                break;
        }
    }
}
