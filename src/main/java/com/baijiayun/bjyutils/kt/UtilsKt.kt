/*
 * Top-level Android helpers that share no state: unit conversion, masking names and phone numbers,
 * status bar styling, like-count and duration formatting, clipboard, network, Bluetooth and
 * foreground checks, and small view operations. Most read a system service from the Context they
 * are given, so each call stands alone and none depends on another having run first. The JvmName
 * lets Java callers reach them as static methods of UtilsKt.
 */
@file:JvmName("UtilsKt")

package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.baijiayun.bjyutils.reactivex.RxUtils

import java.util.regex.Pattern

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * @Description : Kt kotlin工具类
 */


/**
 * sp 转 px
 * @param sp 传入的sp
 * @param context 用于获得配置信息的上下文
 * @return 返回px
 */
fun Int.sp(context: Context): Int {
    // scaledDensity includes the user's font scale, and adding 0.5f before toInt rounds to the
    // nearest pixel: 14 at 2.625 gives 36.75 + 0.5 = 37.25, so 37.
    return (this * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * dp 转 px
 */
val Int.dp: Int get() {
    // Uses the system display metrics, not a Context's, and toInt truncates: 3 at density 2.625
    // gives 7.875, so 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem()
            .displayMetrics
    ).toInt()
}

/**
 * dp 转 px
 */
val Float.dp: Float get() {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem()
            .displayMetrics
    )
}

/** [dp] called as a function (Kotlin callers write getDp(4)). */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/**
 * 获取名字的第一个字，其他的用'*'代替
 */
fun getEncodeName(nickName: String?): String {
    // isEmpty covers both null and "", so substring(0, 1) always has a character. The mask is
    // always three asterisks whatever the length, so "Kai" becomes "K***".
    return if (TextUtils.isEmpty(nickName)) {
        ""
    } else nickName!!.substring(0, 1) + "***"
}

/**
 * android 设置沉浸式状态栏
 */
fun immersiveStatusBar(window: Window) {
    // Translucent status must be cleared and system-bar backgrounds enabled before statusBarColor
    // takes effect; LAYOUT_FULLSCREEN then lets content draw under the transparent bar.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * 比较两个集合是相同(内容、长度)
 */
fun areListsEqual(list1: List<String>?, list2: List<String>?): Boolean {
    // 检查两个列表是否为null
    if (list1 == null && list2 == null) return false
    // Any null input yields false, including two nulls, and two empty lists also yield false
    // below.
    if (list1 == null || list2 == null) return false

    // 检查两个列表的长度是否相同
    if (list1.size != list2.size) return false

    // 检查两个列表是否都为空
    if (list1.isEmpty() && list2.isEmpty()) return false

    // 统计每个元素在两个列表中的出现次数
    val map1 = list1.groupBy { it }.mapValues { it.value.size }
    // Counting occurrences makes the result ignore order but respect duplicates: ["a","b","a"] and
    // ["a","a","b"] both give {a=2, b=1} and match, while ["a","b"] and ["a","a"] do not.
    val map2 = list2.groupBy { it }.mapValues { it.value.size }

    // 比较两个元素计数表是否相同
    return map1 == map2
}


/**
 * 判空拓展方法
 */
fun <V> Set<V>?.isEmptySet(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * 检查当前是否在主线程，不在则通知 observer 出错并返回 false
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    // Off the main thread myLooper() is another looper or null, and both differ from the main
    // looper. The failure goes to the observer instead of being thrown, so callers must stop when
    // this returns false.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
        return false
    } else
        return true

}

/**
 * View 点击事件的 Observable
 */
fun View.clicks(): Observable<Int> {
    return RxUtils.clicks(this)
}

/**
 * 判空拓展方法
 */
