/*
 * Shows key frames as rows of thumbnail, time and name, and highlights the row of the latest frame
 * reached by the playback offset. setData turns each item's time into seconds and builds a
 * seconds-to-index map; update walks that map for each new offset, redraws the old and new
 * highlighted rows and scrolls the RecyclerView given to bindRecycler. Names longer than two lines
 * are cut short, and a tap on the name switches between cut and full text. A tap elsewhere on a
 * row hands its item to action.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel.KeyFrameInfo
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding

class KeyFrameAdapter(private val context: Context, private var currentOffset: Int, val action:((bean:KeyFrameInfo)->Unit)? = null) : BaseAdapter<KeyFrameAdapter.KeyFrameViewHolder>() {

    /**
     * The root gets a state-list background with 4dp corners, so setting the root's isSelected in
     * onBindViewHolder is what switches a row between the normal and highlighted fills.
     */
    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameBinding) :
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

    private var recycler: RecyclerView? = null

    /**
     * Keys are seconds parsed from timeOffset and values are list indexes, kept in list order; an
     * item with the same second as an earlier one replaces that index but keeps the earlier key's
     * place.
     */
    private val map = linkedMapOf<Int, Int>()

    /**
     * Index of the highlighted row, or -1 while no frame has been reached.
     */
    private var lastPosition = -1

    /**
     * Character count of a long name's first line; it is shared by all rows, so the row measured
     * last sets the cut that toggleName restores.
     */
    var firstLineCount = 6

    /**
     * Example: with times of 0, 30 and 90 seconds and an offset of 45, lastPosition ends at 1.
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
     * Stops at the first key past currentOffset, so the result is the latest reached frame only
     * when the list is in ascending time order; it is -1 if the first frame lies ahead.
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
     * "01:02:03" gives 3723; fewer than three fields throw IndexOutOfBoundsException, and a
     * non-numeric field throws NumberFormatException.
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

    override fun update(currentOffset: Int) {
        this.currentOffset = currentOffset
        val renge = findRangePosition()
        // Only a change of row does any work, so offsets within the same frame cause no redraw or
        // scroll.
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
        binding.root.isSelected = lastPosition == position
        binding.keyframeTimeTv.text = item.timeOffset
        binding.keyFrameNameTv.text = item.description
        // Posted so that it runs after layout, when the TextView's line layout exists; if there is
        // still none, the name is left as set.
        binding.keyFrameNameTv.post {
            val layout = binding.keyFrameNameTv.layout ?: return@post
            if (layout.lineCount > 2) {
                // A 10-character first line on a 40-character name shows 19 characters, about two
                // lines.
                firstLineCount = layout.getLineEnd(0) - layout.getLineStart(0)
                if (firstLineCount > item.description.length){
                    firstLineCount = item.description.length
                }
                binding.keyFrameNameTv.text = item.description.substring(0, (firstLineCount * 2 - 1).coerceAtMost(item.description.length))
                binding.openName.visibility = View.VISIBLE
                binding.openName.rotation = -90F
                binding.openName.isSelected = false
                binding.keyFrameNameTv.setOnClickListener { toggleName(binding, item, it) }
            } else {
                binding.openName.visibility = View.GONE
                binding.keyFrameNameTv.setOnClickListener(null)
            }
        }

        Glide.with(context).load(item.imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(4))))
            .into(binding.keyFrameImageIv)
        binding.root.setOnClickListener {
            action?.invoke(item)
        }
    }

    /** A long name's click: expands it in full, or collapses it back to its first lines. */
    fun toggleName(binding: BjyPbPlayerItemKeyFrameBinding, item: KeyFrameInfo, v: View?) {
        if (binding.openName.isSelected) {
            binding.keyFrameNameTv.text = item.description.substring(0, (firstLineCount * 2 - 1).coerceAtMost(item.description.length))
            binding.openName.rotation = -90F
            binding.openName.isSelected = false
        } else {
            binding.keyFrameNameTv.text = item.description.substring(0, item.description.length)
            binding.openName.rotation = 90F
            binding.openName.isSelected = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        // Inflated against parent without attaching, because RecyclerView adds the view itself.
        val binding = BjyPbPlayerItemKeyFrameBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.bjy_pb_player_item_key_frame,
                parent, false
            )
        )
        return KeyFrameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
