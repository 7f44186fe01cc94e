/*
 * Shows key frames as rows of time, description and an optional check button, and highlights the
 * latest frame reached by the playback offset. setData converts each item's time to seconds and
 * builds a seconds-to-index map. update walks that map for each new offset, redraws the old and
 * new rows and scrolls the RecyclerView given to bindRecycler. The highlight comes from swapping
 * the title container's background on every bind. Taps on a row or its button go to the listener
 * set through setOnItemClickListener.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel.KeyFrameInfo
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameHorizontalBinding

class KeyFrameHorizontalAdapter(private val context: Context, private var currentOffset: Int) : BaseAdapter<KeyFrameHorizontalAdapter.KeyFrameViewHolder>() {

    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.background = StateListDrawableBuilder()
                .normal(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#1AC7D0E6"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .selected(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#FF1E5EFF"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .build()
        }
    }

    var onItemClickListener: OnItemClickListener? = null
        private set

    private var recycler: RecyclerView? = null

    /**
     * Seconds to list index, in list order; a repeated second overwrites the index but keeps its
     * first place.
     */
    private val map = linkedMapOf<Int, Int>()

    /**
     * Highlighted row index, or -1 when no frame has been reached yet.
     */
    private var lastPosition = -1

    /**
     * Example: with times of 0, 30 and 90 seconds and currentOffset at 45, lastPosition becomes 1.
     */
    private fun convertOffset2PositionMap() {
        map.clear()
        lastPosition = -1
        repeat(list.size) {
            val keyFrameInfo = list[it] as KeyFrameInfo
            val offset = timeToSecond(keyFrameInfo.timeOffset)
            map[offset] = it
            if (offset <= currentOffset) {
                lastPosition = it
            }
        }
    }

    /**
     * Breaks at the first key beyond currentOffset, so the answer is the latest reached frame only
     * for a list in ascending time; it is -1 before the first frame.
     */
    private fun findRangePosition(): Int {
        var position = -1
        for (i in map.keys) {
            if (i > currentOffset) {
                break
            }
            position = map[i]!!
        }
        return position
    }

    /**
     * "00:01:30" yields 90; a string with fewer than three colon fields, or a non-numeric field,
     * throws.
     */
    private fun timeToSecond(timeString: String): Int {
        val timeArray = timeString.split(":")
        val hour = timeArray[0].toInt() * 3600
        val minute = timeArray[1].toInt() * 60
        val second = timeArray[2].toInt()
        return hour + minute + second
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        this.recycler = recyclerView
    }

    override fun setData(list: List<out KeyFrameBean>) {
        this.list = list
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun update(currentOffset: Int) {
        this.currentOffset = currentOffset
        val renge = findRangePosition()
        // Rows are redrawn and scrolled only when the reached frame changes.
        if (renge != lastPosition) {
            notifyItemChanged(lastPosition)
            lastPosition = renge
            notifyItemChanged(renge)
            recycler?.layoutManager?.scrollToPosition(lastPosition)
        }
    }

    override fun onBindViewHolder(holder: KeyFrameViewHolder, position: Int) {
        val item = list[position] as KeyFrameInfo
        val binding = holder.binding
        // Each bind sets one fill for the highlighted row and another for all other rows, both
        // with 8dp corners.
        if (lastPosition == position) {
            binding.titleContainer.background = DrawableBuilder()
                .solidColor(Color.parseColor("#4D1E5EFF"))
                .cornerRadius(getDp(8))
                .build()
        } else {
            binding.titleContainer.background = DrawableBuilder()
                .solidColor(Color.parseColor("#66000000"))
                .cornerRadius(getDp(8))
                .build()
        }

        binding.timeTv.text = item.timeOffset
        binding.contentTv.text = item.description
        // A jumpable frame gets two description lines and the button, which stays INVISIBLE and
        // keeps its space when the link is empty. Any other frame gets three lines with the button
        // GONE.
        if (item.enableJump) {
            if (TextUtils.isEmpty(item.link)) {
                binding.checkBtn.visibility = View.INVISIBLE
            } else {
                binding.checkBtn.visibility = View.VISIBLE
            }
            binding.contentTv.setLines(2)
        } else {
            binding.contentTv.setLines(3)
            binding.checkBtn.visibility = View.GONE
        }
        // Uses the bjy_pb_check string when the item has no button text of its own.
        if (TextUtils.isEmpty(item.btntxt)) {
            binding.checkBtn.text = context.getString(R.string.bjy_pb_check)
        } else {
            binding.checkBtn.text = item.btntxt
        }

        // The button reports only the link and a row tap reports the whole item; with no listener
        // set, neither does anything.
        binding.checkBtn.setOnClickListener {
            onItemClickListener?.onItemBtnClick(item.link)
        }
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        val binding = BjyPbPlayerItemKeyFrameHorizontalBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.bjy_pb_player_item_key_frame_horizontal,
                parent, false
            )
        )
        return KeyFrameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickListener {
        /**
         * 关键帧按钮点击回调
         */
        fun onItemBtnClick(link: String)

        /**
         * 关键帧点击事件回调
         */
        fun onItemClick(info: KeyFrameInfo)
    }
}
