/*
 * Shows one exercise question and collects photos as the answer. onCreateView reads the question
 * from the fragment arguments, renders its HTML subject with centred inline images, and builds a
 * four-column grid of picked media. Each picked image is uploaded, and the result is recorded in a
 * SelectionTracker. saveAnswer then writes the comma-joined uploaded URLs into both the host
 * activity's item list and its answer list. The media list, URL list and tracker are borrowed from
 * the question item and written back to it, so they outlive this view. onCreateView must run
 * before picker results or adapter callbacks, because it sets item, adapter and these lists.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;
import app.click2.ClickHandler;
import app.listener2.SwitchClickListener;
import app.storage.ApiUrls;
import app.dialog.GridSpacingItemDecoration;
import app.sorting.SortComparator;
import app.ui2.ClickThrottle;
import app.ui2.DensityUtils;
import app.ui2.SelectionTracker;
import app.net.response.HttpResult;
import text.ClickableLinkMovement;
import text.HtmlImageGetter;
import text.CenteredImageSpan;
import text.ListTagHandler;
import image.pick.ImagePickerResults;
import callback.JsonCallback;
import util.LogUtil2;
import imageload.ImageLoadOptions;
import imageconfig.PlaceholderConfig;
import net.jalvovia.HttpManager;
import com.lzy.okgo.request.PostRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.AvatarBean;
import com.ralnotro.student.modle.LocalMediaBean;
import com.ralnotro.student.modle.MyClassItemBean;
import com.ralnotro.student.modle.MyclassResultBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClassItemsSubFragment extends BaseAnswerQuestionsFragment implements View.OnClickListener {
    /**
     * Created in onCreateView; onClick only consults it and does nothing further.
     */
    public ClickThrottle clickHandler;

    public final static int DEFAULT_INDEX = 0;
    public ClassItemsSubActivity activity;
    public int position, totalSize;
    public MyClassItemBean.DataBean item;
    public String subjectHtml;
    public ListTagHandler tagHandler;
    public List<LocalMediaBean> selectList;
    public List<String> urlImgList;
    public SelectionTracker<LocalMediaBean> imageUploads;
    public MediaAdapter adapter;
    /**
     * Handed to the adapter as selectMax, so the grid holds at most three media tiles and shows an
     * add tile only while fewer are picked.
     */
    public final int maxCount = 3;
    /**
     * Passed to ImagePickerResults and persisted under "study_taking_photo" so it survives
     * activity recreation while the camera is open.
     */
    public boolean takingPhoto;
    /**
     * Given to MediaAdapter as its action callback.
     */
    public final ActionListenerAdapter itemCallback = new ActionListenerAdapter(this, 12);
    public TextView titleView, usedNumView, totalView, bodyView;
    public MyTestScrollView scrollView;
    public RecyclerView recyclerView;
    public RelativeLayout analysisLayout;

    /**
     * The answer is the uploaded URLs joined with commas, but only when every selected media has a
     * URL; otherwise it is empty. Example: three images with URLs a, b, c give "a,b,c"; three
     * images with two URLs give "". The value is written to the activity's item at this position
     * and to the matching exercise question.
     */
    public final void saveAnswer() {
        // Quits while the view has not been set up yet, or when the host is not a
        // ClassItemsSubActivity.
        if (item == null || imageUploads == null || activity == null) return;
        StringBuilder uA = selectList.size() == urlImgList.size() ? new StringBuilder(TextUtils.join(",", urlImgList)) : new StringBuilder();
        StringBuilder finalUA = uA;

        ClassItemsSubActivity activity = this.activity;
        int currentQuestionNum = position;
        List<MyClassItemBean.DataBean> items = activity.items;
        // Only the items list is bounds-checked; the answer's question list is expected to have an
        // entry at the same index.
        if (items == null || activity.answer == null || currentQuestionNum < 0 || currentQuestionNum >= items.size()) return;
        MyclassResultBean.ExerciseQuestion answerItem = activity
                .answer
                .getExerciseQuestionList()
                .get(currentQuestionNum);
        activity.items.get(currentQuestionNum).setMyResult(finalUA.toString());
        // Used time is recorded only when the answer actually changes and this page is the
        // activity's current one. It equals now minus activity.startTime, for example 45000 ms
        // after a start 45 s earlier.
        if (!finalUA.toString().equals(answerItem.getMyResult())) {
            answerItem.setMyResult(finalUA.toString());
            if (currentQuestionNum == activity.currentIndex)
                answerItem.setUsedTime(System.currentTimeMillis() - activity.startTime);
        }
    }

    /**
     * Builds a full-width bottom sheet with a camera option and an album option. Each option's
     * listener receives the dialog.
     */
    public final void showPicChooseDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.myBottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sub_picture_choose, null);
        TextView takingPic = inflate.findViewById(R.id.tv_taking_pic);
        TextView pic = inflate.findViewById(R.id.tv_pic);
        //拍照
        takingPic.setOnClickListener(new ClickHandler(15, this, dialog));
        //相册
        pic.setOnClickListener(new SwitchClickListener(11, this, dialog));
        dialog.setContentView(inflate);
        // Read after setContentView, because the view was inflated without a parent and only gets
        // layout params once it is attached to the dialog.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        //设置弹出dialog的默认宽度等于屏幕宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        //设置dialog从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // This later call overrides the earlier false, so tapping outside does dismiss the sheet.
        dialog.setCanceledOnTouchOutside(true);
        //添加动画
        dialog.getWindow().setWindowAnimations(R.style.myBottomDialog_Animation);
        //弹出dialog
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 188 is the media picker's result; other codes are ignored here.
            case 188:
                List<LocalMedia> selectList = ImagePickerResults.selectResults(getContext(), resultCode, data, "ClassItemsSubFragment", takingPhoto, item.getQuestionId());
                // A null result means nothing usable came back, so the list and answer stay
                // unchanged.
                if (selectList == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK && requestCode == 188) {
                    ArrayList<LocalMediaBean> localMediaBeans = new ArrayList<>();

                    // Converts each picked LocalMedia into a LocalMediaBean, keeping the picker's
                    // order.
                    for (LocalMedia media : selectList) {
                        LocalMediaBean bean = new LocalMediaBean();
                        bean.setCutPath(media.f);
                        bean.setCut(media.j);
                        bean.setChecked(media.i);
                        bean.setCompressed(media.o);
                        bean.setDuration(media.h);
                        bean.setHeight(media.q);
                        bean.setMimeType(media.a());
                        bean.setNum(media.l);
                        bean.setPath(media.b);
                        bean.setPictureType(media.a());
                        bean.setPosition(media.k);
                        bean.setWidth(media.p);
                        bean.setCompressPath(media.e);
                        localMediaBeans.add(bean);
                    }
                    // Appends to the list shared with the item and the adapter. Saving right away
                    // usually stores an empty answer, because the new media have no URLs until
                    // their uploads commit.
                    this.selectList.addAll(localMediaBeans);
                    saveAnswer();
                    MediaAdapter adapter = this.adapter;
                    adapter.mediaList = this.selectList;
                    // Rebinding lets onBindViewHolder start uploads for the new entries.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false on a fresh start.
        takingPhoto = savedInstanceState != null && savedInstanceState.getBoolean("study_taking_photo");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        clickHandler = new ClickThrottle();
        // The arguments must carry "currentNo", "size" and "itemlist"; a missing bundle or item
        // would fail on the lines below.
        position = getArguments().getInt("currentNo");
        totalSize = getArguments().getInt("size");
        item = (MyClassItemBean.DataBean) getArguments().getSerializable("itemlist");
        View contentView = inflater.inflate(R.layout.fragment_class_items_sub, container, false);

        analysisLayout = contentView.findViewById(R.id.tv_analysis);
        titleView = contentView.findViewById(R.id.tv_tittle);
        usedNumView = contentView.findViewById(R.id.tv_usednum);
        totalView = contentView.findViewById(R.id.tv_total);
        bodyView = contentView.findViewById(R.id.tv_body);
        recyclerView = contentView.findViewById(R.id.rv_list);
        scrollView = contentView.findViewById(R.id.myScrollview);
        // Posted so the reset runs after layout, so each question opens scrolled to the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        // When another activity hosts this fragment, activity stays null and saveAnswer does
        // nothing.
        if (getActivity() instanceof ClassItemsSubActivity) {
            activity = (ClassItemsSubActivity) getActivity();
        }

        tagHandler = new ListTagHandler();
        // On the first view creation the fragment adopts the item's lists and tracker, building a
        // tracker only if the item has none. It then stores them back on the item, so a recreated
        // view keeps its upload state. The tracker flag is true whenever myResult is anything but
        // the empty string, including null.
        if (imageUploads == null) {
            selectList = item.getSelectList();
            urlImgList = item.getUrlImgList();
            imageUploads = item.getImageUploads();
            if (imageUploads == null) {
                imageUploads = new SelectionTracker<>(selectList, urlImgList, !"".equals(item.getMyResult()));
            }
            item.setSelectList(selectList);
            item.setUrlImgList(urlImgList);
            item.setImageUploads(imageUploads);
        }

        final String subject;
        item.getQuestionType();

        subject = item.getSubject();
        // Html.fromHtml collapses raw newlines, so they are turned into explicit line breaks
        // first.
        subjectHtml = subject.replace("\n", "<br>");

        Map map = item.getOptions();
        List entries = new ArrayList(map.entrySet());
        Collections.sort(entries, new SortComparator(4));

        titleView.setText("题目");
        // position is zero-based, so question 0 of 5 displays "1" and " / 5".
        usedNumView.setText(position + 1 + "");
        totalView.setText(" / " + totalSize);

        // Images are fetched through HtmlImageGetter into bodyView; ListTagHandler handles the
        // list tags.
        Spanned spannedText = Html.fromHtml(subjectHtml, new HtmlImageGetter(bodyView, getActivity()), tagHandler);
        if (spannedText instanceof SpannableStringBuilder) {
            // 用居中的图片span替换默认的ImageSpan
            final SpannableStringBuilder sBuilder = (SpannableStringBuilder) spannedText;
            // The span array is taken before the loop, so replacing spans inside it is safe. Each
            // replacement keeps the original drawable and range, and the old span is removed
            // afterwards.
            ImageSpan[] spans = sBuilder.getSpans(0, sBuilder.length(), ImageSpan.class);
            for (ImageSpan span : spans) {
                final int start = sBuilder.getSpanStart(span);
                final int end = sBuilder.getSpanEnd(span);
                Drawable drawable = span.getDrawable();
                sBuilder.setSpan(new CenteredImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                sBuilder.removeSpan(span);
            }
        }
        bodyView.setText(spannedText);
        // Needed for clickable spans in the subject to react to taps.
        bodyView.setMovementMethod(ClickableLinkMovement.getInstance());

        analysisLayout.setOnClickListener(new UploadSubmitClickListener(this));

        // Four columns with 10 dp spacing both ways; the decoration is added only while the
        // fragment is attached to an activity.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 10.0F),
                    DensityUtils.dip2px(getActivity(), 10.0F)));
        }
        // The adapter shares selectList, so entries appended in onActivityResult appear after
        // notifyDataSetChanged.
        MediaAdapter mediaAdapter = new MediaAdapter(getActivity(), itemCallback);
        adapter = mediaAdapter;
        mediaAdapter.mediaList = selectList;
        mediaAdapter.selectMax = maxCount;
        recyclerView.setAdapter(mediaAdapter);
        adapter.itemClickListener = new ClassItemsSubFragmentListener(this);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Saves before the view goes away, then clears the tracker's active state. It also cancels
        // every request tagged with this fragment in uploadImage.
        saveAnswer();
        super.onDestroyView();
        if (imageUploads != null) {
            imageUploads.clearActive();
        }
        HttpManager.InstanceHolder.instance.cancelTag(this);
    }

    @Override
    public void onPause() {
        // Saving on pause also stores the answer when the user leaves the screen without
        // destroying the view.
        saveAnswer();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so the flag is part of the saved state restored in onCreate.
        outState.putBoolean("study_taking_photo", takingPhoto);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base class receives null rather than the saved bundle.
        super.onActivityCreated(null);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within the throttle window are dropped.
        if (clickHandler.isThrottled(v.getId())) {
            return;
        }
    }

    /**
     * Empty marker type used for the adapter's itemClickListener field.
     */
    public interface OnItemClickListener2 {
    }

    /**
     * Empty marker type used for the adapter's callback field.
     */
    public interface OnItemActionListener {
    }

    /**
     * 图片或视屏适配器
     */
    public final class MediaAdapter extends RecyclerView.Adapter {
        public final OnItemActionListener callback;
        public final Context context;
        public final LayoutInflater inflater;
        /**
         * Replaced by the fragment with its shared selectList.
         */
        public List<LocalMediaBean> mediaList = new ArrayList<>();
        /**
         * Default cap; the fragment overrides it with maxCount.
         */
        public int selectMax = 9;
        public OnItemClickListener2 itemClickListener;
        public final ClassItemsSubFragment outer = ClassItemsSubFragment.this;

        public MediaAdapter(FragmentActivity context, ActionListenerAdapter callback) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.callback = callback;
        }

        /**
         * Refreshes the progress/failure state of the visible holder still bound to the given media.
         */
        public void refreshItemView(MediaAdapter adapter, LocalMediaBean bindMedia) {
            // Nothing is updated when the grid has been detached or given another adapter. The
            // tracker's index of the media serves as the adapter position. The holder must still
            // point at the same media, because a recycled holder may now show a different image.
            final ClassItemsSubFragment fragment = adapter.getOuterFragment();
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null && recyclerView.getAdapter() == adapter) {
                int index = fragment.imageUploads.indexOf(bindMedia);
                if (index >= 0) {
                    RecyclerView.ViewHolder viewHolder = fragment.recyclerView.findViewHolderForAdapterPosition(index);
                    if (viewHolder instanceof MediaViewHolder && viewHolder.getAdapterPosition() == index) {
                        MediaViewHolder holder = (MediaViewHolder) viewHolder;
                        if (holder.bindMedia == bindMedia) {
                            adapter.updateItemState(bindMedia, holder);
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // An extra add tile is shown while under the cap. With selectMax 3, two media give
            // three items, the last being the add tile; three media give exactly three.
            return mediaList.size() < selectMax ? mediaList.size() + 1 : mediaList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The add tile sits just past the last media, at index mediaList.size(). Both types
            // share one holder layout.
            final boolean isShowAddItem = position == mediaList.size();
            return isShowAddItem ? 1 : 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MediaViewHolder(inflater.inflate(R.layout.adapter_item_filter_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
            MediaViewHolder holder = (MediaViewHolder) baseHolder;
            // Cleared first, so an add tile or a recycled holder never keeps a stale media
            // reference that refreshItemView or onViewAttachedToWindow could match.
            holder.bindMedia = null;
            final int viewType = getItemViewType(position);
            if (viewType == 1) {
                holder.imageView.setImageResource(R.drawable.item_add_img);
                holder.imageView.setOnClickListener(new ClearClickListener(this));
                holder.deleteLayout.setVisibility(View.INVISIBLE);
                return;
            }
            // Hidden until updateItemState finds no upload in progress.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.deleteLayout.setOnClickListener(new RemoveItemClickListener(this, holder));
            final LocalMediaBean bindMedia = mediaList.get(position);
            holder.bindMedia = bindMedia;
            final String imgPath;
            bindMedia.getMimeType();

            // Path priority is compressed, then cropped, then original. For example, a cropped but
            // uncompressed image loads its cut path, and an empty compress path falls through to
            // the next choice.
            if (bindMedia.isCompressed() && bindMedia.getCompressPath() != null && !bindMedia.getCompressPath().isEmpty()) {
                // 1.如果压缩了,以压缩为主
                imgPath = bindMedia.getCompressPath();
            } else {
                // 2.裁剪过,以裁剪为主
                if (bindMedia.isCut() && bindMedia.getCutPath() != null && !bindMedia.getCutPath().isEmpty()) {
                    imgPath = bindMedia.getCutPath();
                } else {
                    // 3.原图
                    imgPath = bindMedia.getPath();
                }
            }

            if (bindMedia.isCompressed() && bindMedia.getCompressPath() != null) {
                File file = new File(bindMedia.getCompressPath());
                long fileSize = file.length() / 1024;
                bindMedia.getCompressPath();
            }

            bindMedia.getPath();
            if (bindMedia.isCut()) {
                bindMedia.getCutPath();
            }

            // Loads the chosen path centre-cropped, with the configured placeholder.
            final ImageLoadOptions options = new ImageLoadOptions().centerCrop().config(PlaceholderConfig.placeholder);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(imgPath).apply(options).into(holder.imageView);

            final SelectionTracker<LocalMediaBean> upload = imageUploads;
            final SelectionTracker.SelectionState state = (SelectionTracker.SelectionState) upload.stateByItem.get(bindMedia);
            // An upload starts when the tracker holds this media and has no state for it or a
            // pending one. Because pending also drives the failure overlay, rebinding a failed
            // tile retries the upload.
            if (upload.indexOf(bindMedia) >= 0 && (state == null || state.pending)) {
                uploadImage(bindMedia, imgPath, holder);
            } else {
                updateItemState(bindMedia, holder);
            }
            // The failure overlay receives the same media and path that were used for loading.
            View.OnClickListener itemClick = new ItemClickListener(holder, this, bindMedia, imgPath);
            holder.uploadFailedLayout.setOnClickListener(itemClick);
            // A preview tap handler is attached only once the fragment has set itemClickListener.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new PreviewClickListener(this, holder));
            }
        }

        public final void uploadImage(LocalMediaBean bindMedia, String imgPath, MediaViewHolder holder) {
            final SelectionTracker<LocalMediaBean> upload = imageUploads;
            // A null token means the tracker would not hand out the media, so no request is sent
            // and the tile is left as it is.
            final SelectionTracker.SelectionToken token = upload.acquire(bindMedia);
            if (token == null) {
                return;
            }
            // Shows the progress overlay before the request runs. The request is tagged with the
            // fragment so onDestroyView can cancel it.
            updateItemState(bindMedia, holder);
            ((PostRequest) ImageRequests.postImage(ApiUrls.uploadImageUrl(), imgPath).tag(getOuterFragment()))
                    .execute(new JsonCallback() {
                        @Override
                        public void onSuccess(HttpResult<String> result) {
                            // Results for a token the tracker no longer holds are dropped, for
                            // example after a cancel or clearActive.
                            if (!upload.isHeld(token)) {
                                return;
                            }
                            final ClassItemsSubFragment fragment = getOuterFragment();
                            int index = fragment.imageUploads.indexOf(bindMedia);
                            final String data = result.data;
                            AvatarBean bean = ApiUrls.parseResult(result, AvatarBean.class);
                            // An unparseable body releases the token and refreshes the tile,
                            // returning early so the refresh runs only once.
                            if (bean == null) {
                                upload.cancel(token);
                                refreshItemView(MediaAdapter.this, bindMedia);
                                return;
                            } else if (bean.getCode() == 200) {
                                if (bean.getData() == null || bean.getData().isEmpty()) {
                                    upload.cancel(token);
                                } else {
                                    upload.commit(token, bean.getData());
                                    fragment.saveAnswer();
                                }
                            } else {
                                String msg = bean.getMsg();
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                upload.cancel(token);
                            }
                            refreshItemView(MediaAdapter.this, bindMedia);
                        }

                        @Override
                        public void onError(HttpResult<String> result) {
                            LogUtil2.logError(result.error);
                            // The tile refreshes only if the cancel actually took effect.
                            if (getOuterFragment().imageUploads.cancel(token)) {
                                refreshItemView(MediaAdapter.this, bindMedia);
                            }
                        }
                    });
        }

        /**
         * Progress shows while the state has an owner, and the failure overlay shows while it is
         * pending. The delete button is only ever revealed here; onBindViewHolder hides it before
         * this runs.
         */
        public final void updateItemState(LocalMediaBean bindMedia, MediaViewHolder holder) {
            final ClassItemsSubFragment fragment = getOuterFragment();

            final SelectionTracker.SelectionState state = (SelectionTracker.SelectionState) fragment.imageUploads.stateByItem.get(bindMedia);
            final boolean inProgress = state != null && state.owner != null;
            holder.progressLayout.setVisibility(inProgress ? View.VISIBLE : View.GONE);

            final boolean uploadFailed = (state != null && state.pending);
            holder.uploadFailedLayout.setVisibility(uploadFailed ? View.VISIBLE : View.GONE);

            if (!inProgress) {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder bHolder) {
            // Upload callbacks that fired while the tile was off screen could not find its holder.
            // State is therefore re-applied on attach, but only if the holder still maps to the
            // media at its position.
            final MediaViewHolder holder = (MediaViewHolder) bHolder;
            super.onViewAttachedToWindow(holder);
            final int holderPosition = holder.getAdapterPosition();
            if (holderPosition >= 0 && holderPosition < mediaList.size()
                    && holder.bindMedia == mediaList.get(holderPosition)) {
                updateItemState(holder.bindMedia, holder);
            }
        }

        private ClassItemsSubFragment getOuterFragment() {
            return ClassItemsSubFragment.this;
        }

        /**
         * Holds one grid tile. bindMedia stays null for the add tile.
         */
        public final class MediaViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout deleteLayout;
            public final RelativeLayout progressLayout;
            public final RelativeLayout uploadFailedLayout;
            public LocalMediaBean bindMedia;
            public final ImageView imageView;

            public MediaViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.fiv);
                deleteLayout = itemView.findViewById(R.id.ll_del);
                progressLayout = itemView.findViewById(R.id.rl_progress);
                uploadFailedLayout = itemView.findViewById(R.id.rl_upload_failed);
            }
        }
    }

}
