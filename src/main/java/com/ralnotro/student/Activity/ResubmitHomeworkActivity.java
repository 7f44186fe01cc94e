/*
 * Lets a student resubmit homework. It shows the question from the "itemlist" extra as HTML with
 * centered inline images, above a four-column grid of picked images that offers an add tile while
 * fewer than three are listed. Picker results with request code 188 are appended to
 * selectedImages, and binding each image row starts an upload when mediaSelector, built over
 * selectedImages and pendingImages, reports that one is due. Upload callbacks report back to
 * mediaSelector through their token and then call refreshItem, which redraws only a row that still
 * shows that image; onViewAttachedToWindow catches rows that were off screen.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.listeners.HomeworkSubmitClickListener;
import app.dialog.GridSpacingItemDecoration;
import app.model2.Bucket;
import app.storage.ApiUrls;
import app.net.response.HttpResult;
import app.ui2.DensityUtils;
import app.ui2.SelectionTracker;
import app.viewmodel.ActivityStack;
import callback.JsonCallback;
import image.pick.ImagePickerResults;
import imageconfig.PlaceholderConfig;
import imageload.ImageLoadOptions;
import text.CenteredImageSpan;
import text.ClickableLinkMovement;
import text.HtmlImageGetter;
import text.ListTagHandler;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.AvatarBean;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.LocalMediaBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 再提交作业
 */
public class ResubmitHomeworkActivity extends BaseActivity2 {
    /**
     * Handed to the adapter in onCreate in place of its default of 9, so the add tile disappears
     * once three images are listed.
     */
    public final int maxCount = 3;
    /**
     * Backing list of the grid; the adapter's items field points at this same list object, and
     * mediaSelector is built over it.
     */
    public final ArrayList<LocalMediaBean> selectedImages = new ArrayList<>();
    public static final int DEFAULT_FLAG = 0;

    public ImageAdapter imageAdapter;

    public ListTagHandler imageGetter;

    public RelativeLayout analysisLayout; // 查看解析
    public TextView titleTextView;
    public TextView bodyTextView; // 题目
    public ImageView backImage;
    public RecyclerView recyclerView; // 已选图片
    public MyTestScrollView scrollView;
    /**
     * Saved under "study_taking_photo" so it survives recreation, and passed to ImagePickerResults
     * when picker results come back.
     */
    public boolean takingPhoto; // 是否正在拍照
    public ClassResultBean.DataBean.ItemDataBean itemData;
    public final ArrayList<String> pendingImages = new ArrayList<>();
    /**
     * Per-image upload state: states maps a bean to a SelectionState whose owner and pending
     * fields drive the progress and failed overlays, and tokens from acquire tie each request's
     * callbacks back to that state.
     */
    public final SelectionTracker<LocalMediaBean> mediaSelector = new SelectionTracker<>(selectedImages, pendingImages, false);

