package com.baijiayun.videoplayer.ui.videoplayer;

import android.content.Context;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.List;

/** The comment list of a video: what its screen shows and what its presenter does. */
public interface CommentContract {

    interface View {
        /** The comments changed: show the list or the empty state. */
        void updateList();

        /** Whether more comments can be loaded changed. */
        void updateView();

        void setPresenter(Presenter presenter);

        Context getViewContext();

        void showMessage(String message);

        /** The comment at index was deleted. */
        void updateDelete(int index);

        /** The like of the comment at index changed. */
        void updateLike(int index);
    }

    interface Presenter extends BasePresenter {
        void sendComment(String comment);

        /** The emojis that can go into a comment (null: none). */
        List<LPExpressionModel> getExpressions();

        /** Loads the first page again. */
        void refreshComments();

        /** Loads the next page. */
        void loadMoreComments();

        boolean hasMore();

        /** The comments loaded so far, in shown order. */
        List<?> getComments();

        void likeComment(String id, boolean like, int position);

        void deleteComment(String id, int position);
    }
}
