/*
 * Parses the article-detail JSON reply and fills ArticleDetailsActivity from it. On code 200 with
 * data, the article is stored on the activity, and then the title, editor block, recommendation
 * banners, web view, counters and favourite and like icons are set. The click and keyboard
 * listeners are wired next, and ArticleDetailsActivity.afterDetailLoaded runs last, once every
 * view is ready. A non-200 code only shows the server message as a toast, and code 200 with null
 * data changes nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import java.util.List;

import org.json.JSONObject;

import app.listeners.ArticleActionClickListener;
import apimodel.ArticleDetailResponse;
import dispatch.ClickDispatcher;
import keyboard.SoftKeyboardWatcher;
import app.listener.BackClickAction;
import app.listener.ViewClickDispatcher;
import app.net.DialogCallback;
import poster.PosterClickListener;
import app.net.response.HttpResult;
import app.listener2.SwitchClickListener;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;

public final class ArticleDetailsResponseHandler extends DialogCallback {
    public final ArticleDetailsActivity activity;

    public ArticleDetailsResponseHandler(ArticleDetailsActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        String body = result.data;
        ArticleDetailResponse resp = new Gson().fromJson(result.data, ArticleDetailResponse.class);
        if (resp.getCode() == 200) {
            if (resp.getData() != null) {
                // articleInfo is assigned before any UI step because every later step reads it
                // back from the activity.
                activity.articleInfo = resp.getData();
                String enrollStatus = activity.articleInfo.getEnrollStatus();
                String examType = activity.articleInfo.getExamType();
                String courseid = activity.articleInfo.getId() + "";
                // Any exception while building the properties is caught and printed, so the rest
                // of the page still fills.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("ksbd_contentEnrollStatus", enrollStatus);
                    properties.put("ksbd_contentType", examType);
                    properties.put("ksbd_contentID", courseid);

                    // A missing userId reads as the empty-string default and is recorded as youke.
                    if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                        properties.put("userID", "youke");
                    } else {
                        properties.put("userID", PrefsStore.getInstance().getString("userId", ""));
                    }

                } catch (Exception e) {//捕获异常
                    e.printStackTrace();
                }

                // A null or empty title leaves the current text in place.
                if (!TextUtils.isEmpty(activity.articleInfo.getTitle())) {
                    activity.tv_titlename.setText(activity.articleInfo.getTitle());
                }

                if (activity.articleInfo.getEditor() != null) {
                    ArticleDetailResponse.ArticleDetail.ArticleEditor editor = activity.articleInfo.getEditor();
                    // Image loads are skipped once the activity is finishing or destroyed, but the
                    // name and remark text below are still set.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        EventTracker.glideForFragmentActivity(activity).load(editor.getAvator()).dontAnimate().into(activity.ivPic);
                    }
                    if (!TextUtils.isEmpty(editor.getName())) {
                        activity.tvNickname.setText(editor.getName());
                    }
                    if (!TextUtils.isEmpty(editor.getRemark())) {
                        activity.tvRemark.setText(editor.getRemark());
                    }
                }
                // Banners are placed by their local value. The first item with local 1 feeds the
                // top banner and the first with local 2 feeds the bottom one, and a slot with no
                // match is hidden. For local values [2, 1, 1], the second item goes on top and the
                // first at the bottom.
                List<ArticleDetailResponse.ArticleDetail.RecommendItem> datas = activity.articleInfo.getRecommends();
                if (datas != null && !datas.isEmpty()) {
                    ArticleDetailResponse.ArticleDetail.RecommendItem info = null;
                    for (ArticleDetailResponse.ArticleDetail.RecommendItem data : datas) {
                        if (data.getLocal() == 1) {
                            info = data;
                            break;
                        }
                    }
                    if (info == null) {
                        activity.ivTop.setVisibility(View.GONE);
                    } else {
                        activity.ivTop.setVisibility(View.VISIBLE);
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            EventTracker.glideForFragmentActivity(activity).load(info.getImage()).into(activity.ivTop);
                        }
                        activity.ivTop.setOnClickListener(new SwitchClickListener(6, activity, info));
                    }
                    // info is reset so that a missing bottom item is detected rather than the top
                    // item being reused.
                    info = null;
                    for (ArticleDetailResponse.ArticleDetail.RecommendItem data : datas) {
                        if (data.getLocal() == 2) {
                            info = data;
                            break;
                        }
                    }
                    if (info == null) {
                        activity.ivBotom.setVisibility(View.GONE);
                    } else {
                        activity.ivBotom.setVisibility(View.VISIBLE);
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            EventTracker.glideForFragmentActivity(activity).load(info.getImage()).into(activity.ivBotom);
                        }
                        activity.ivBotom.setOnClickListener(new ClickDispatcher(7, activity, info));
                    }
                } else {
                    // A null or empty recommendation list hides both banners.
                    activity.ivTop.setVisibility(View.GONE);
                    activity.ivBotom.setVisibility(View.GONE);
                }
                // The page loads only when the web view exists and the content URL is non-empty.
                if (activity.webView != null) {
                    if (!TextUtils.isEmpty(activity.articleInfo.getContentUrl())) {
                        activity.webView.loadUrl(activity.articleInfo.getContentUrl());
                    }
                }
                String lookstudy = "";

                // Counts up to 10000 show as plain numbers, so 10000 shows as 10000. From 10001
                // up, the count and 10000.0 go to CommonUtils.divideToOneDecimal and w is appended
                // to the result, so 25000 shows as that result for 25000 and 10000.0 followed by
                // w.
                if (activity.articleInfo.getVisitorTimes() < 10001) {
                    lookstudy = activity.articleInfo.getVisitorTimes() + "";
                } else {
                    lookstudy = CommonUtils.divideToOneDecimal(activity.articleInfo.getVisitorTimes(), 10000.0) + "w";
                }

                activity.tvNum.setText(lookstudy + "次浏览");

                if (!TextUtils.isEmpty(activity.articleInfo.getRecommendsNotice())) {
                    activity.tvDes.setVisibility(View.VISIBLE);
                    activity.tvDes.setText(activity.articleInfo.getRecommendsNotice());
                } else {
                    activity.tvDes.setVisibility(View.GONE);
                }
                // Zero comments show the label 评论 instead of a number; other counts use the same
                // 10001 cutoff as the view count.
                if (activity.articleInfo.getCommentTimes() == 0) {
                    activity.tvComment.setText("评论");
                } else {
                    String commentinfo = "";
                    if (activity.articleInfo.getCommentTimes() < 10001) {
                        commentinfo = activity.articleInfo.getCommentTimes() + "";
                    } else {
                        commentinfo = CommonUtils.divideToOneDecimal(activity.articleInfo.getCommentTimes(), 10000.0) + "w";
                    }

                    activity.tvComment.setText(commentinfo);
                }
                activity.llComment.setOnClickListener(new app.clicks.ClickDispatcher(activity, 17));
                // The filled or outline collection icon follows getFavorited.
                if (activity.articleInfo.getFavorited()) {
                    activity.ivFavorit.setBackgroundResource(R.drawable.article_collection1);

                } else {
                    activity.ivFavorit.setBackgroundResource(R.drawable.article_collection);
                }
                activity.llCollection.setOnClickListener(new ArticleActionClickListener(activity, 0));

                if (activity.articleInfo.getGiveLiked()) {
                    activity.ivGiveup.setBackgroundResource(R.drawable.article_giveup1);
                } else {
                    activity.ivGiveup.setBackgroundResource(R.drawable.article_giveup);
                }
                // A like count above zero uses the same 10001 cutoff; zero or below shows the
                // label 点赞.
                if (activity.articleInfo.getGiveLikeTimes() > 0) {
                    String giveupinfo = "";
                    if (activity.articleInfo.getGiveLikeTimes() < 10001) {
                        giveupinfo = activity.articleInfo.getGiveLikeTimes() + "";
                    } else {
                        giveupinfo = CommonUtils.divideToOneDecimal(activity.articleInfo.getGiveLikeTimes(), 10000.0) + "w";
                    }

                    activity.tvGiveup.setText(giveupinfo);
                } else {
                    activity.tvGiveup.setText("点赞");
                }

                // scrollOffset is given the like count from the reply.
                activity.scrollOffset = activity.articleInfo.getGiveLikeTimes();
                activity.llGiveup.setOnClickListener(new ArticleClickListener(activity, 1));
                activity.tvEdit.setOnClickListener(new ViewClickDispatcher(activity, 21));
                activity.ivSend.setOnClickListener(new BackClickAction(activity, 19));
                activity.rlInput.setOnClickListener(new PosterClickListener(1));

                // A SoftKeyboardWatcher is created for the activity, and its listener is set to
                // show rlInput when the keyboard appears and hide it when the keyboard goes.
                ArticleInputToggleListener listener = new ArticleInputToggleListener(activity);
                new SoftKeyboardWatcher(activity).listener = listener;

                activity.llShare.setOnClickListener(new ArticleActionClickListener(activity, 1));
                // Called last so it sees fully filled views and attached listeners.
                ArticleDetailsActivity.afterDetailLoaded(activity);
            }
        } else {
            // A non-200 code leaves articleInfo and every view unchanged.
            activity.showToast(resp.getMsg());
        }
    }
}
