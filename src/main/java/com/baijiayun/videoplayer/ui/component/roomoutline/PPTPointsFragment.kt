/*
 * Lists room-outline entries parsed from JSON arguments and reports a tapped entry's offset,
 * rounded up to whole seconds, to the host listener. newInstance stores the list as a JSON string,
 * and onViewCreated parses it, builds a PPTListAdapter and attaches it. A selection requested
 * before the adapter exists is kept in currentPosition and applied once the list is built, so the
 * host may call updateSelectedItem before the view is ready.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.google.gson.reflect.TypeToken
import kotlin.math.ceil

class PPTPointsFragment : Fragment() {
    private lateinit var binding: BjyPbFragmentPptPointBinding

    var adapter: PPTListAdapter? = null
    var itemClickListener: ((View, Int) -> Unit)? = null
    /**
     * A value of -1 means no pending selection. It is set only while adapter is still null.
     */
    private var currentPosition = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bjy_pb_fragment_ppt_point, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BjyPbFragmentPptPointBinding.bind(view)
        // This throws if the fragment was created without newInstance arguments. Null or empty
        // data leaves adapter null, so later selections keep going into currentPosition.
        val jsonData = arguments!!.getString(ROOM_OUTLINE_DATA)
        if (!jsonData.isNullOrEmpty()) {
            val roomOutLineBeanList: List<RoomOutlineBean> =
                PBJsonUtils.parseString(jsonData, object : TypeToken<List<RoomOutlineBean>>() {}.type)
            adapter = PPTListAdapter(view.context, roomOutLineBeanList).apply {
                setOnItemClickListener { v, position ->
                    val timeOffSet = ceil(roomOutLineBeanList[position].offsetTimeStampMs / 1000.0).toInt()
                    itemClickListener?.invoke(v, timeOffSet)
                    //延迟更新选中状态
                    view.postDelayed({
                        adapter?.updateSelectedItem(position)
                    }, 400)
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
            binding.recyclerView.adapter = adapter
            // Applies a selection that arrived while the adapter did not yet exist.
            if(currentPosition!=-1){
                adapter?.updateSelectedItem(currentPosition)
            }
        }
    }

    fun updateSelectedItem(position: Int) {
        if (position < 0) return
        // The elvis branch runs only when adapter is null, so a call made before the view exists
        // is stored instead of lost.
        adapter?.updateSelectedItem(position) ?: let {
            currentPosition = position
        }
    }


    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    companion object {
        private const val ROOM_OUTLINE_DATA = "room_outline_data"
        fun newInstance(roomOutlineBeanList: List<RoomOutlineBean>): PPTPointsFragment {
            val args = Bundle()
            args.putString(ROOM_OUTLINE_DATA, PBJsonUtils.toString(roomOutlineBeanList))
            return PPTPointsFragment().apply {
                arguments = args
            }
        }
    }
}
