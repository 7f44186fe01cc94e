/*
 * Shows a list of key-frame marks parsed from JSON arguments and turns a tapped mark into an Int
 * time value for the host's listener. newInstance serializes the list into the arguments Bundle,
 * and onViewCreated parses it back, builds a MarkAdapter and attaches it to the RecyclerView. The
 * host may set itemClickListener at any time, since it is read only when a click happens, and can
 * move the highlighted row through updateSelectedItem.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.baijiayun.playback.bean.models.LPKeyFrameModel
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.util.VideoPlayerUtils
import com.google.gson.reflect.TypeToken

class MarkFragment : Fragment() {
    private lateinit var binding: BjyPbFragmentPptPointBinding

    var adapter: MarkAdapter? = null
    var itemClickListener: ((View, Int) -> Unit)? = null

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
        // Precondition: the fragment must be created through newInstance, because missing
        // arguments make the !! throw. A null or empty string leaves adapter null and the list
        // empty.
        val jsonData = arguments!!.getString(MARK_DATA)
        if (!jsonData.isNullOrEmpty()) {
            val allKeyFrameModules: List<LPKeyFrameModel> =
                PBJsonUtils.parseString(jsonData, object : TypeToken<List<LPKeyFrameModel>>() {}.type)
            adapter = MarkAdapter(view.context, allKeyFrameModules).apply {
                setOnItemClickListener { v, position ->
                    val timeOffSet = allKeyFrameModules[position].timeOffset
                    val time = VideoPlayerUtils.formatDuration(timeOffSet)
                    // The listener receives the formatted value of the clicked item's timeOffset,
                    // not the adapter position. The selection change below is posted on the root
                    // view and reads the adapter field only when it runs.
                    itemClickListener?.invoke(v, time)
                    //延迟更新选中状态
                    view.postDelayed({
                        adapter?.updateSelectedItem(position)
                    }, 400)
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
            binding.recyclerView.adapter = adapter
        }
    }


    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    fun updateSelectedItem(position: Int) {
        // Negative positions are ignored. Before onViewCreated, or when there was no data, adapter
        // is null and the call is dropped rather than remembered.
        if (position < 0) return
        adapter?.updateSelectedItem(position)
    }

    companion object {
        private const val MARK_DATA = "mark_data"
        fun newInstance(keyframeModeList: List<LPKeyFrameModel>): MarkFragment {
            val args = Bundle()
            args.putString(MARK_DATA, PBJsonUtils.toString(keyframeModeList))
            return MarkFragment().apply {
                arguments = args
            }
        }
    }
}
