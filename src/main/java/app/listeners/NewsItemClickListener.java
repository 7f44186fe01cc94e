/*
 * Handles a click on a notification in the news list. Unless the activity's tracker says to ignore
 * the click, the message is marked read locally, the list is redrawn, and a read receipt with its
 * notificationMessageId is posted to the server. The message type then picks the screen to open
 * and passes the message's refId in the extra that screen expects. Type 14 launches a WeChat mini
 * program instead, and types with no screen only mark the message read.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.Activity.MyCommentsActivity;
import com.ralnotro.student.Activity.MyNewsActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.PersonalNoticeActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import apimodel.MessageListResponse;
import app.ui2.WxMiniProgramLauncher;

/**
 * Listener for news list item clicks.
 */
public final class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MyNewsActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This guard runs before anything changes, so an ignored click neither marks nor reports
        // the message.
        if (this.activity.tracker.shouldIgnore(null)) {
            return;
        }
        MessageListResponse.MessageItem messageItem = activity.messages.get(position);
        // The local flag is set before the server call, so the item shows as read even if the
        // receipt request fails.
        messageItem.markAsRead();
        this.activity.adapter.notifyDataSetChanged();
        long relatedId = messageItem.getRefId();
        long messageId = messageItem.getNotificationMessageId();
        Map<String, Object> read = new HashMap<>();
        read.put("notificationMessageId", messageId);
        // The body is a one-field JSON object; for message 123 it is
        // {"notificationMessageId":123}.
        String json = new Gson().toJson(read);
        LoggedPostRequest request = new LoggedPostRequest("https://api.courses.example/api/graft/notification/userReadMessage", json);
        request.tag(this.activity);
        // The reply goes to StringResponseHandler, and navigation below does not wait for it.
        request.execute(new StringResponseHandler());
        String messageType = String.valueOf(messageItem.getMessageType());
        try {
            new JSONObject().put("messageType", messageType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent;
        switch (messageItem.getMessageType()) {
            // Types 1, 5 and 13 all open online course details, with type set to 2.
            case 1:
            case 5:
            case 13:
                intent = new Intent(activity, CourseDetailsActivity.class);
                intent.putExtra("courseId", relatedId);
                intent.putExtra("type", 2);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, AdWebViewActivity.class);
                // Type 2 opens the web page with a relative record path; for refId 7 the url extra
                // is /record?fromChannel=0&recordId=7.
                intent.putExtra("url", "/record?fromChannel=0&recordId=" + relatedId);
                intent.putExtra("type", "1");
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, MyCommentsActivity.class);
                intent.putExtra("courseScheduleCommentId", relatedId);
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, PersonalNoticeActivity.class);
                intent.putExtra("messageContent", messageItem.getMessageContent());
                intent.putExtra("updateTime", messageItem.getUpdateTime());
                intent.putExtra("messageTitle", messageItem.getMessageTitle());
                activity.startActivity(intent);
                break;
            case 7:
                intent = new Intent(activity, MistakeCorrectActivity.class);
                // The page receives questionId as an int extra, so the long refId is cast down
                // here.
                intent.putExtra("questionId", (int) relatedId);
                activity.startActivity(intent);
                break;
            case 9:
                intent = new Intent(activity, CouponActivity.class);
                activity.startActivity(intent);
                break;
            case 12:
                intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                intent.putExtra("courseId", relatedId);
                intent.putExtra("type", 2);
                activity.startActivity(intent);
                break;
            case 14: {
                try {
                    // When WeChat is missing, the launch throws ActivityNotFoundException and a
                    // toast asks the user to install it. Either way the method returns here.
                    WxMiniProgramLauncher.launchMiniProgram(activity, "YOUR_MINI_PROGRAM_ID", "pages/oneStepJoin/oneStepJoin?id=" + relatedId);
                } catch (ActivityNotFoundException e) {
                    activity.showToast("检查到您手机没有安装微信，请安装后使用该功能");
                    return;
                }
                return;
            }
            // Types with no screen, such as 6, 8, 10 and 11, only mark the message read and send
            // the receipt.
            default:
                return;
        }
    }

    public NewsItemClickListener(MyNewsActivity activity) {
        this.activity = activity;
    }
}
