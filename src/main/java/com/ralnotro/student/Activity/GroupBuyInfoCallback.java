/*
 * Fills the quick group-buy panel on CourseDetailsActivity from a GroupPurchaseResponse. It acts
 * only on code 200: a non-zero group id shows the panel, and an id of 0 or missing data hides it.
 * With at least one avatar, it fills three avatar slots, the remaining-member text, the countdown
 * and the join button. That button becomes an invite or a join action depending on the course's
 * own group-purchase state.
 */
package com.ralnotro.student.Activity;

import android.text.Html;
import android.view.View;

import callback.JsonCallback;
import app.ui.click.ClickDispatcher;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import apimodel.GroupPurchaseResponse;
import app.listener.BackClickAction;
import app.net.response.HttpResult;
import app.ui2.EventTracker;

import java.util.List;

public final class GroupBuyInfoCallback extends JsonCallback {
	public final CourseDetailsActivity activity;

	public GroupBuyInfoCallback(CourseDetailsActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void onSuccess(HttpResult<String> webResponse) {
		final String s = webResponse.data;
		Gson gson = new Gson();
		GroupPurchaseResponse groupPurchaseResponse = gson.fromJson(webResponse.data, GroupPurchaseResponse.class);
		if (groupPurchaseResponse.getCode() == 200) {
			CourseDetailsActivity act = activity;
			if (groupPurchaseResponse.getData() != null && groupPurchaseResponse.getData().getGroupPurchaseFoundId() != 0) {
				act.llFastPt.setVisibility(View.VISIBLE);
				final GroupPurchaseResponse.GroupPurchaseData data = groupPurchaseResponse.getData();
				// A null or empty avatar list leaves the panel visible but skips all filling,
				// including the text, the countdown and the button.
				if (data.getHeadPortrait() != null && !data.getHeadPortrait().isEmpty()) {
					List<String> list = data.getHeadPortrait();
					// Empty slots first get the placeholder drawable, then real avatars overwrite
					// the filled slots. With a limit of 3 and one avatar, slot 1 shows it and
					// slots 2 and 3 show placeholders. With a limit of 2 and one avatar, slot 3 is
					// left untouched.
					if (data.getLimitNum() == 2) {
						if (list.size() == 1) {
							EventTracker.glideForFragmentActivity(act).load(R.drawable.pt_touxiang).dontAnimate().into(act.ivTouxiang2);
                        }
					} else if (data.getLimitNum() >= 3) {
						if (list.size() == 1) {
							EventTracker.glideForFragmentActivity(act).load(R.drawable.pt_touxiang).dontAnimate().into(act.ivTouxiang2);
							EventTracker.glideForFragmentActivity(act).load(R.drawable.pt_touxiang).dontAnimate().into(act.ivTouxiang3);
                        } else if (list.size() == 2) {
							EventTracker.glideForFragmentActivity(act).load(R.drawable.pt_touxiang).dontAnimate().into(act.ivTouxiang3);
                        }
                    }
					// Only the first three URLs are used, and a null entry leaves its slot as it
					// was.
					if (list.size() > 0) {
						if (list.get(0) != null) {
							EventTracker.glideForFragmentActivity(act).load(list.get(0)).dontAnimate().into(act.ivTouxiang1);
                        }
                    }
					if (list.size() > 1) {
						if (list.get(1) != null) {
							EventTracker.glideForFragmentActivity(act).load(list.get(1)).dontAnimate().into(act.ivTouxiang2);
                        }
                    }
					if (list.size() > 2) {
						if (list.get(2) != null) {
							EventTracker.glideForFragmentActivity(act).load(list.get(2)).dontAnimate().into(act.ivTouxiang3);
                        }
                    }

					// The font tag colours the count, so a remainder of 2 reads "还差2人成团" with the
					// 2 in orange.
					String nm = "还差<font color='#FF7608'>" + data.getRemainderNumber() + "</font>人成团";
					act.tvNum.setText(Html.fromHtml(nm));
					// 设置剩余时间
					act.timingPt.start(data.getRemainderTime());
					// If the course is a group purchase with status 1, the button invites friends.
					// Otherwise it joins this group, with the data passed to the dispatcher.
					if (act.goods.isGroupPurchase() && act.goods.getGroupPurchaseStatus() == 1) {
						act.tvJoinPt.setText("邀请好友");
						act.tvJoinPt.setOnClickListener(new BackClickAction(this, 26));
					} else {
						act.tvJoinPt.setText("立即参团");
						act.tvJoinPt.setOnClickListener(new ClickDispatcher(5, this, data));
                    }
                }
			} else {
				act.llFastPt.setVisibility(View.GONE);

            }
		}
	}
}
