/*
 * Shows a permit form filled from a PermitBean.DataBean passed in the intent, lets the user upload
 * an avatar photo, and takes a name and phone number. When onActivityResult sees code 1001,
 * uploadAvatar posts the captured file. On success it stores the returned address in avatarUrl and
 * shows it, and it then deletes the capture. showConfirmDialog checks avatarUrl, the name and the
 * phone before it asks for confirmation. The static submitCertificate(activity, dialog) forwards
 * to the instance method, which posts avatarUrl with the typed values. An avatar therefore has to
 * be uploaded before a permit can be submitted.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.AvatarBean;
import com.ralnotro.student.modle.PermitBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.CreatePermitCallback;
import app.callbacks2.DispatchListener;
import app.room.MultiCallbackC;
import app.listener.ViewClickDispatcher;
import app.listener.BackClickAction;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;
import app.ui2.AppUtils;
import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import app.ui2.GlideRequestBuilder;
import app.ui2.PhotoCaptureUtils;
import fileutil.FileUtils;
import imageload.ImageLoadOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.storage.ApiUrls;

import java.io.File;
import java.util.HashMap;

public class CreatePermitActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_titile)
    TextView tvTitile;

    @BindView(R.id.tv_photo)
    TextView tvPhoto;

    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;

    @BindView(R.id.tv_touxiang)
    TextView tvTouxiang;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.bt_confirm)
    TextView btConfirm;

    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;

    @BindView(R.id.tv_sid)
    TextView tvSid;

    @BindView(R.id.tv_seatid)
    TextView tvSeatid;

    /**
     * Permit record from the "data" extra. When it is null, onCreate stops after the title, so no
     * fields are filled and the confirm and photo rows get no listener.
     */
    public PermitBean.DataBean permitData;

    /**
     * Course id from the "courseId" extra. It defaults to permitData's course id, or to 0 when
     * there is no permitData.
     */
    public long courseId;
    //用于存储上传之后得到的头像的URL地址
    public String avatarUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_permit);
        ButterKnife.bind(this);

        permitData = (PermitBean.DataBean) getIntent().getSerializableExtra("data");
        courseId = getIntent().getLongExtra("courseId", permitData == null ? 0 : permitData.getCourseId());

        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("听课证");

        // Without permit data there is nothing to show. The back icon still works, because its
        // click is bound separately.
        if (permitData == null) {
            return;
        }

        // A null avatar shows the text placeholder instead of the image view. The circle-cropped
        // load below still runs with the null source.
        if (permitData.getAvatar() == null) {
            tvTouxiang.setVisibility(View.VISIBLE);
            ivTouxiang.setVisibility(View.GONE);
        } else {
            tvTouxiang.setVisibility(View.GONE);
            ivTouxiang.setVisibility(View.VISIBLE);
        }
        //头像
        EventTracker.withFragmentActivity(this).load(permitData.getAvatar())
                .circleCrop()
                .into(ivTouxiang);
        //学号
        tvSid.setText(permitData.getSid());
        //座位号
        tvSeatid.setText(permitData.getSeatNum());
        //生成听课证
        btConfirm.setOnClickListener(new ViewClickDispatcher(this, 27));

        rlPhoto.setOnClickListener(new BackClickAction(this, 28));
    }


    /**
     * 弹出确定生成听课证确认提醒
     */
    public static void showConfirmDialog(CreatePermitActivity activity) {

        // The checks run in order and stop at the first failure with a toast: an uploaded avatar,
        // a name of at least 2 characters, then a phone of exactly 11 characters. For example,
        // "Li" passes and "L" fails. Only the phone's length is checked, not its digits.
        if (activity.avatarUrl == null) {
            activity.showToast("请上传头像");
            return;
        }
        if (activity.etName.getText().toString().length() < 2) {
            activity.showToast("请填写真实姓名");
            return;
        }
        if (activity.etPhone.getText().toString().length() != 11) {
            activity.showToast("请填写正确的电话号码");
            return;
        }
        // The confirmation dialog is built only when all three checks pass. Its buttons get
        // dispatch listeners, and nothing is sent from this method.
        MaterialDialog.Builder builder = DialogFactory.createOkCancelDialog(activity,"确定生成听课证吗？听课证一旦生成就不能修改了哦~");
        builder.onPositive(new DispatchListener(activity, 23));
        builder.onNegative(new MultiCallbackC(17));
        builder.show();
    }

    /**
     * Static entry point that reaches the private submitCertificate from outside the class. The
     * dialog is passed on to the request callback.
     */
    public static void submitCertificate(CreatePermitActivity activity, MaterialDialog dialog) {
        activity.submitCertificate(dialog);
    }

    /**
     * 提交生成听课证
     */
    private void submitCertificate(MaterialDialog dialog) {
        // The JSON body holds the uploaded avatar address, the permit id and the phone and name
        // exactly as typed. permitData must be non-null here, because its id is read.
        String url = "https://api.campus-app.example/api/celery/userCourseCertificate";
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar",avatarUrl);
        map.put("userCourseCertificateId",permitData.getUserCourseCertificateId());
        map.put("phoneNo",etPhone.getText().toString());
        map.put("realName",etName.getText().toString());
        String data = new Gson().toJson(map);
        // Tagged with this activity. CreatePermitCallback gets the activity as two arguments plus
        // the dialog.
        PostRequest postRequest = (PostRequest) new LoggedPostRequest(url,data).tag(this);
        postRequest.execute(new CreatePermitCallback(this,this,dialog));
    }



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 调用此方法上传头像
     */
    public final void uploadAvatar() {
        // Below R, the capture is expected as camera.jpg in the temp dir. On R and later, the file
        // is resolved from PhotoCaptureUtils.captureUri instead.
        File capturedFile = new File(AppUtils.getTempDir(), "camera.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            capturedFile = PhotoCaptureUtils.getFileFromUri(this, PhotoCaptureUtils.captureUri);
        }

        // A missing or empty capture means there is nothing to upload. The method then returns
        // with no request and none of the cleanup in onFinish.
        if (!capturedFile.exists() || capturedFile.length() <= 0){
            return;
        }

        // Final copy so that onFinish in the anonymous callback can still reach the uploaded file.
        final File uploadedFile = capturedFile;
        PostRequest postRequest = (PostRequest) ImageRequests.uploadImage(capturedFile, ApiUrls.uploadUrl()).tag(this);
        postRequest.execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> response) {
                CreatePermitActivity.this.dismissProgressDialog();
                String result = response.data;
                // The body is parsed twice: first for its code, then, only on 200, as an
                // AvatarBean whose data is the image address. Any other code shows the server
                // message as a toast and leaves avatarUrl unchanged.
                CodeMsgResponse codeMsg = new Gson().fromJson(result, CodeMsgResponse.class);
                if (codeMsg.getCode() == 200) {
                    AvatarBean bean = new Gson().fromJson(result, AvatarBean.class);
                    // A 200 reply with null data changes nothing: avatarUrl, the views and the
                    // image stay as they were.
                    if (bean.getData() != null) {
                        // 成功后会返回一个头像地址，存入到avatarUrl变量中
                        avatarUrl = bean.getData();
                        tvTouxiang.setVisibility(View.GONE);
                        ivTouxiang.setVisibility(View.VISIBLE);
                        GlideRequestBuilder<Drawable> requestBuilder = EventTracker.withFragmentActivity(CreatePermitActivity.this)
                                .load(avatarUrl).centerCrop().placeholder(R.drawable.user_gray_skin);
                        // The center-inside and circle-crop options are built once and cached in
                        // the static DEFAULT_OPTIONS, so later uploads reuse the same object.
                        if (ImageLoadOptions.DEFAULT_OPTIONS == null) {
                            ImageLoadOptions requestOptions = new ImageLoadOptions();
                            requestOptions = requestOptions.apply(DownsampleStrategy.CENTER_INSIDE,
                                    new CircleCrop()
                            );
                            ImageLoadOptions.DEFAULT_OPTIONS = requestOptions.build();
                        }
                        requestBuilder.apply(ImageLoadOptions.DEFAULT_OPTIONS).into(ivTouxiang);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), codeMsg.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFinish() {
                // Runs after both success and failure. On R and later it deletes the MediaStore
                // image whose path is exactly that of the uploaded capture. On older
                // versions it deletes the whole temp dir, but only if the uploaded file still
                // exists.
                dismissDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String selection = MediaStore.Images.Media.DATA + " = ?";
                    String[] selectionArgs = new String[]{uploadedFile.getAbsolutePath()};
                    // 删除数据
                    getContentResolver().delete(queryUri, selection, selectionArgs);
                } else {
                    if (uploadedFile.exists()) {
                        FileUtils.delete(AppUtils.getTempDir());
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either the request code or the result code being 1001 starts the upload. Any exception
        // from uploadAvatar is printed, and the super call still runs.
        if (requestCode == 1001 || resultCode == 1001) {
            try {
                uploadAvatar();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
