package com.baijiayun.livebase.widgets.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewmodel.CreationExtras
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView

open class NoteDialog : BaseDialogFragment() {
    var backgroundDrawable: Drawable? = null
    var positiveBackgroundDrawable: Drawable? = null
    var negativeBackgroundDrawable: Drawable? = null
    var backgroundColor = 0
    var mainTextColor = 0
    var assistantTextColor = 0
    var negativeTextColor = 0
    var positiveTextColor = 0
    var dimAmount = 0f
    var hideCheckBox = false
    var hideAssistantText = false
    var hideNegativeButton = false
    lateinit var tvMainText: TextView
    lateinit var checkbox: CheckBox
    lateinit var tvNegative: StateTextView
    lateinit var tvPositive: StateTextView
    var onPositiveClickListener: OnClickListener? = null
    var onNegativeClickListener: OnClickListener? = null
    var mainText: String = ""
    var assistantText: String = ""
    var negativeText: String = ""
    var positiveText: String = ""
    var buttonMargin = -1

    override fun getLayoutId(): Int {
        return R.layout.bjysc_dialog_note
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        tvMainText = `$`.id(R.id.tvMainText).view() as TextView
        tvNegative = `$`.id(R.id.tvNegative).view() as StateTextView
        tvPositive = `$`.id(R.id.tvPositive).view() as StateTextView
        checkbox = `$`.id(R.id.checkbox).view() as CheckBox
    }

    var width = 464.dp
    var height = 190.dp

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        context?.let {context ->
            if (backgroundColor == 0) {
                backgroundColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color)
            }
            if (backgroundDrawable == null) {
                backgroundDrawable = DrawableBuilder()
                        .solidColor(backgroundColor)
                        .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                        .strokeWidth(1.dp)
                        .strokeColor(context.getColor(R.color.bjysc_bg_stroke_10))
                        .build()
            }
            dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        tvNegative.setOnClickListener {
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
        }
        tvPositive.setOnClickListener {
            onPositiveClickListener?.onClick(this, checkbox.isChecked)
            dismissAllowingStateLoss()
        }
        if (buttonMargin != -1) {
            val ceText: ConstraintLayout.LayoutParams = tvNegative.layoutParams as ConstraintLayout.LayoutParams
            ceText.marginEnd = buttonMargin
        }
        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.text = positiveText
        }
        if (negativeTextColor != 0) {
            tvNegative.setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            tvPositive.setTextColor(positiveTextColor)
        }
        if (hideCheckBox) {
            checkbox.setButtonDrawable(null)
        }
        if (hideAssistantText) {
            checkbox.visibility = View.GONE
        }
        if (hideNegativeButton) {
            tvNegative.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mainText)) {
            tvMainText.text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            checkbox.text = assistantText
        }
        if (mainTextColor != 0) {
            tvMainText.setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            checkbox.setTextColor(assistantTextColor)
        }
        positiveBackgroundDrawable?.apply {
            tvPositive.background = this
        }
        negativeBackgroundDrawable?.apply {
            tvNegative.background = this
        }
    }

    fun setText(text: String) {
        this.positiveText = text
        if (!TextUtils.isEmpty(text)) {
            tvPositive.text = text
        }
    }

    override fun setWindowParams(attributes: WindowManager.LayoutParams) {
        super.setWindowParams(attributes)
        attributes.width = width
        attributes.height = height
        attributes.gravity = Gravity.CENTER
        if (dimAmount != 0f) {
            attributes.dimAmount = dimAmount
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    interface OnClickListener {
        fun onClick(dialog: NoteDialog?, hideCurrentTip: Boolean? = null)
    }
}
