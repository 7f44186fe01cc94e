/*
 * Turns the achievement-rule reply into grouped rows for AchievementRuleActivity. The JSON is
 * parsed into AddUpLearningResponse. On code 200 with data, the data goes into the activity's
 * adapter field and a new rules list is filled with up to three GroupListResponse groups: ranking
 * (group 3), insist learning (group 1) and add-up learning (group 2), in that order. A header
 * showing the description is then added to the activity's list view, and an inner RuleAdapter is
 * set on it. Any other code only shows the server message as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.AddUpLearningResponse;
import apimodel.GroupListResponse;
import com.google.gson.Gson;
import com.ralnotro.student.R;

import java.util.ArrayList;
import java.util.List;

public final class AchievementRuleCallback extends DialogCallback {
	public final AchievementRuleActivity activity;

	public AchievementRuleCallback(AchievementRuleActivity activity, Activity activity2) {
		super(activity2);

		this.activity = activity;
	}

	@Override
	public void onSuccess(HttpResult<String> webResponse) {
		final String s = webResponse.data;
		Gson gson = new Gson();
		AddUpLearningResponse response = gson.fromJson(webResponse.data, AddUpLearningResponse.class);
		AchievementRuleActivity act = activity;
		// A 200 reply whose data is null changes nothing on screen: no rules, no header and no
		// adapter.
		if (response.getCode() == 200) {
			if (response.getData() != null) {
				act.adapter = response.getData();//adapter里面装着三个类型的规则
				// The rules list is replaced on every successful reply, so it only ever holds
				// groups built from this one response. The order of the three blocks below fixes
				// the display order.
				act.rules = new ArrayList<>();

				if (act.adapter.getRankingRule() != null) {
					//填充排行榜数据对象
					AddUpLearningResponse.AddUpLearningData.RankingRule rankingRule = act.adapter.getRankingRule();
					String title = rankingRule.getLabelName();
					GroupListResponse groupItem = new GroupListResponse();
					// Ranking rows carry only a rule name. Each one is marked not achieved, with
					// empty count and reward strings and a target of 0.
					groupItem.setGroup(3);
					groupItem.setGroupName(title);

					if (rankingRule.getItem() != null) {
						List<AddUpLearningResponse.AddUpLearningData.RankingRule.RankingRuleItem> items = rankingRule.getItem();
						ArrayList<GroupListResponse.GroupItem> itemsNew = new ArrayList<>();
						for (AddUpLearningResponse.AddUpLearningData.RankingRule.RankingRuleItem item : items) {
							GroupListResponse.GroupItem _n = new GroupListResponse.GroupItem();
							_n.setAchieved(false);
							_n.setMyNum("");
							_n.setRewardDesc("");
							_n.setRewardNum("");
							_n.setRuleName(item.getRuleName());
							_n.setTargetNum(0);
							itemsNew.add(_n);

							// Each pass sets the same itemsNew list again, so the group ends up
							// holding the full list. If the item list is empty, setItems is never
							// called for this group.
							groupItem.setItems(itemsNew);
						}
					}

					act.rules.add(groupItem);
				}

				if (act.adapter.getInsistLearing() != null) {
					AddUpLearningResponse.AddUpLearningData.InsistLearningRule insistLearningRule = act.adapter.getInsistLearing();

					String title = insistLearningRule.getLabelName();
					GroupListResponse groupItem = new GroupListResponse();
					groupItem.setGroup(1);
					groupItem.setGroupName(title);

					// Unlike the ranking items, this list is not null-checked, so the loop needs
					// getInsistLearingInfoiList to return a list.
					List<AddUpLearningResponse.AddUpLearningData.InsistLearningRule.InsistLearningRuleItem> items = insistLearningRule.getInsistLearingInfoiList();
					ArrayList<GroupListResponse.GroupItem> itemsNew = new ArrayList<>();
					for (AddUpLearningResponse.AddUpLearningData.InsistLearningRule.InsistLearningRuleItem item : items) {
						GroupListResponse.GroupItem _n = new GroupListResponse.GroupItem();
						_n.setAchieved(false);
						_n.setMyNum("");
						_n.setRewardDesc(item.getRuleDesc());
						// Concatenating with an empty string turns the reward number into text; a
						// reward of 10 becomes "10".
						_n.setRewardNum("" + item.getRewardNum());
						_n.setRuleName(item.getRuleName());
						_n.setTargetNum(0);
						itemsNew.add(_n);

						groupItem.setItems(itemsNew);
					}

					act.rules.add(groupItem);
				}

				if (act.adapter.getAddUpLearning() != null) {
					AddUpLearningResponse.AddUpLearningData.AddUpLearningRule addUpLearningRule = act.adapter.getAddUpLearning();

					// This section takes its group title from getRuleName, while the other two use
					// getLabelName.
					String title = addUpLearningRule.getRuleName();
					GroupListResponse groupItem = new GroupListResponse();
					groupItem.setGroup(2);
					groupItem.setGroupName(title);

					List<AddUpLearningResponse.AddUpLearningData.AddUpLearningRule.AddUpLearningRuleItem> items = addUpLearningRule.getAddUpLearningInfoList();
					ArrayList<GroupListResponse.GroupItem> itemsNew = new ArrayList<>();
					for (AddUpLearningResponse.AddUpLearningData.AddUpLearningRule.AddUpLearningRuleItem item : items) {
						GroupListResponse.GroupItem _n = new GroupListResponse.GroupItem();

						// Achieved once the count reaches the target. With target 5, times 5 or 6 is
						// achieved, but times 4 is not.
						if (item.getTimes() >= item.getActionTimes()) {
							_n.setAchieved(true);
						} else {
							_n.setAchieved(false);
						}
						// The user's count becomes myNum and getActionTimes becomes the target.
						// Times 3 against actionTimes 5 gives myNum "3", targetNum 5 and not
						// achieved.
						_n.setMyNum("" + item.getTimes());
						_n.setRewardDesc("");
						_n.setRewardNum("" + item.getRewardNum());
						_n.setRuleName(item.getRuleName());
						_n.setTargetNum(item.getActionTimes());
						itemsNew.add(_n);

						groupItem.setItems(itemsNew);
					}

					act.rules.add(groupItem);
				}

				// Each successful reply inflates and adds another header. The header is added
				// before setAdapter, which older ListView versions require.
				View header = LayoutInflater.from(act).inflate(R.layout.header_rule_item, null);
				TextView tvDesc = (TextView) header.findViewById(R.id.tv_intro);
				tvDesc.setText(act.adapter.getDescription());
				act.lvList.addHeaderView(header);

				// RuleAdapter is an inner class of the activity, so it is created through act and
				// can reach the activity's fields.
				act.lvList.setAdapter(act.new RuleAdapter());
			}
		} else {
			act.showToast(response.getMsg());

		}
	}
}
