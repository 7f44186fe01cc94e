package com.baijiayun.videoplayer.ui.videoplayer

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.base.BaseFragment
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.playback.bean.models.LPCommentDataModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbItemCommentBinding
import com.baijiayun.videoplayer.ui.widget.VideoMessageSendFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class CommentFragment : BaseFragment(), CommentContract.View {
    var presenter: CommentContract.Presenter? = null
        private set
    private var commentAdapter: CommentAdapter? = null
    private var messageSendFragment: VideoMessageSendFragment? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (null != presenter) {
            commentAdapter = CommentAdapter(context, presenter!!)
            (`$`.id(R.id.comment_recycler).view() as RecyclerView).run {
                layoutManager = LinearLayoutManager(this.context)
                adapter = commentAdapter
            }
        }
        updateView()
    }

    private fun closeExistSameDialog(dialogFragment: DialogFragment) {
        val fragment = childFragmentManager.findFragmentByTag(dialogFragment.javaClass.simpleName)
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }

    private fun showDialogFragment(dialogFragment: DialogFragment): Boolean {
        closeExistSameDialog(dialogFragment)
        return try {
            dialogFragment.show(childFragmentManager, dialogFragment.javaClass.simpleName)
            childFragmentManager.executePendingTransactions()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageSendFragment?.run {
            dismissAllowingStateLoss()
        }
        messageSendFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        `$`.id(R.id.open_comment_tv).clicked { openCommentInput(it) }

        `$`.id(R.id.open_comment_expression_iv).clicked {
            if (presenter == null) return@clicked
            messageSendFragment = VideoMessageSendFragment.newInstance(true)
            messageSendFragment?.run {
                setCallback(object : BaseMessageSendFragment.Callback {
                    override fun sendMessage(msg: String) {
                        presenter?.sendComment(msg)
                    }
                })
                setEmojiList(presenter?.getExpressions())
                showDialogFragment(this)
            }
        }

        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).run {
            setOnRefreshListener {
                setNoMoreData(false)
                presenter?.refreshComments()
                finishRefresh()
            }
            setOnLoadMoreListener {
                presenter?.loadMoreComments()
                finishLoadMore()
                if (presenter != null && !presenter!!.hasMore()) {
                    setNoMoreData(true)
                }
            }
        }
    }

    /** The comment field's click: opens the message-send dialog (keyboard first). */
    fun openCommentInput(v: View?) {
        if (presenter == null) return
        messageSendFragment = VideoMessageSendFragment.newInstance()
        messageSendFragment?.run {
            setCallback(object : BaseMessageSendFragment.Callback {
                override fun sendMessage(msg: String) {
                    presenter?.sendComment(msg)
                }
            })
            setEmojiList(presenter?.getExpressions())
            showDialogFragment(this)
        }
    }

    override fun updateList() {
        if (null != presenter) {
            if (presenter!!.getComments().size == 0) {
                `$`.id(R.id.comment_recycler).visibility(View.GONE)
                `$`.id(R.id.comment_empty_iv).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_tv).visibility(View.VISIBLE)
            } else {
                `$`.id(R.id.comment_recycler).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_iv).visibility(View.GONE)
                `$`.id(R.id.comment_empty_tv).visibility(View.GONE)
            }
            commentAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateView() {
        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).run {
            setNoMoreData(presenter != null && !presenter!!.hasMore())
        }
    }

    override fun setPresenter(presenter: CommentContract.Presenter) {
        setBasePresenter(presenter)
        this.presenter = presenter
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun updateDelete(index: Int) {
        commentAdapter?.notifyDataSetChanged()
    }

    override fun updateLike(index: Int) {
        commentAdapter?.notifyItemChanged(index)
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty

    override fun getLayoutId(): Int {
        return R.layout.bjy_pb_fragment_comment
    }

    class CommentAdapter(val context: Context?, val presenter: CommentContract.Presenter) : RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

        data class ViewHolder(val binding: BjyPbItemCommentBinding) :
                RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BjyPbItemCommentBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_comment, parent, false))
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val commentItemModel = presenter.getComments()[position] as LPCommentDataModel.LPCommentItemModel

            holder.binding.run {
                if (TextUtils.isEmpty(commentItemModel.avatar)) {
                    itemCommentAvatarIv.setImageResource(R.drawable.bjy_icon_item_comment_default_avatar)
                } else {
                    Glide.with(itemCommentAvatarIv.context)
                            .load(commentItemModel.avatar)
                            .into(itemCommentAvatarIv)
                }
                SpannableStringBuilder().run {
                    // The pinned comment at the top gets a leading "top" icon.
                    if (position == 0 && commentItemModel.isTop) {
                        itemCommentContentTv.context.getDrawable(R.drawable.bjy_icon_item_comment_top).apply {
                            if (this != null) {
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                append("top ")
                                setSpan(ImageSpan(this, ImageSpan.ALIGN_BOTTOM), 0, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    val start = length
                    append(commentItemModel.name).append("：")
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF1E5EFF")), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(commentItemModel.comment)
                    itemCommentContentTv.text = this
                }

                itemCommentTimeTv.text = commentItemModel.updateTime

                if (commentItemModel.isLike) {
                    itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like_blue)
                } else {
                    itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like)
                }

                itemCommentLikeIv.setOnClickListener {
                    presenter.likeComment(commentItemModel.id, !commentItemModel.isLike, position)
                }
                itemCommentDeleteIv.setOnClickListener {
                    showDeleteTipDialog(commentItemModel.id, position)
                }
                itemCommentDeleteIv.visibility = if (commentItemModel.currentUserComment) View.VISIBLE else View.GONE
            }
        }

        override fun getItemCount(): Int {
            return presenter.getComments().size
        }

        private fun showDeleteTipDialog(id: String, position: Int) {
            if (context != null) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("确定删除吗？")
                builder.setCancelable(true)
                builder.setPositiveButton("确定") { dialog, which ->
                    presenter.deleteComment(id, position)
                    dialog.dismiss()
                }
                builder.setNegativeButton("取消") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.pb_live_red))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.pb_live_red))
            }
        }
    }

    companion object {
        fun newInstance() : CommentFragment{
            return CommentFragment()
        }
    }
}