    public final ActivityCallbackRouter adapterListener = new ActivityCallbackRouter(this, 7);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so takingPhoto starts false.
        takingPhoto = savedInstanceState != null && savedInstanceState.getBoolean("study_taking_photo");
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_resubmit_homework);
        analysisLayout = (RelativeLayout) this.findViewById(R.id.tv_analysis);
        backImage = (ImageView) this.findViewById(R.id.iv_back);
        titleTextView = (TextView) this.findViewById(R.id.tv_titile);
        bodyTextView = (TextView) this.findViewById(R.id.tv_body);
        recyclerView = (RecyclerView) this.findViewById(R.id.rv_list);
        scrollView = (MyTestScrollView) findViewById(R.id.myScrollview);
        // Posted so the scroll to the top runs after the view is laid out rather than before the
        // content has any height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        imageGetter = new ListTagHandler();
        // 题目
        itemData = (ClassResultBean.DataBean.ItemDataBean) getIntent().getSerializableExtra("itemlist");
        // HTML treats raw newlines as plain whitespace, so they are turned into <br> tags to keep
        // the question's line breaks.
        String replace = itemData.getSubject().replace("\n", "<br>");
        CharSequence charSequence = Html.fromHtml(replace, new HtmlImageGetter(bodyTextView, this), imageGetter);
        // Each ImageSpan from the parsed HTML is swapped for a CenteredImageSpan over the same
        // range, reusing its drawable; getSpans returns a copied array, so removing spans inside
        // the loop does not disturb it. Text that is not a SpannableStringBuilder is shown
        // unchanged.
        if (charSequence instanceof SpannableStringBuilder) {
            SpannableStringBuilder sh = (SpannableStringBuilder) charSequence;
            ImageSpan[] imageSpans = sh.getSpans(0, charSequence.length(), ImageSpan.class);
            for (ImageSpan span : imageSpans) {
                int start = sh.getSpanStart(span); //获取ImageSpan的起始位置
                int end = sh.getSpanEnd(span);    //获取ImageSpan的结束位置
                Drawable drawable = span.getDrawable(); //获取ImageSpan的Drawable
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable); //创建自定义的CenteredImageSpan
                sh.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                sh.removeSpan(span);
            }
        }
        bodyTextView.setText(charSequence);
        bodyTextView.setMovementMethod(ClickableLinkMovement.getInstance());
        analysisLayout.setOnClickListener(new HomeworkSubmitClickListener(this));

        // 图片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dpToPx(this, 10.0F), DensityUtils.dpToPx(this, 10.0F)));
        imageAdapter = new ImageAdapter(this, adapterListener);
        // The adapter shares the same list object, so later additions only need a notify call.
        imageAdapter.items = selectedImages;
        imageAdapter.maxCount = maxCount;
        recyclerView.setAdapter(imageAdapter);
        // Set after setAdapter; onBindViewHolder attaches the row click listener only if this
        // field is non-null at bind time.
        imageAdapter.itemClickListener = new ResubmitHomeworkListener(this);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new ClickActionRouter(this, 15));
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("课后作业");

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Bucket folder) {
        if (folder.entries != null) {
            folder.entries.toString();
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("position", folder.index);
            intent.putStringArrayListExtra("images", folder.entries);
            startActivity(intent);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("study_taking_photo", takingPhoto);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled; a null result from selectResults ends processing, and
        // images are added only when resultCode is RESULT_OK.
        if (requestCode == 188) {
            List<LocalMedia> images = ImagePickerResults.selectResults(this, resultCode, data, "ResubmitHomeworkActivity", takingPhoto, itemData.getQuestionId());
            if (images == null) {
                return;
            }

            if (resultCode == RESULT_OK && requestCode == 188) {
                // Copies each picker entity's fields into a new LocalMediaBean so the adapter and
                // mediaSelector work with a single bean type.
                ArrayList<LocalMediaBean> localMediaBeans = new ArrayList<>();
                for (LocalMedia entity : images) {
                    LocalMediaBean localMediaBean = new LocalMediaBean();
                    localMediaBean.setCutPath(entity.f);
                    localMediaBean.setCut(entity.j);
                    localMediaBean.setChecked(entity.i);
                    localMediaBean.setCompressed(entity.o);
                    localMediaBean.setDuration(entity.h);
                    localMediaBean.setHeight(entity.q);
                    localMediaBean.setMimeType(entity.a());
                    localMediaBean.setNum(entity.l);
                    localMediaBean.setPath(entity.b);
                    localMediaBean.setPictureType(entity.a());
                    localMediaBean.setPosition(entity.k);
                    localMediaBean.setWidth(entity.p);
                    localMediaBean.setCompressPath(entity.e);
                    localMediaBeans.add(localMediaBean);
                }
                // New picks are appended after earlier ones; the full notify rebinds every row,
                // and each bind then decides on its own whether to start an upload.
                selectedImages.addAll(localMediaBeans);
                imageAdapter.items = selectedImages;
                imageAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mediaSelector.release();
        // The tag passed here is the same activity that uploadImage sets as each upload request's
        // tag.
        net.jalvovia.HttpManager.InstanceHolder.instance.cancelTag(this);
    }

    /**
     * Empty interfaces that serve only as the declared types of the adapter's two listener fields.
     */
    public interface ItemClickListener {
    }

    public interface ImageActionListener {
    }

    /**
     * Grid adapter over items plus an optional trailing add tile; every row, including the add
     * tile, uses the same layout and an ImageViewHolder.
     */
    public final class ImageAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public List<LocalMediaBean> items = new ArrayList<>();
        /**
         * Default cap, overwritten with the activity's maxCount of 3 in onCreate.
         */
        public int maxCount = 9;
        public ItemClickListener itemClickListener;
        public final ImageActionListener actionListener;
        public final Context context;

        public ImageAdapter(final Context context, final ActivityCallbackRouter actionListener) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.actionListener = actionListener;
        }

        @Override
        public final int getItemViewType(int position) {
            // The position equal to items.size() is the trailing add tile (type 1) and every other
            // position is an image (type 2); with two images, positions 0 and 1 are type 2 and
            // position 2 is type 1.
            final boolean showAdd = (position == items.size());
            if (showAdd) {
                return 1;
            }
            return 2;
        }

        @Override
        public final int getItemCount() {
            // One extra slot for the add tile while below the cap: two images with maxCount 3 give
            // 3 rows, and three images also give 3 rows but with no add tile.
            if (items.size() < maxCount) {
                return items.size() + 1;
            }
            return items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
            ImageViewHolder holder = (ImageViewHolder) holder1;
            // Cleared first so a recycled holder never keeps the bean from its previous row; it
            // stays null for the add tile, and refreshItem and onViewAttachedToWindow rely on this
            // when matching rows.
            holder.media = null;
            int viewType = getItemViewType(position);
            ImageView imageView = holder.imageView;
            View deleteLayout = holder.deleteLayout;
            if (viewType == 1) {
                // The add tile shows a fixed drawable, keeps its delete control hidden and hands
                // taps to PictureChooseClickListener.
                imageView.setImageResource(R.drawable.item_add_img);
                imageView.setOnClickListener(new PictureChooseClickListener(this));
                deleteLayout.setVisibility(View.INVISIBLE);
            } else {
                // Delete starts hidden and is shown by updateStatus only once no upload is in
                // progress.
                deleteLayout.setVisibility(View.INVISIBLE);
                deleteLayout.setOnClickListener(new HomeworkDeleteClickListener(this, holder));

                LocalMediaBean media = items.get(position);
                holder.media = media;
                media.getMimeType();
                // 如果裁剪取裁剪
                String path;
                // Chooses the path to show and upload: a non-empty compressed path when
                // compressed, else a non-empty cut path when cut, else the original path;
                // compressed with an empty compressPath and cut with a set cutPath gives the cut
                // path.
                if (media.isCompressed() && media.getCompressPath() != null && !media.getCompressPath().isEmpty()) {
                    path = media.getCompressPath();
                } else if (media.isCut() && media.getCutPath() != null && !media.getCutPath().isEmpty()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }

                if (media.isCompressed() && media.getCompressPath() != null) {
                    long size = new File(media.getCompressPath()).length() / 1024L;
                    media.getCompressPath();
                }
                media.getPath();
                if (media.isCut()) {
                    media.getCutPath();
                }

                // 加载图像
                ImageLoadOptions options = new ImageLoadOptions().centerCrop().placeholder(PlaceholderConfig.placeholder);
                Glide.with(holder.itemView.getContext()).load(path).apply(options).into(imageView);

                // An upload starts when mediaSelector lists the bean and either has no state for
                // it yet or has a pending one; otherwise the row only shows its current state.
                SelectionTracker.SelectionState state = (SelectionTracker.SelectionState) mediaSelector.states.get(media);
                if (mediaSelector.indexOf(media) >= 0 && (state == null || state.pending)) {
                    uploadImage(media, path, holder);
                } else {
                    updateStatus(media, holder);
                }

                // The failed overlay's listener receives the same bean and the path chosen above.
                View.OnClickListener va = new MediaItemClickListener(holder, this, media, path);
                holder.failedLayout.setOnClickListener(va);

                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(new ResubmitImageClickListener(this, holder));
                }


            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One layout serves both view types; onBindViewHolder decides what each row shows.
            View root = inflater.inflate(R.layout.adapter_item_filter_image, parent, false);
            return new ImageViewHolder(root);
        }

        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder1) {
            ImageViewHolder holder = (ImageViewHolder) holder1;
            super.onViewAttachedToWindow(holder);
            // Redraws the overlays only if the holder still shows the bean at its position; upload
            // state may have changed while the row was off screen and out of refreshItem's reach.
            final int position = holder.getAdapterPosition();
            if (position >= 0 && position < items.size()) {
                if (holder.media == items.get(position)) {
                    updateStatus(holder.media, holder);
                }
            }
        }


        /**
         * Gives the static refreshItem access to the enclosing activity and its mediaSelector and
         * recyclerView.
         */
        ResubmitHomeworkActivity getActivity() {
            return ResubmitHomeworkActivity.this;
        }

        /**
         * Redraws one row after an upload callback, but only if the RecyclerView still uses this
         * adapter, mediaSelector lists the bean, the holder found at that index is an
         * ImageViewHolder still bound there, and it still shows the same bean; otherwise it does
         * nothing and a later bind or attach applies the state.
         */
        public static void refreshItem(ImageAdapter adapter, LocalMediaBean media) {
            ResubmitHomeworkActivity activity = adapter.getActivity();
            if (activity.recyclerView != null) {
                if (activity.recyclerView.getAdapter() == adapter) {
                    int position = activity.mediaSelector.indexOf(media);
                    if (position >= 0) {
                        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder instanceof ImageViewHolder) {
                            if (holder.getAdapterPosition() == position) {
                                ImageViewHolder h = (ImageViewHolder) holder;
                                if (h.media == media) {
                                    adapter.updateStatus(media, h);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sets the row's overlays from the bean's SelectionState: progress shows while owner is
         * non-null, the failed overlay shows while pending is true, and delete becomes visible
         * whenever progress is hidden. No state hides both overlays and shows delete; this method
         * never hides delete.
         */
        public final void updateStatus(LocalMediaBean media, ImageViewHolder holder) {
            ResubmitHomeworkActivity activity = ResubmitHomeworkActivity.this;
            SelectionTracker.SelectionState state = (SelectionTracker.SelectionState) activity.mediaSelector.states.get(media);
            boolean showProgress = state != null && state.owner != null;
            holder.progressLayout.setVisibility(showProgress ? View.VISIBLE : View.GONE);


            SelectionTracker.SelectionState failedState = (SelectionTracker.SelectionState) activity.mediaSelector.states.get(media);
            boolean showFailed = failedState != null && failedState.pending;
            holder.failedLayout.setVisibility(showFailed ? View.VISIBLE : View.GONE);

            if (showProgress == false) {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null token from acquire means no request is sent and the row is not redrawn; otherwise
         * the status is refreshed before sending so the progress overlay appears at once.
         */
        public final void uploadImage(LocalMediaBean media, String path, ImageViewHolder holder) {
            ResubmitHomeworkActivity activity = ResubmitHomeworkActivity.this;
            SelectionTracker.SelectionToken token = activity.mediaSelector.acquire(media);
            if (token == null) {
                return;
            }
            updateStatus(media, holder);

            ((PostRequest) ImageRequests.postImage(ApiUrls.uploadUrl(), path).tag(activity)).execute(new JsonCallback() {
                @Override
                public void onError(HttpResult<String> data) {
                    util.LogUtil2.log(data.error);
                    // The row is redrawn only when cancel returns true for this token.
                    if (activity.mediaSelector.cancel(token)) {
                        refreshItem(ImageAdapter.this, media);
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> data) {
                    // A result for a token that is no longer held is dropped without touching the
                    // row.
                    if (activity.mediaSelector.isHeld(token) == false) {
                        return;
                    }
                    ResubmitHomeworkActivity activity = getActivity();
                    int position = activity.mediaSelector.indexOf(media);
                    String url = data.data;
                    AvatarBean obj = ApiUrls.parseBody(data, AvatarBean.class);
                    // An unparseable body counts as a failure: the token is cancelled and the row
                    // redrawn.
                    if (obj == null) {
                        activity.mediaSelector.cancel(token);
                        refreshItem(ImageAdapter.this, media);
                        return;
                    }
                    // Only code 200 with non-empty data commits that data against the token; 200
                    // with null or empty data, or any other code, cancels it, and other codes also
                    // show the server's message in a toast. Each of these paths ends by redrawing
                    // the row.
                    if (obj.getCode() == 200) {
                        if (obj.getData() != null && obj.getData().isEmpty() == false) {
                            activity.mediaSelector.commit(token, obj.getData());
                        } else {
                            activity.mediaSelector.cancel(token);
                        }
                    } else {
                        String error = obj.getMsg();
                        Toast.makeText(ImageAdapter.this.context, error, Toast.LENGTH_SHORT).show();
                        activity.mediaSelector.cancel(token);
                    }
                    refreshItem(ImageAdapter.this, media);
                }
            });
        }

        /**
         * Holds the row's subviews and the bean it currently shows, which is null for the add
         * tile.
         */
        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final RelativeLayout progressLayout;
            public final RelativeLayout failedLayout;
            public final LinearLayout deleteLayout;
            public LocalMediaBean media;

            public ImageViewHolder(final View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.fiv);
                this.deleteLayout = itemView.findViewById(R.id.ll_del);
                this.progressLayout = itemView.findViewById(R.id.rl_progress);
                this.failedLayout = itemView.findViewById(R.id.rl_upload_failed);
            }
        }
    }
}
