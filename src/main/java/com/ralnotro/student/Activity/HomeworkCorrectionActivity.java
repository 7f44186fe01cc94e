/*
 * Shows one homework item's images in a grid and lets a grader set a score, comment, excellent
 * flag and reject switch, then posts the result as JSON. onCreate reads the paging position and
 * the correction bean from the intent; a non-zero type switches to edit mode, prefilling the form
 * and listing the bean's comments images instead of its answer images. The pictures list is shared
 * by reference with ImageAdapter, is replaced wholesale by Labels events, and is sent by
 * submitReview or updateReview together with the form fields. onActivityResult uploads a picked
 * image, and the right-title tap asks for the next item using the current paging values.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CorrectionItemQuestionBean;
import com.ralnotro.student.modle.LocalMediaBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.shehuan.niv.NiceImageView;

import app.listeners.BaseActivity2;
import app.listeners.HomeworkCorrectionCallback;
import app.listeners.HomeworkCorrectionCallback2;
import app.listeners.HomeworkCorrectionCheckListener;
import app.listeners.HomeworkCorrectionClickListener;
import app.listeners.HomeworkToggleListener;
import app.listeners.NextQuestionCallback;
import app.dialog.GridSpacingItemDecoration;
import app.json.JsonUtils;
import app.model2.Labels;
import app.ui2.CommonUtils;
import app.ui2.DensityUtils;
import text.EditTextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class HomeworkCorrectionActivity extends BaseActivity2 {
    @BindView
    ImageView ivBack, ivRight;
    @BindView
    TextView tvTitle, tvRight, tvFinish, tvScore, tvReviewAgain, tvReject;
    @BindView
    RecyclerView rvList;//批改列表
    @BindView
    EditText etComment, etScore;//批语,成绩
    @BindView
    SwitchCompat excellentSwitch, rejectSwitch;//优秀复评开关，退回
    @BindView
    LinearLayout llExcellent, llRight, llScore;
    @Nullable
    GridSpacingItemDecoration itemDecoration;
    @Nullable
    GridLayoutManager layoutManager;
    //定位显示位置第几页第几个
    public int pageSize = 20, index = 0, pageNum = 1, sortType = 2, type = 0, courseId = 0;
    /**
     * One list shared by reference with adapter.imagePaths, so clearing or adding here changes
     * what the grid shows once notified; both review methods send it under comments.
     */
    final ArrayList<String> pictures = new ArrayList<>();
    public boolean isEditMode = false;
    /**
     * Prefilled from the bean in edit mode, where excellentSwitch starts checked only when this
     * equals 1; sent as isExcellent unless the review is a rejection.
     */
    public int excellent = 0;
    CorrectionItemQuestionBean correctionItem;
    private Unbinder unbinder;

    ImageAdapter adapter;
    int pendingIndex = -1;
    public static final int FLAG_DEFAULT = 0;


    /**
     * Posts a first-time review and needs correctionItem non-null, since its id is read. Rejecting
     * forces the score to "0", so a rejection never stops at the empty-score toast; otherwise an
     * empty score field shows a toast and nothing is sent. Example: reject false, score field
     * "85", excellent 1 gives isReject 0, isExcellent 1, score "85"; reject true gives isReject 1,
     * isExcellent 0, score "0".
     */
    public static void submitReview(HomeworkCorrectionActivity activity, boolean reject) {
        String score = EditTextUtils.getText(activity.etScore);
        if (reject) {
            score = "0";
        }
        if (score.isEmpty()) {
            activity.showToast("请完善成绩！");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", activity.correctionItem.getId());
            params.put("comment", activity.etComment.getText().toString().trim());
            params.put("comments", activity.pictures);
            params.put("courseId", activity.courseId);
            params.put("score", score);
            if (reject) {
                params.put("isReject", 1);
                params.put("isExcellent", 0);
            } else {
                params.put("isReject", 0);
                params.put("isExcellent", activity.excellent);
            }
            // Tagging the request with the activity lets OkGo cancel it by that tag.
            String body = JsonUtils.toJson(params);
            ((PostRequest) new LoggedPostRequest("https://api.school.example/api/celery/correct/teacher/review", body)
                    .tag(activity)).execute(new HomeworkCorrectionCallback2(activity, activity));
        }
    }

    /**
     * Same checks and body fields as submitReview, sent to the update endpoint; only this path
     * hands the reject flag on to its callback.
     */
    public static void updateReview(HomeworkCorrectionActivity activity, boolean reject) {
        String score = EditTextUtils.getText(activity.etScore);
        if (reject) {
            score = "0";
        }
        if (score.isEmpty()) {
            activity.showToast("请完善成绩！");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", activity.correctionItem.getId());
            params.put("courseId", activity.courseId);
            params.put("comment", activity.etComment.getText().toString().trim());
            params.put("score", score);
            params.put("comments", activity.pictures);
            if (reject) {
                params.put("isReject", 1);
                params.put("isExcellent", 0);
            } else {
                params.put("isReject", 0);
                params.put("isExcellent", activity.excellent);
            }
            String body = JsonUtils.toJson(params);
            ((PostRequest) new LoggedPostRequest("https://api.school.example/api/celery/correct/teacher/review/update",
                    body).tag(activity)).execute(new HomeworkCorrectionCallback(activity, activity, reject));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; any other result just reaches the
        // superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> medias = app.picker.PictureSelectorHelper.getSelectedMedia(data);
                ArrayList<LocalMediaBean> selectList = new ArrayList<>();
                for (LocalMedia localMedia : medias) {
                    LocalMediaBean localMediaBean = new LocalMediaBean();
                    localMediaBean.setCutPath(localMedia.f);
                    localMediaBean.setCut(localMedia.j);
                    localMediaBean.setChecked(localMedia.i);
                    localMediaBean.setCompressed(localMedia.o);
                    localMediaBean.setDuration(localMedia.h);
                    localMediaBean.setHeight(localMedia.q);
                    localMediaBean.setMimeType(localMedia.a());
                    localMediaBean.setNum(localMedia.l);
                    localMediaBean.setPath(localMedia.b);
                    localMediaBean.setPictureType(localMedia.a());
                    localMediaBean.setPosition(localMedia.k);
                    localMediaBean.setWidth(localMedia.p);
                    localMediaBean.setCompressPath(localMedia.e);

                    selectList.add(localMediaBean);
                }
                // Only the first picked item is uploaded, and an empty pick uploads nothing.
                if (!medias.isEmpty()) {
                    LocalMedia localMedia = medias.get(0);
                    String photoPath = localMedia.o && !TextUtils.isEmpty(localMedia.e) ? localMedia.e : localMedia.j && !TextUtils.isEmpty(localMedia.f) ? localMedia.f : localMedia.b;
                    // The current pictures count, the index just past the last image, is handed to
                    // the upload callback as its position.
                    int position = pictures.size();

                    PostRequest<String> request = com.ralnotro.student.netUrl.ImageRequests.postImage("https://api.school.example/api/graft/upload/picture", photoPath);
                    request.tag(this).execute(new ImageUploadCallback(this, this, position));
                }
            }
        }
    }

    /**
     * Returns early while the activity is finishing, so no dialog opens on a closing window. The
     * dialog wires a DialogActionCallback built with this activity and 3, plus a lambda that does
     * nothing.
     */
    void showCorrectionDialog() {
        if (isFinishing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.b = "温馨提示";
        builder.a("确定要重新批改吗？");
        builder.f(getColor(R.color.live_blue));
        builder.m = "确定";
        builder.d(getColor(R.color.live_text_color));
        builder.o = getString(R.string.live_cancel);
        builder.v = new DialogActionCallback(this, 3);
        builder.w = (dialog, which) -> {
        };
        new MaterialDialog(builder).show();
    }

    /**
     * ButterKnife.bind must follow setContentView so the views exist, because nearly every later
     * line touches a bound view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_correction);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so Labels events reach onMainEventBus
        // only while the activity is alive.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);//0新作业 1修改重批 ;
        courseId = getIntent().getIntExtra("courseId", 0);
        sortType = getIntent().getIntExtra("sortType", 2);
        pageSize = getIntent().getIntExtra("pageSize", 20);
        index = getIntent().getIntExtra("index", 0);
        pageNum = getIntent().getIntExtra("pageNum", 1);
        correctionItem = (CorrectionItemQuestionBean) getIntent().getSerializableExtra("correctionBean");
        ivBack.setVisibility(View.VISIBLE);

        tvTitle.setVisibility(View.VISIBLE);
        // Shows the bean's userId when it is positive, otherwise a fixed heading: userId 1024
        // shows "1024", while userId 0 or a null bean shows the heading.
        tvTitle.setText(correctionItem != null && correctionItem.getUserId() > 0 ? String.valueOf(correctionItem.getUserId()) : "作业批改");

        if (correctionItem != null) {
            // The score is formatted with at most two decimals, so 87.5 shows as "87.5", 90.0 as
            // "90" and 87.456 as "87.46".
            if (type != FLAG_DEFAULT) {//重批中
                isEditMode = true;
                excellent = correctionItem.isExcellent();
                etComment.setText(correctionItem.getComment() == null ? "" : correctionItem.getComment());
                etScore.setText(new DecimalFormat("0.##").format(correctionItem.getScore()));
                // These setChecked calls run before the switch listeners are attached below, so
                // they trigger none of them.
                rejectSwitch.setChecked(false);
                excellentSwitch.setChecked(excellent == 1);
            }
            // Images load only when the answer list is non-null; in edit mode the comments list
            // must also be non-null and is the one copied in. addAll keeps pictures the same
            // object the adapter will hold.
            if (correctionItem.getAnswerList() != null && (!isEditMode || correctionItem.getCommentsList() != null)) {
                pictures.addAll(isEditMode ? correctionItem.getCommentsList() : correctionItem.getAnswerList());
            }
        }
        // One width-based column count sizes both the grid and its 10dp spacing decoration;
        // onConfigurationChanged recomputes the two together.
        int spanWidth = CommonUtils.getGridColumnsByWidth(this);
        layoutManager = new GridLayoutManager(this, spanWidth);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        itemDecoration = new GridSpacingItemDecoration(spanWidth, DensityUtils.dpToPx(HomeworkCorrectionActivity.this, 10), DensityUtils.dpToPx(this, 10));
        rvList.addItemDecoration(itemDecoration);

        adapter = new ImageAdapter(this);
        adapter.imagePaths = pictures;
        rvList.setAdapter(adapter);
        // onBindViewHolder attaches item tap handlers only when this is non-null, so it must be
        // set before rows are bound.
        adapter.itemClickListener = new HomeworkCorrectionListener(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // Edit mode hides the add-image icon and shows the llRight group with the confirm-edit
        // label; new grading does the reverse with the finish label.
        if (isEditMode) {//正常编辑
            ivRight.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
            tvFinish.setText("确认修改");
        } else {
            llRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.ic_add_img);
            tvFinish.setText("完成批改");
        }

        // Checking reject hides the excellent and score rows and unchecks the excellent switch;
        // unchecking shows both rows again. The score text is left in place because both review
        // methods send "0" whenever reject is set.
        rejectSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llExcellent.setVisibility(View.GONE);
                llScore.setVisibility(View.GONE);
                excellentSwitch.setChecked(false);
            } else {
                llExcellent.setVisibility(View.VISIBLE);
                llScore.setVisibility(View.VISIBLE);
            }
        });
        excellentSwitch.setOnCheckedChangeListener(new HomeworkCorrectionCheckListener(this));
        tvReject.setOnClickListener(new HomeworkCorrectionClickListener(this));
        tvFinish.setOnClickListener(new HomeworkToggleListener(this));
    }

    /**
     * One handler for the four views the binding wires, told apart by view id. The right-title
     * branch needs correctionItem non-null and sends its id, review time and score along with the
     * paging values to NextQuestionCallback.
     */
    @OnClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {//返回
            finish();
        } else if (view.getId() == R.id.iv_close_right) {//右上角
            CommonUtils.openPictureSelectorWithType(HomeworkCorrectionActivity.this, 1, CommonUtils.getGridColumnsByWidth(HomeworkCorrectionActivity.this));
        } else if (view.getId() == R.id.tv_left_title) {//重新批改
            showCorrectionDialog();
        } else if (view.getId() == R.id.tv_right_title) {//下一个复查
            HttpParams httpParams = new HttpParams();
            httpParams.put("id", correctionItem.getId());
            httpParams.put("courseId", courseId);
            httpParams.put("reviewTime", correctionItem.getReviewTime());
            httpParams.put("score", correctionItem.getScore());
            httpParams.put("sortType", sortType);
            httpParams.put("pageNum", pageNum);
            httpParams.put("index", index);
            httpParams.put("pageSize", pageSize);
            GetRequest<String> request = ImageRequests.get("https://api.school.example/api/celery/correct/teacher/next/new", httpParams);
            request.tag(this).execute(new NextQuestionCallback(HomeworkCorrectionActivity.this, this));
        }
    }


    /*适配器*/
    class ImageAdapter extends RecyclerView.Adapter {
        private final LayoutInflater inflater;
        public List<String> imagePaths = new ArrayList();

        public ImageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * getItemCount yields positions 0 to size-1, so bound rows report type 2, and
         * onCreateViewHolder inflates the same layout for either type.
         */
        @Override
        public int getItemViewType(int position) {
            boolean shouldShowAddItem = position == imagePaths.size();
            return shouldShowAddItem ? 1 : 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_item_filter_image, parent,
                    false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Delete handles appear only outside edit mode; the listener is reattached on every
            // bind because holders are recycled across positions.
            if (!isEditMode) {
                viewHolder.deleteView.setVisibility(View.VISIBLE);
                viewHolder.deleteView.setOnClickListener(new RemoveItemClickListener(this, viewHolder));
            } else {
                viewHolder.deleteView.setVisibility(View.GONE);
            }
            String imagePath = imagePaths.get(position);
            // Glide loads the trimmed path center-cropped, caching both the source and transformed
            // images on disk.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(imagePath.trim())
                    .apply(options)
                    .into(viewHolder.imageView);
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new HomeworkItemClickListener(this, viewHolder));
            }
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        ItemClickListener itemClickListener;
        /*缓存对象viewHolder.imageView 对象信息 解决重复实例化对象耗时*/
        class ImageViewHolder extends RecyclerView.ViewHolder {
            NiceImageView imageView;
            LinearLayout deleteView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = (NiceImageView) itemView.findViewById(R.id.fiv);
                deleteView = itemView.findViewById(R.id.ll_del);
                RelativeLayout progressView = itemView.findViewById(R.id.rl_progress);
                RelativeLayout failedView = itemView.findViewById(R.id.rl_upload_failed);
            }
        }

    }

    public interface ItemClickListener {}

    /**
     * Recomputes the column count after rotation or resize. Span count updates in place, but the
     * spacing decoration is replaced because it was built with the old count, and removing the old
     * one first keeps spacing from stacking. The refresh task is posted so it runs after the
     * current layout pass.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int spanWidth = CommonUtils.getGridColumnsByWidth(HomeworkCorrectionActivity.this);
        if (layoutManager != null) {
            layoutManager.setSpanCount(spanWidth);
        }
        if (itemDecoration != null) {
            rvList.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new GridSpacingItemDecoration(spanWidth, DensityUtils.dpToPx(HomeworkCorrectionActivity.this, 10), DensityUtils.dpToPx(this, 10));
        rvList.addItemDecoration(itemDecoration);
        rvList.post(new HomeworkRefreshTask(this));

    }

    /**
     * Runs on the main thread. A null or empty label list is ignored; otherwise it replaces every
     * picture, and notifyDataSetChanged redraws the whole grid since imagePaths is still the same
     * list.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Labels eventData) {
        ArrayList<String> labels = eventData.labels;
        if (labels != null && !labels.isEmpty()) {
            pictures.clear();
            pictures.addAll(labels);
            adapter.imagePaths = pictures;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
