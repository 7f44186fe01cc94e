/*
 * Shows a modal warning that counts down from 5 and then finishes the host activity, or finishes
 * it at once when the confirm text is tapped. generateWindowParams dims and sizes the window, and
 * onViewCreated styles the card and starts an Rx timer held in disposeOfTimer. onDestroyView
 * disposes that timer so no tick touches the binding after the view is gone.
 */
package com.baijiayun.livebase.widgets.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.databinding.BjyBaseRecordWarningDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class RecordWarningDialog : BaseDialogFragment2<BjyBaseRecordWarningDialogBinding>() {

    private var disposeOfTimer: Disposable? = null

    override fun generateWindowParams(): WindowManager.LayoutParams? {
        // Edits the window's own attributes in place and returns them, or returns null when no
        // dialog window exists yet.
        dialog?.window?.let { window ->
            window.attributes?.let {
                it.dimAmount = 0.5f
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.width = 260.dp
                // Fixed 260dp width with height following the content.
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
                return it
            }
        }
        return null
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BjyBaseRecordWarningDialogBinding {
        return BjyBaseRecordWarningDialogBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfTimer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.background = DrawableBuilder()
            .cornerRadius(12.dp)
            .solidColor(Color.WHITE)
            .build()
        // Together with isCancelable, neither outside touches nor the back key dismiss the dialog,
        // so only the countdown or a tap closes it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        binding.confirmTv.text = getString(R.string.bjy_base_record_warning_exit, 5)
        // Count down once per second and leave the page when the countdown ends
        disposeOfTimer = Observable.interval(1, TimeUnit.SECONDS)
            .take(5)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The interval emits 0 through 4, so the label reads 4, 3, 2, 1, 0 after the
                // initial 5, and the page closes on the tick showing 0.
                binding.confirmTv.text =
                    getString(R.string.bjy_base_record_warning_exit, 4 - it)
                if (it == 4L) {
                    RxUtils.dispose(disposeOfTimer)
                    dismissAllowingStateLoss()
                    activity?.finish()
                }
            }
        binding.confirmTv.setOnClickListener {
            // Stops the countdown so a later tick cannot dismiss and finish a second time.
            RxUtils.dispose(disposeOfTimer)
            dismissAllowingStateLoss()
            activity?.finish()
        }

    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

}
