/*
 * Shows a PPT outline list that follows the shared VideoPlayViewModel: the list data and the
 * current playing time arrive through LiveData, and tapping an item asks the view model to seek.
 * The view binding lives only between onCreateView and onDestroyView. Both observers are tied to
 * viewLifecycleOwner, so updates stop once the view is destroyed. The isOutline flag from
 * newInstance is passed to the adapter inverted.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptOutlineBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel

/**
 * PPT大纲页
 */
class PPTOutlineFragment : Fragment() {

    private var _binding: BjyPbFragmentPptOutlineBinding? = null

    /**
     * This throws if read outside the view's lifetime, for example after onDestroyView has set
     * _binding to null.
     */
    private val binding get() = _binding!!

    private var adapter: PPTOutlineAdapter? = null

    // 与所在 Activity 共享的 ViewModel
    private val viewModel by lazy {
        val factory: (() -> VideoPlayViewModel)? = { VideoPlayViewModel() }
        if (factory == null) {
            ViewModelProvider(activity!!)[VideoPlayViewModel::class.java]
        } else {
            // The ViewModel is scoped to the activity, so fragments of that activity that request
            // VideoPlayViewModel this way get the same instance. The factory is called only when
            // the activity does not hold one yet.
            ViewModelProvider(activity!!, BaseViewModelFactory(factory))[VideoPlayViewModel::class.java]
        }
    }

    companion object {

        const val IS_OUTLINE = "is_outline"

        fun newInstance(isOutline: Boolean): PPTOutlineFragment {
            val args = Bundle()
            args.putBoolean(IS_OUTLINE, isOutline)
            return PPTOutlineFragment().also {
                it.arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.bjy_pb_fragment_ppt_outline, container, false).also {
            _binding = BjyPbFragmentPptOutlineBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments and a missing key both read as false, so the adapter then receives
        // true.
        val isOutline = arguments?.getBoolean(IS_OUTLINE, false) ?: false

        adapter = PPTOutlineAdapter(!isOutline).apply {
            setListener {
                viewModel.seek(it)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(view.context)
        binding.recyclerView.addItemDecoration(
            ListSpacingDecoration(getDp(12))
        )
        binding.recyclerView.adapter = adapter

        // Null emissions from either LiveData are skipped, so the adapter keeps its previous list
        // or checked state.
        viewModel.tripartiteScreenLiveData.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter?.setData(list)
            }
        }

        viewModel.playingTimeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                adapter?.setChecked(it)
            }
        }
    }
}
