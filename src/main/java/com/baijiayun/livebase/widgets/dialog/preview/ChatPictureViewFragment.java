/*
 * Shows chat images in a full-screen, swipeable dialog, opened on a chosen image. The factory
 * methods put the URL list, start index and staff flag into the arguments, and init builds a pager
 * adapter from that list. For each page, the adapter inflates a view and loads the image with
 * Glide. A long press calls the callback's save, a tap dismisses the dialog, and the courseware
 * button calls toCourseware. Each page's ViewHolder keeps its views and the button's re-enable
 * timer, so destroyItem can cancel the timer and the image load.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.DataSource;
import com.baijiayun.glide.load.engine.GlideException;
import com.baijiayun.glide.load.resource.gif.GifDrawable;
import com.baijiayun.glide.request.RequestListener;
import com.baijiayun.glide.request.target.Target;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.AliCloudImageUtil;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class ChatPictureViewFragment extends BaseDialogFragment {

    private Callback callback;

    /**
     * The boolean decides whether each page shows the courseware button.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url, int pos, boolean isTeacherOrAssistant) {
        Bundle b = new Bundle();
        b.putStringArrayList("url", url);
        b.putInt("pos", pos);
        b.putBoolean("isTeacherOrAssistant", isTeacherOrAssistant);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Leaves out pos and the flag, so getInt returns 0 and getBoolean returns false. The pager
     * opens on the first image and the courseware button stays hidden.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> url) {
        Bundle b = new Bundle();
        b.putStringArrayList("url", url);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chat_image_preview;
    }

    @Override
    public int getContentBackgroundColor() {
        return contextReference.getColor(R.color.base_transparent);
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle viewModelState) {
        hideTitleBar();
        PreviewViewpager viewPager = $.id(R.id.chat_preview_viewpager).view();
        viewPager.setAdapter(getArguments() != null
                ? new ChatPicturePagerAdapter(getArguments().getStringArrayList("url")) : null);
        viewPager.setCurrentItem(getArguments().getInt("pos"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page listeners check for a null callback, so long presses or clicks that arrive
        // after destruction do nothing.
        callback = null;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams windowParams) {
        // Fills the screen and dims what is behind it to 85% so the picture stands out.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.dimAmount = 0.85f;
        windowParams.gravity = Gravity.CENTER;
        windowParams.windowAnimations = R.style.BJYViewBigPicAnim;
    }

    public class ChatPicturePagerAdapter extends PagerAdapter {
        List<String> data;

        public ChatPicturePagerAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns a ViewHolder as the page key, so the match is against that
            // holder's root view rather than the key itself.
            return view == ((ViewHolder) o).rootView;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return data == null ? 0 : data.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ViewHolder po = (ViewHolder) object;
            // Cancels a pending two-second re-enable timer so it cannot touch a page that has been
            // removed.
            RxUtils.dispose(po.disposableOfClicked);
            // Cancels any load still running and frees the bitmap held by this page's view.
            Glide.with(container).clear(po.photoView);
            container.removeView(po.rootView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_image_preview, container, false);

            PhotoView photoView = itemView.findViewById(R.id.lp_dialog_big_picture_img);

            final TextView loadingLabel = itemView.findViewById(R.id.lp_dialog_big_picture_loading_label);

            ImageView toCoursewareBtn = itemView.findViewById(R.id.picture_to_courseware_btn);
            if (getArguments() != null) {
                // Hidden unless the caller passed isTeacherOrAssistant as true.
                toCoursewareBtn.setVisibility(getArguments().getBoolean("isTeacherOrAssistant") ? View.VISIBLE : View.GONE);
            }


            String url = data.get(position);
            // A plain, case-sensitive suffix check. A GIF URL with a query string or an upper-case
            // extension goes to the scaled static path.
            if (url.endsWith(".gif")) {
                Glide.with(ChatPictureViewFragment.this).asGif().load(url).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        //图片 url 不合法或其他原因
                        if (getActivity() != null) {
                            // getString needs the fragment to be attached, so the failure text is
                            // set only while an activity is present.
                            loadingLabel.setText(getString(R.string.live_image_loading_fail));
                        }
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingLabel.setVisibility(View.GONE);
                        return false;
                    }
                }).into(photoView);
            } else {
                // The request URL is rewritten with the "m_mfit" mode and the screen width and
                // height, so the server returns an image sized for the display rather than the
                // original.
                Glide.with(ChatPictureViewFragment.this)
                        .load(AliCloudImageUtil.getScaledUrl(url, "m_mfit", DisplayUtils.getScreenWidthPixels(context), DisplayUtils.getScreenHeightPixels(context)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                //图片 url 不合法或其他原因
                                if (getActivity() != null) {
                                    loadingLabel.setText(getString(R.string.live_image_loading_fail));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                loadingLabel.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(photoView);
            }
            final ViewHolder po = new ViewHolder();
            po.photoView = photoView;
            po.rootView = itemView;

            photoView.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.save(url);
                }
                // Returning true consumes the long press so it does not also count as a tap.
                return true;
            });

            setDismissListener(photoView);

            toCoursewareBtn.setOnClickListener(v -> {
                // Does nothing until the image has loaded, so toCourseware is never called for a
                // page that is still blank or failed.
                if (photoView.getDrawable() == null) {
                    return;
                }
                // Disabled before the callback and re-enabled two seconds later, which blocks
                // repeat sends. The disposable is kept on the holder so destroyItem can cancel it.
                toCoursewareBtn.setEnabled(false);
                if (callback != null) {
                    callback.toCourseware(url);
                }
                // re-enable the button after two seconds
                po.disposableOfClicked = Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> toCoursewareBtn.setEnabled(true));
            });


            // The view joins the pager here, and the holder, not the view, becomes the page key.
            container.addView(itemView);
            return po;
        }

        private void setDismissListener(PhotoView photoView) {
            // Allowing state loss lets a tap close the dialog even after the host has saved its
            // state.
            photoView.setOnViewTapListener((view, x, y) -> dismissAllowingStateLoss());
        }
    }

    /**
     * Holds the views and the timer for one page, from instantiateItem until destroyItem.
     */
    public static class ViewHolder {
        Disposable disposableOfClicked;
        PhotoView photoView;
        View rootView;
    }


    /**
     * Without a callback, long press and the courseware button do nothing. onDestroy clears it.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void save(String path);

        void toCourseware(String url);
    }

    /**
     * A no-op callback, so a user can override only the method it needs.
     */
    public static class SimpleChatPicCallback implements Callback {

        @Override
        public void save(String path) {

        }

        @Override
        public void toCourseware(String url) {

        }
    }
}
