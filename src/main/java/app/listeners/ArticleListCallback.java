/*
 * Handles one page of comments for the article details screen by parsing the JSON body and
 * appending the items to the activity's comment list. A non-200 code shows the server message. A
 * missing data object ends silently. An empty or missing list tells the adapter that loading has
 * ended.
 */
package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.ArticleDetailsActivity;

import java.util.List;

import apimodel.CommentListResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ArticleListCallback extends DialogCallback {
    public final ArticleDetailsActivity activity;

    /**
     * The second activity is passed to DialogCallback as its loading target; the first is where
     * results are written.
     */
    public ArticleListCallback(ArticleDetailsActivity activity, ArticleDetailsActivity loadingTarget) {
        super(loadingTarget);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CommentListResponse result = new Gson().fromJson(response.data,
                CommentListResponse.class);
        if (result.getCode() != 200) {
            activity.showToast(result.getMsg());
            return;
        }
        if (result.getData() == null) {
            return;
        }
        List<CommentListResponse.CommentList.CommentItem> comments = result
                .getData().getList();
        if (comments == null || comments.isEmpty()) {
            activity.commentAdapter.loadMoreEnd();
        } else {
            // defaultStatus is advanced only when this page brought comments; an empty page leaves
            // it unchanged.
            activity.defaultStatus++;
            activity.comments.addAll(comments);
            activity.commentAdapter.notifyDataSetChanged();
            // notifyDataSetChanged redraws with the appended items, then loadMoreComplete ends the
            // current load-more round instead of marking the end as loadMoreEnd does.
            activity.commentAdapter.loadMoreComplete();
        }
    }
}
