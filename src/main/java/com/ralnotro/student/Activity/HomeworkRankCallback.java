/*
 * Fills HomeworkRankActivity from a homework ranking reply. The body is parsed first only for its
 * code and message, then again as the full ranking. The class list is split into up to three
 * podium entries and the rest. The podium slots and the user's own rank row are drawn, and the
 * remaining entries go to a list. A non-200 code only shows the server message, and a 200 reply
 * with null data changes nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.HomeworkRankBean;

import java.util.ArrayList;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;

public final class HomeworkRankCallback extends DialogCallback {
    public HomeworkRankCallback(HomeworkRankActivity act, Activity context) {
        super(context);
        homeworkRankActivity = act;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        Gson gson = new Gson();
        // The lighter parse reads just the code and message, so the full ranking is parsed only on
        // a 200 code.
        CodeMsgResponse codeMsgResponse = gson.fromJson(response.data, CodeMsgResponse.class);
        if (codeMsgResponse.getCode() == 200) {
            HomeworkRankBean homeworkRankBean = gson.fromJson(response.data, HomeworkRankBean.class);
            if(homeworkRankBean.getData()!=null){
                homeworkRankActivity.myRank = homeworkRankBean.getData().getMyRank();
                homeworkRankActivity.rankUsers = homeworkRankBean.getData().getClassRank();
                // Both lists are rebuilt on every reply, so a second response does not add to the
                // entries of the first.
                homeworkRankActivity.scoreUsers = new ArrayList<>();
                homeworkRankActivity.extraUsers = new ArrayList<>();

                for(HomeworkRankBean.HomeworkRank.ClassRankItem item: homeworkRankActivity.rankUsers) {
                    // Ranks are compared as exact strings, so "01" or " 1" goes to extraUsers.
                    // Ties can give more than three items ranked 1 to 3. For example, ranks 1,1,2,3
                    // fill the three slots with the first three items, and the rank-3 item goes
                    // to extraUsers.
                    if( homeworkRankActivity.scoreUsers.size() < 3 && ( item.getRank().equals("1") || item.getRank().equals("2") || item.getRank().equals("3") ) )
                        homeworkRankActivity.scoreUsers.add(item);
                    else
                        homeworkRankActivity.extraUsers.add(item);
                }
                // Empty-string icons and null names and scores mark an empty podium slot; any slot
                // the branches below do not fill keeps these defaults.
                String icon1 = "", icon2 = "",icon3 = "";
                String score1 = null, score2 = null, score3 = null;
                String name1 = null, name2 = null, name3 = null;
                // scoreUsers never holds more than three items, because the loop adds only while
                // its size is under 3, so the last branch runs only with exactly three.
                if(homeworkRankActivity.scoreUsers.size() == 1) {
                    icon1 = homeworkRankActivity.scoreUsers.get(0).getAvatar();
                    name1 = homeworkRankActivity.scoreUsers.get(0).getNick();
                    score1 = homeworkRankActivity.scoreUsers.get(0).getScore();
                } else if(homeworkRankActivity.scoreUsers.size() == 2) {
                    icon1 = homeworkRankActivity.scoreUsers.get(0).getAvatar();
                    icon2 = homeworkRankActivity.scoreUsers.get(1).getAvatar();
                    name1 = homeworkRankActivity.scoreUsers.get(0).getNick();
                    name2 = homeworkRankActivity.scoreUsers.get(1).getNick();
                    score1 = homeworkRankActivity.scoreUsers.get(0).getScore();
                    score2 = homeworkRankActivity.scoreUsers.get(1).getScore();
                } else if(homeworkRankActivity.scoreUsers.size() >= 3) {
                    icon1 = homeworkRankActivity.scoreUsers.get(0).getAvatar();
                    icon2 = homeworkRankActivity.scoreUsers.get(1).getAvatar();
                    icon3 = homeworkRankActivity.scoreUsers.get(2).getAvatar();
                    name1 = homeworkRankActivity.scoreUsers.get(0).getNick();
                    name2 = homeworkRankActivity.scoreUsers.get(1).getNick();
                    name3 = homeworkRankActivity.scoreUsers.get(2).getNick();
                    score1 = homeworkRankActivity.scoreUsers.get(0).getScore();
                    score2 = homeworkRankActivity.scoreUsers.get(1).getScore();
                    score3 = homeworkRankActivity.scoreUsers.get(2).getScore();
                }
                // Each podium image loads even when its slot is empty, and then its source is the
                // empty string.
                EventTracker.glideForFragmentActivity(homeworkRankActivity).load(icon1).dontAnimate().into(homeworkRankActivity.iv1);
                EventTracker.glideForFragmentActivity(homeworkRankActivity).load(icon2).dontAnimate().into(homeworkRankActivity.iv2);
                EventTracker.glideForFragmentActivity(homeworkRankActivity).load(icon3).dontAnimate().into(homeworkRankActivity.iv3);
                // A slot with a name is filled and shown, and a null name hides the view. With two
                // podium entries, tv3 and tvScore3 are gone and iv3 gets the empty icon.
                if(name1!=null)
                {
                    homeworkRankActivity.tv1.setText(name1);
                    homeworkRankActivity.tv1.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tv1.setVisibility(View.GONE);
                }
                if(name2!=null)
                {
                    homeworkRankActivity.tv2.setText(name2);
                    homeworkRankActivity.tv2.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tv2.setVisibility(View.GONE);
                }
                if(name3!=null)
                {
                    homeworkRankActivity.tv3.setText(name3);
                    homeworkRankActivity.tv3.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tv3.setVisibility(View.GONE);
                }

                // Scores are shown or hidden by the same null test as names, independently of
                // them.
                if(score1!=null)
                {
                    homeworkRankActivity.tvScore1.setText(score1);
                    homeworkRankActivity.tvScore1.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tvScore1.setVisibility(View.GONE);
                }
                if(score2!=null)
                {
                    homeworkRankActivity.tvScore2.setText(score2);
                    homeworkRankActivity.tvScore2.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tvScore2.setVisibility(View.GONE);
                }
                if(score3!=null)
                {
                    homeworkRankActivity.tvScore3.setText(score3);
                    homeworkRankActivity.tvScore3.setVisibility(View.VISIBLE);
                }
                else
                {
                    homeworkRankActivity.tvScore3.setVisibility(View.GONE);
                }

                // The user's own row reads myRank directly. Its avatar uses a placeholder and a
                // centre crop, unlike the podium images.
                homeworkRankActivity.tvRank.setText(homeworkRankActivity.myRank.getRank());
                homeworkRankActivity.tvNickName.setText(homeworkRankActivity.myRank.getNick());
                homeworkRankActivity.tvScore.setText(homeworkRankActivity.myRank.getScore());
                EventTracker.glideForFragmentActivity(homeworkRankActivity).load(homeworkRankActivity.myRank.getAvatar())
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.touxiang)
                        .into(homeworkRankActivity.ivIcon);

                // The list gets a layout manager and adapter only when extra entries exist;
                // otherwise its container is made INVISIBLE, which keeps its space in the layout,
                // not GONE.
                if(homeworkRankActivity.extraUsers.size()!=0) {

                    homeworkRankActivity.ryList.setLayoutManager(new LinearLayoutManager(homeworkRankActivity));
                    HomeworkRankActivity.RankAdapter rankAdapter = homeworkRankActivity.new RankAdapter(homeworkRankActivity.extraUsers);
                    homeworkRankActivity.ryList.setAdapter(rankAdapter);
                }
                else
                {
                    homeworkRankActivity.linearLayout12.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            // Only the message from the first parse is used here; no view is reset, so the screen
            // keeps what it showed before.
            Toast.makeText(homeworkRankActivity.getApplicationContext(), codeMsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The activity whose public views and fields this callback writes; set once in the
     * constructor.
     */
    public final HomeworkRankActivity homeworkRankActivity;
}
