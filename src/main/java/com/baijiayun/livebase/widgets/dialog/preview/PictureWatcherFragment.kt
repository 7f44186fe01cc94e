/*
 * Shows a list of image URLs in a full-screen dialog that can't be cancelled, as a swipeable pager
 * that can sit over a whiteboard image used as the background. newInstance packs the URLs, start
 * index, page-counter flag, background URL and style into the arguments. onCreate applies the
 * style, and onViewCreated calls init(view), which reads those arguments back, sets the background
 * and wires up the pager. PicturePagerAdapter inflates one page per URL, loads a screen-sized
 * image with Glide and returns a ViewHolder as each page's key. Tapping a picture, or the close
 * icon when the counter is shown, dismisses the dialog.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView

import java.lang.ref.WeakReference

class PictureWatcherFragment : BaseDialogFragment() {

    private var position = 0
    private var isShowPage = false
    var viewPager: PreviewViewpager? = null
    /**
     * Holds the decoded whiteboard bitmap once it has loaded, so a later init on a new view reuses
     * it instead of loading the image again.
     */
    var defaultBackground: Drawable? = null
    internal val pictureUrls = mutableListOf<String>()

    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val STYLE_RES = "style_res"

        fun newInstance(
            pictureUrls: List<String>,
            selectedPos: Int,
            isShowPageTv: Boolean,
            whiteboardUrl: String? = null,
            styleRes: Int = R.style.DialogTheme
        ): PictureWatcherFragment {
            val fragment = PictureWatcherFragment()
            val args = Bundle()
            // Copied into an ArrayList because Bundle stores string lists only as ArrayList.
            args.putStringArrayList(URLS, ArrayList(pictureUrls))
            args.putInt(POSITION, selectedPos)
            args.putBoolean(IS_SHOW_PAGE, isShowPageTv)
            args.putString(WHITEBOARD_URL, whiteboardUrl)
            args.putInt(STYLE_RES, styleRes)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    /**
     * Takes the view through a WeakReference so the pending Glide callback doesn't hold the view;
     * if the view is gone, the bitmap is still kept in defaultBackground.
     */
    private fun updateWhiteboardBg(viewWeakReference: WeakReference<View>) {
        Glide.with(this)
            .asBitmap()
            .load(whiteboardUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A toast showing the URL appears only when Glide passes no error drawable.
                    if (errorDrawable == null)
                        showToast(whiteboardUrl)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    defaultBackground = BitmapDrawable(requireContext().resources, resource)
                    viewWeakReference.get()?.background = defaultBackground
                }
            })
    }


    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        hideTitleBar()
    }

    fun init(view: View) {
        arguments?.apply {
            val urls = getStringArrayList(URLS)
            // Cleared first so that calling init again on a recreated view doesn't add the URLs
            // twice.
            pictureUrls.clear()
            if (urls != null)
                pictureUrls.addAll(urls)
            position = getInt(POSITION)
            isShowPage = getBoolean(IS_SHOW_PAGE)
            // The "" default covers a missing key or a stored null, so the transparent-background
            // branch below runs in both cases.
            whiteboardUrl = getString(WHITEBOARD_URL, "")
        }
        // A cached background wins; otherwise an empty URL gives a transparent content colour and
        // any other URL starts an asynchronous load.
        defaultBackground?.let {
            view.background = it
        } ?: run {
            if (whiteboardUrl.isNullOrEmpty()) {
                contentBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_transparent))
            } else {
                updateWhiteboardBg(WeakReference(view))
            }
        }
        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)

        viewPager = view.findViewById<PreviewViewpager>(R.id.picture_view_page).apply {
            // The adapter gets pictureUrls itself, the list init just refilled, rather than a
            // copy.
            this?.adapter = PicturePagerAdapter(pictureUrls)
        }

        if (isShowPage) {
            // 如果要显示图片页码
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvPage.visibility = View.VISIBLE
            // The counter is 1-based, so start position 0 with 5 URLs shows "1/5"; onPageSelected
            // keeps it current while swiping.
            tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            tvPage.visibility = View.GONE
            ivClose.visibility = View.GONE
        }

        // ViewPager clamps this to the adapter's range, so a start index past the last URL lands
        // on the last page.
        viewPager?.currentItem = position
    }

    private var whiteboardUrl: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without a stored style, this falls back to DialogTheme.
        setStyle(DialogFragment.STYLE_NO_TITLE, arguments?.getInt(STYLE_RES, R.style.DialogTheme) ?: R.style.DialogTheme)
        // Back presses and outside touches don't close the dialog, so only the close icon or a tap
        // on a picture can dismiss it.
        isCancelable = false
    }

    override fun onDestroy() {
        // Removes the counter listener, which captured tvPage from the old view.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // Dims the screen behind the dialog strongly, so the pictures stand out.
            dimAmount = 0.85f
            windowAnimations = R.style.BJYViewBigPicAnim
        }
    }

    /**
     * The object that represents each page; isViewFromObject matches a page by comparing it with
     * rootView.
     */
    class ViewHolder internal constructor(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById<View>(R.id.item_photo_view) as FullWidthImageView

    }

    inner class PicturePagerAdapter internal constructor(private val urls: List<String>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val holder = `object` as ViewHolder
            // Cancels any pending load for this page, so it doesn't land on an ImageView that has
            // already been removed.
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val rootView = LayoutInflater.from(context).inflate(R.layout.item_picture_watcher, container, false)
            val holder = ViewHolder(rootView)

            // Requests a copy of the image scaled to the screen's pixel width and height through
            // AliCloudImageUtil, using the mode string as given.
            Glide.with(context).load(AliCloudImageUtil.getScaledUrl(urls[position], "m_mfit",
                    DisplayUtils.getScreenWidthPixels(context),
                    DisplayUtils.getScreenHeightPixels(context))).into(holder.photoView)
            holder.photoView.setOnClickListener {
                // Dismisses only while the fragment still has a fragment manager, that is, while
                // it is attached.
                if (fragmentManager != null) dismissAllowingStateLoss()
            }
            container.addView(holder.rootView)

            return holder
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as ViewHolder).rootView
        }

        override fun getCount(): Int {
            // Taken from the list passed in, so it follows the size of pictureUrls.
            return urls.size
        }
    }
}
