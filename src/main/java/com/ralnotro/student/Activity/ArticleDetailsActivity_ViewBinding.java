/*
 * Connects each view field of ArticleDetailsActivity to its view in the layout and can clear those
 * fields again. ArticleDetailsActivity.onCreate calls ButterKnife.bind(this), which by that
 * library's naming convention builds this class with the activity and its content view. The
 * constructor fills every @BindView field from the source view. unbind reverses this once: it
 * drops the target, then nulls each field.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings that have already
     * been released.
     */
    public ArticleDetailsActivity target;

    /**
     * Each line finds the view by id in source, casts it to the field's declared type and assigns
     * it. The quoted field name is passed along with the id, so a lookup or cast problem can be
     * reported against the right field.
     */
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
        this.target = target;

        // The binding order follows the field order in ArticleDetailsActivity; adding a @BindView
        // field there needs a matching line here and in unbind.
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tv_titlename = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titlename, source, "field 'tv_titlename'"), R.id.tv_titlename, "field 'tv_titlename'", TextView.class);
        target.ivPic = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_pic, source, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivFavorit = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_favorit, source, "field 'ivFavorit'"), R.id.iv_favorit, "field 'ivFavorit'", ImageView.class);
        target.ivGiveup = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_giveup, source, "field 'ivGiveup'"), R.id.iv_giveup, "field 'ivGiveup'", ImageView.class);
        target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvRemark = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_remark, source, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.ivTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_top, source, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'", ImageView.class);
        // The same webView field is also destroyed and nulled in the activity's onDestroy; the two
        // null assignments do not depend on each other.
        target.webView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.webView, source, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        target.tvNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, source, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'", TextView.class);
        target.ivBotom = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_botom, source, "field 'ivBotom'"), R.id.iv_botom, "field 'ivBotom'", ImageView.class);
        target.tvMessage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_message, source, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.rlList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_list, source, "field 'rlList'"), R.id.rl_list, "field 'rlList'", RecyclerView.class);
        // The field is typed as the app's own MyScrollView, so the view behind this id must be
        // that class for the cast to pass.
        target.myScrollview = ViewFinder.castView(ViewFinder.findRequiredView(R.id.myScrollview, source, "field 'myScrollview'"), R.id.myScrollview, "field 'myScrollview'", MyScrollView.class);
        target.tvComment = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_comment, source, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llComment = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_comment, source, "field 'llComment'"), R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.tvCollection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_collection, source, "field 'tvCollection'"), R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.llCollection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_collection, source, "field 'llCollection'"), R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
        target.tvGiveup = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_giveup, source, "field 'tvGiveup'"), R.id.tv_giveup, "field 'tvGiveup'", TextView.class);
        target.tvEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_empty, source, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvEdit = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_edit, source, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.llGiveup = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_giveup, source, "field 'llGiveup'"), R.id.ll_giveup, "field 'llGiveup'", LinearLayout.class);
        target.llShare = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_share, source, "field 'llShare'"), R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.rlBotom = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_botom, source, "field 'rlBotom'"), R.id.rl_botom, "field 'rlBotom'", LinearLayout.class);
        target.etInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_input, source, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        target.ivSend = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_send, source, "field 'ivSend'"), R.id.iv_send, "field 'ivSend'", ImageView.class);
        target.rlInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_input, source, "field 'rlInput'"), R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        ArticleDetailsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a failure partway through
        // still leaves the binding marked as released.
        this.target = null;

        // Nulling every field releases the views, so after unbind each field is null and any
        // access to it throws.
        target.ivBack = null;
        target.tv_titlename = null;
        target.ivPic = null;
        target.ivFavorit = null;
        target.ivGiveup = null;
        target.tvNickname = null;
        target.tvRemark = null;
        target.ivTop = null;
        target.webView = null;
        target.tvNum = null;
        target.tvDes = null;
        target.ivBotom = null;
        target.tvMessage = null;
        target.rlList = null;
        target.myScrollview = null;
        target.tvComment = null;
        target.llComment = null;
        target.tvCollection = null;
        target.llCollection = null;
        target.tvGiveup = null;
        target.tvEmpty = null;
        target.tvEdit = null;
        target.llGiveup = null;
        target.llShare = null;
        target.rlBotom = null;
        target.etInput = null;
        target.ivSend = null;
        target.rlInput = null;
    }
}