fun <V> List<V>?.isEmptyList(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * 将String 转int，空串返回0
 */
fun String.getInt(): Int {
    // Only empty input maps to 0; text such as "12a", or a value beyond Int range, makes toInt
    // throw NumberFormatException.
    return if (TextUtils.isEmpty(this)) {
        0
    } else this.toInt()
}

/**
 * Same rule as getInt, with Long range: "" gives 0L and non-numeric text throws.
 */
fun String.getLong(): Long {
    return if (TextUtils.isEmpty(this)) {
        0L
    } else this.toLong()
}

/**
 * 获取处理好的手机号
 */
fun getEncodePhoneNumber(phoneNumber: String?): String {
    if (phoneNumber != null) {
        return if (isMobileNumber(phoneNumber)) {
            // Only exactly 11 digits match, keeping the first three and last four: "13812345678"
            // becomes "138****5678". Hyphenated forms accepted by isMobileNumber fail this regex
            // and come back unmasked.
            val reg = Regex("^(\\d{3})\\d{4}(\\d{4})$")
            phoneNumber.replace(reg, "$1****$2")
        } else {
            phoneNumber
        }
    }
    // A null number yields an empty string.
    return ""
}

/**
 * 验证手机号码格式是否正确
 */
fun isMobileNumber(mobileNumber: String?): Boolean {
    // matches() needs the whole input to fit one branch: 11 digits, 7–8 digits, an optional 3–4
    // digit area code plus hyphen before 7–8 digits, and an optional 1–4 digit extension after a
    // hyphen, e.g. "12345678" or "0571-1234567-89".
    val MOBILE_PHONE_NUMBER = "((\\d{11})|" + "^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|" + "(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|" + "(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)"
    var pattern = Pattern.compile(MOBILE_PHONE_NUMBER)
    //匹配
    val matcher = if (mobileNumber != null) pattern.matcher(mobileNumber) else null
    return matcher?.matches() ?: false
}

/**
 * activity 是否可以显示
 */
fun Fragment.canShowDialog(): Boolean =
    this.activity != null && this.activity!!.isFinishing.not() && this.activity!!.isDestroyed.not()


/**
 * 播放音频
 */
fun playAudio(context: Context, resId: Int): SoundPool {
    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    //获取当前媒体音量
    val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    val soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    // load is asynchronous, so playing at once could find the sound not ready; play is deferred to
    // the load-complete listener.
    val soundID = soundPool.load(context, resId, 1) //播放的资源ID，优先级为1

    //加载完成后的监听（加载资源需要时间，播放应放入此回调中）
    soundPool.setOnLoadCompleteListener { _, _, _ ->
        //加载完成后播放声音一次
        soundPool.play(soundID, volume.toFloat(), volume.toFloat(), 0, 0, 1f)
    }
    // The returned pool stays alive holding the sound; the caller owns it and is the one to
    // release it.
    return soundPool
}

/**
 * 获取内存总大小
 */
fun getTotalMemory(context: Context): Long {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    // totalMem is in bytes.
    return memoryInfo.totalMem
}

/**
 * 判断是否是全部是无效的Emoji字符
 */
fun isOnlyEmojis(source: String): Boolean {
    // Blank input is returned unchanged by filterEmoji, so "" gives true and "  " gives false.
    val filterText = filterEmoji(source, "")
    return filterText.isEmpty()
}


/**
 * 过滤Emoji无效字符
 */
fun filterEmoji(source: String, replaceStr: String?): String {
    var result = source
    if (result.isNotBlank()) {
        // The class spans the whole UTF-16 surrogate range, so every code point above U+FFFF is
        // stripped, while emoji inside the Basic Multilingual Plane, such as U+2600, stay.
        val regex = Regex("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]")
        // replaceStr must be non-null whenever source is non-blank, or !! throws.
        result = result.replace(regex, replaceStr!!)
    }
    return result
}

/**
 * 复制到粘贴板
 */
fun copy(context: Context, copyStr: String): Boolean {
    // Any exception while reaching the clipboard is reported as false rather than thrown.
    try {
        //获取剪贴板管理器：
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", copyStr)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * 获取点赞 文案
 */
fun convertLikeCount(likeCount: Int): String {
    var resultString = likeCount.toString()
    val TEN_THOUSAND = 10000

    // Each threshold is strictly greater, so 10000 stays "10000". Traces: 12345 gives "1.23w",
    // 123456 "12.3w", 1234567 "123w", 12345678 "1.2kw", 123456789 "1.2亿", 1234567890 "12亿" through
    // integer division. String.format uses the default locale, which may print a comma as the
    // decimal mark.
    if (likeCount > 1000000000)
        resultString = "${likeCount / 100000000}亿" //大于10亿，以亿为单位，不保留小数
    else if (likeCount > 100000000)
        resultString = "${String.format("%.1f", likeCount * 1F / 100000000)}亿" //大于1亿，保留1位小数
    else if (likeCount > 10000000)
        resultString = "${String.format("%.1f", likeCount * 1F / 10000000)}kw" //大于1000w，保留1位小数
    else if (likeCount > 1000000)
        resultString = "${likeCount / TEN_THOUSAND}w" //大于100w，支持至万，不保留小数
    else if (likeCount > 100000)
        resultString = "${String.format("%.1f", likeCount * 1F / TEN_THOUSAND)}w" //大于10w，保留1位小数
    else if (likeCount > TEN_THOUSAND)
        resultString = "${String.format("%.2f", likeCount * 1F / TEN_THOUSAND)}w" //大于1w，保留两位小数
    return resultString
}

/**
 * 保留到小数点后两位
 */
fun getTwo(num: Float): Float {
    // Truncates toward zero instead of rounding: 1.239 gives 123.9, then 123, then 1.23.
    return ((num * 100).toInt() / 100f)
}

/**
 * 检测无线网络是否可用
 */
fun isWifiConnected(context: Context?): Boolean {

    // A null context gives false; the return inside run leaves the whole function. No active
    // network gives null capabilities, and so false.
    context?.run {
        val connectManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = connectManager.getNetworkCapabilities(connectManager.activeNetwork)
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    return false

}

/**
 * 检测网络是否可用
 */
fun isNetworkAvailable(context: Context?): Boolean {
    context?.run {
        val connectManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectManager.getNetworkCapabilities(connectManager.activeNetwork)
        // Only Wi-Fi, cellular or Ethernet transports count. This reports the transport present,
        // not whether the internet is reachable.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
    return false
}

/**
 * 是否是移动数据网络
 */
fun isMobileData(context: Context?): Boolean {
    context?.run {
        val connectManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectManager.getNetworkCapabilities(connectManager.activeNetwork)
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
    return false

}

/**
 * 删除光标前的一个字符
 */
fun deleteLastChar(editText: EditText) {
    val index = editText.selectionStart
    // selectionStart is -1 without a cursor and 0 at the start, and neither has a character before
    // it. Any selected range is not removed, only the character before its start.
    if (index <= 0) return
    val editable: Editable = editText.text
    editable.delete(index - 1, index)
}

/**
 * 渐变色
 */
fun setLinearGradient(textView: TextView, color1: Int, color2: Int) {
    // The gradient runs from x = 0 to the current width, so before layout, with width 0, it has no
    // extent; call after the view is measured.
    val gradient = LinearGradient(
        0F, 0F, textView.getWidth()
            .toFloat(), 0F, intArrayOf(color1, color2), null, Shader.TileMode.CLAMP
    )
    textView.paint.shader = gradient
    // Redraw is required for the new shader to show.
    textView.invalidate()
}

/**
 * 格式化时间为 HH:mm:ss
 */
fun getFormatterTime(duration: Int): String {
    // duration is in seconds, and hours do not wrap at 24: 3725 gives "01:02:05" and 90000 gives
    // "25:00:00".
    val hour = String.format("%02d", duration / (60 * 60))
    val minute = String.format("%02d", (duration / 60) % 60)
    val second = String.format("%02d", duration % 60)
    return "$hour:$minute:$second"
}

/**
 * 通过url启动外部应用打开链接，缺少协议头时补全 http://
 */
fun startActivityByUrl(context: Context?, url1: String) {
    var url = url1
    if (context != null && !TextUtils.isEmpty(url)) {
        if (!url.startsWith("http://") && !url.startsWith("https://") && !TextUtils.isEmpty(url)) {
            url = "http://$url"
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            // A missing handler, or starting from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK, throws; it is only logged.
            e.printStackTrace()
        }
    }
}

/**
 * 清空父View
 * @param view
 */
fun removeViewFromParent(view: View?) {
    // A null view or a detached view returns early.
    var parent = view?.parent ?: return
    // Only a ViewGroup parent can remove children; other parent types are left alone.
    if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(view)
    }
}

fun isInMultiMode(activity: Activity): Boolean {
    if (activity.isInMultiWindowMode) {
        return true
    }
    return false
}

/**
 * 非多窗口模式且应用处于前台时返回true
 */
fun Context?.isFocus(): Boolean {
    // Null and non-Activity contexts skip the multi-window test; a null context then gets false
    // from isAppForeground.
    return if (this is Activity && isInMultiWindowMode) {
        false
    } else {
        isAppForeground(this)
    }
}


/**
 * app是否处于前台
 */
fun isAppForeground(context: Context?): Boolean {
    //获取activity管理类
    val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    //获取正在运行的进程列表
    val procList: List<RunningAppProcessInfo>? = activityManager?.runningAppProcesses
    // A null context makes the manager and the list null, giving false.
    if (procList == null || procList.size == 0) {
        return false
    }
    //遍历进程
    for (appProcess: RunningAppProcessInfo in procList) {
        //是否为处于前台的本应用进程
        if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == context?.packageName) {
            // Only a process named exactly after the package counts, so a process named with a
            // ":suffix" never matches.
            return true
        }
    }
    return false
}

/**
 * 是否横屏
 */
fun isOrientationLandscape(context: Context): Boolean {
    // Portrait, square and undefined orientations all give false.
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 设置状态栏颜色，并使用浅色状态栏样式
 */
fun Activity?.setStatusBarWithTheme(colorId: Int) {
    this?.run {
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The value is used directly as a color int, so a resource id must be resolved first.
        window.statusBarColor = colorId
        // Unlike immersiveStatusBar, no LAYOUT_FULLSCREEN is set, so content stays below the bar;
        // LIGHT_STATUS_BAR makes icons dark, which suits a light color.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * 蓝牙是否已开启
 */
fun Context?.isBluetoothEnable(): Boolean {
    this?.run {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter?.run {
            return isEnabled
        }
    }
    // A null context or a missing adapter gives false.
    return false
}

/**
 * 获取父view，并对其类型进行转换
 */
fun View?.getParentViewGroup(): ViewGroup? =
    if (this?.parent is ViewGroup) this?.parent as ViewGroup else null
