/*
 * Serves both creating and editing a city post. initData fills the form either from an existing
 * post passed as "data" or from a class and label passed by the second start method, and a class
 * type of "lift" switches between the carpool fields and the title field. Pictures and a video are
 * uploaded one at a time as soon as they are picked, and only the returned URLs are kept in images
 * and video; commit() then validates the form and publishes those URLs with the text fields.
 * Replies to both uploads and publishing arrive in onResult through the CityPresenter, which is
 * started in initData and stopped in onDestroy.
 */
package com.solmelio.module_city.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.CityListResponse;
import com.solmelio.module_city.R;
import com.solmelio.module_city.adapter.CityImageAdapter;
import com.solmelio.module_city.params.CityCommitFinish;
import com.solmelio.module_city.params.CityPublishParams;
import com.solmelio.module_city.params.CityUploadParams;
import com.solmelio.module_city.persenter.CityPresenter;
import com.solmelio.module_city.response.CityBaseResponse;
import com.solmelio.module_city.response.CityClassResponse;
import com.solmelio.module_city.response.CityLabelResponse;
import com.solmelio.module_city.response.CityUploadResponse;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

/**
 * The form of a city post, new or one's own to edit: class and label, title, phone, text, pictures
 * or a video, or for a carpool its route and departure time; sent once the agreement is ticked.
 */
public class CityCommitActivity extends BaseActivity {
    /**
     * Request code for the system video picker, matched in onActivityResult; PhotoPicker uses its
     * own code.
     */
    private static final int VIDEO = 234;
    ImageButton leftBtn;
    TextView titleTv;
    ImageButton rightBtn;
    EmptyLayout allEmptyView;
    TextView tvClass;
    RelativeLayout rlClass;
    EditText etTitle;
    EditText etTell;
    EditText etText;
    RecyclerView recyclerView;
    ImageView ivUpVideo;
    ImageView ivUpVideoPic;
    CheckBox cbCheck;
    Button btnCommit;
    TextView tvLabel;
    EditText etFrom;
    EditText etTo;
    LinearLayout rlCar;
    TextView tvTime;
    TextView tvFromTime;
    ImageView ivDel;
    LinearLayout llDel;
    TextView tvDuration;
    ImageView ivVid;
    LinearLayout llDelVid;
    RelativeLayout rlTitle;
    RelativeLayout rlTime;
    TextView tvAgreement;
    RelativeLayout rlFrom;
    RelativeLayout rlTo;

    /**
     * Null for a new post; set from the edited post so the publish request carries its id.
     */
    private String postId;
    private String classId;
    private String tagId;
    /**
     * True when the class type is "lift" (a carpool): the route and departure time replace the
     * title, and the title sent is built from origin and destination.
     */
    private boolean lift;
    /**
     * The uploaded video URL, or the path of an edited post's video; null means no video.
     */
    private String video;
    /**
     * Picture URLs in the order their uploads came back, joined with commas on publish.
     */
    private final List<String> images = new ArrayList<>();
    private CityImageAdapter imageAdapter;
    private CityPresenter presenter;

    public static void start(Activity activity, CityListResponse.DataBean data) {
        activity.startActivity(new Intent(activity, CityCommitActivity.class).putExtra("data", data));
    }

    public static void start(Activity activity, CityClassResponse.DataBean classBean, CityLabelResponse.DataBean label) {
        activity.startActivity(new Intent(activity, CityCommitActivity.class).putExtra("class", classBean).putExtra("label", label));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_city_commit;
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void initData() {
        // Every presenter reply, for either request path, is routed to onResult.
        presenter = new CityPresenter(this, this::onResult);
        presenter.start();
        titleTv.setText("发布信息");
        leftBtn.setOnClickListener(v -> finish());
        imageAdapter = new CityImageAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);
        CityListResponse.DataBean data = getIntent().getParcelableExtra("data");
        if (data != null) {
            postId = data.getId();
            classId = data.getIntracityClass().getId();
            // A post may have no tag; then tagId stays null and the label text is empty.
            tagId = data.getTag() == null ? null : data.getTag().getId();
            lift = "lift".equals(data.getIntracityClass().getType());
            tvClass.setText(data.getIntracityClass().getName());
            tvLabel.setText(data.getTag() == null ? "" : data.getTag().getName());
            etTitle.setText(data.getTitle());
            etTell.setText(data.getTel());
            etText.setText(data.getContent());
            etFrom.setText(data.getOrigin());
            etTo.setText(data.getDestination());
            tvFromTime.setText(data.getStartTime());
            // Adds the post's pictures to this activity's own list, so later uploads extend it.
            if (data.getImages() != null) images.addAll(data.getImages());
            video = data.getVideo() == null ? null : data.getVideo().getPath();
        } else {
            // This branch needs both extras, because classBean and label are dereferenced
            // directly.
            CityClassResponse.DataBean classBean = (CityClassResponse.DataBean) getIntent().getSerializableExtra("class");
            CityLabelResponse.DataBean label = (CityLabelResponse.DataBean) getIntent().getSerializableExtra("label");
            classId = classBean.getId();
            tagId = label.getId();
            lift = "lift".equals(classBean.getType());
            tvClass.setText(classBean.getName());
            tvLabel.setText(label.getName());
        }
        // Carpool posts show the route block and hide the title row; all other posts do the
        // reverse.
        rlCar.setVisibility(lift ? View.VISIBLE : View.GONE);
        rlTitle.setVisibility(lift ? View.GONE : View.VISIBLE);
        imageAdapter.addList(images);
        // The video block is shown only when a video path exists.
        llDelVid.setVisibility(video == null ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_up_video_pic) {
            // Up to nine photos per pick; each selected photo becomes its own upload in
            // onActivityResult.
            PhotoPicker.builder().setPhotoCount(9).start(this);
        } else if (id == R.id.iv_up_video || id == R.id.iv_vid) {
            // Any video type from the system chooser; the result is copied into the cache before
            // it is uploaded.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), VIDEO);
        } else if (id == R.id.iv_del) {
            // Clears only the local reference; the next publish then carries a null video.
            video = null;
            llDelVid.setVisibility(View.GONE);
        } else if (id == R.id.tv_time || id == R.id.tv_from_time) {
            pickTime();
        } else if (id == R.id.btn_commit) {
            commit();
        }
    }

    private void pickTime() {
        Calendar now = Calendar.getInstance();
        // The date is picked first and the time dialog opens from the date callback, so year,
        // month and day are still at hand for the final text. Calendar months start at 0, hence
        // month + 1: a picked month index of 2 with hour 9 and minute 7 gives "-03-" and
        // "09:07:00", with seconds fixed at 00. Both dialogs start at the current date and time
        // and use the 24-hour clock.
        new DatePickerDialog(this, (d, year, month, day) -> new TimePickerDialog(this, (t, hour, minute) ->
                tvFromTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void commit() {
        String from = etFrom.getText().toString().trim();
        String to = etTo.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String tel = etTell.getText().toString().trim();
        // Carpool posts need origin, destination and a departure time; other posts need a title.
        // One message covers the missing fields of each kind.
        if (lift ? from.isEmpty() || to.isEmpty() || TextUtils.isEmpty(tvFromTime.getText()) : title.isEmpty()) {
            ToastUtil.show(lift ? "请填写出发地、目的地和出发时间" : "请填写标题");
        } else if (!tel.matches("1\\d{10}")) {
            ToastUtil.show("请填写正确的手机号");
        } else if (etText.getText().toString().trim().isEmpty()) {
            ToastUtil.show("请填写内容");
        } else if (!cbCheck.isChecked()) {
            ToastUtil.show("请阅读并同意发布协议");
        } else {
            CityPublishParams params = new CityPublishParams();
            params.setSiteId(AppConfigManager.getInstance().getConfig().getSiteId());
            params.setId(postId);
            params.setUserId(UserManager.getInstance().getUserId());
            params.setClassId(classId);
            params.setTagId(tagId);
            // A carpool title is origin and destination joined by a hyphen: from A to B it becomes
            // "A-B".
            params.setTitle(lift ? from + "-" + to : title);
            params.setTel(tel);
            params.setContent(etText.getText().toString().trim());
            // An empty picture list is sent as an empty string.
            params.setImages(TextUtils.join(",", images));
            params.setVideo(video);
            // Route fields are sent as null for posts that are not carpools, so text left in the
            // hidden carpool fields is not published.
            params.setOrigin(lift ? from : null);
            params.setDestination(lift ? to : null);
            params.setStartTime(lift ? tvFromTime.getText().toString() : null);
            // Stays disabled until the publish reply reaches onResult, which enables it again on
            // success or failure.
            btnCommit.setEnabled(false);
            presenter.request(CityPresenter.PUBLISH, params, CityBaseResponse.class);
        }
    }

    private void upload(String file) {
        CityUploadParams params = new CityUploadParams();
        params.setUserId(UserManager.getInstance().getUserId());
        // The file path goes to the presenter as an extra argument next to the user id, and the
        // reply comes back under the UPLOAD path.
        presenter.request(CityPresenter.UPLOAD, params, CityUploadResponse.class, file);
    }

    private void onResult(String path, BaseResponse response) {
        // Replies are told apart by their request path: UPLOAD adds a picture or video URL, and
        // any other path is the publish reply.
        if (CityPresenter.UPLOAD.equals(path)) {
            String url = ((CityUploadResponse) response).getData();
            if (!response._success || url == null) {
                ToastUtil.show("上传失败");
            } else if (url.matches(".*\\.(mp4|3gp|mov)$")) {
                video = url;
                llDelVid.setVisibility(View.VISIBLE);
            } else {
                images.add(url);
                // The whole list is handed to the adapter again after each added picture.
                imageAdapter.addList(images);
            }
        } else {
            btnCommit.setEnabled(true);
            if (response._success) {
                ToastUtil.show("提交成功，请等待审核");
                // Announces the finished post on the default EventBus before closing, for any
                // subscriber that reacts to it.
                EventBus.getDefault().post(new CityCommitFinish());
                finish();
            } else {
                ToastUtil.show("提交失败，请稍后重试");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both pickers.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // Each selected photo starts its own upload, and each reply adds its URL when it
            // arrives.
            for (String photo : data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)) upload(photo);
        } else if (requestCode == VIDEO && data.getData() != null) {
            upload(copy(data.getData()));
        }
    }

    /** The picked video as a file of this app, to send it. */
    private String copy(Uri uri) {
        // Always the same file name in the cache, so each new pick overwrites the previous copy.
        File file = new File(getCacheDir(), "city_video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks and stops once read returns no more bytes (-1 at the end of
            // the stream).
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            // Any failure to open or copy the stream gives null instead of a path.
            return null;
        }
        return file.getPath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in initData, so its lifetime ends with this screen.
        presenter.stop();
    }
}
