/*
 * Collects a feedback text and up to three images, then submits them through FeedBackPresent.
 * ButterKnife binds the views in onCreate; initData creates the presenter when none is set, adds
 * the text watcher and builds the image grid. Tapping the grid's add cell opens the picture
 * selector with the current selection. Its result returns in onActivityResult, which replaces
 * selectedMedia and the adapter's list. Confirm checks the text, hides the keyboard, builds the
 * params and shows a loading dialog whose dismissal stops the presenter; handleFeedback toasts and
 * finishes, and handleError toasts and cancels the dialog.
 */
package com.solmelio.gansu.me.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseHttpLogic;
import com.solmelio.gansu.common.utils.AppConfig;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.FullyGridLayoutManager;
import com.solmelio.gansu.core.adapter.GridImageAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.SkinTypeUtils;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.presenter.user.FeedBackPresent;
import com.solmelio.gansu.dao.wrapper.user.FeedBackWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
@Route(path = "/me/activity/FeedBackActivity")
public class FeedBackActivity extends BaseActivity implements FeedBackWrapper.View {


    /**
     * Sets both the selector's maximum pick count and the grid's span count, so the three
     * thumbnails fit on one row.
     */
    private static final int MAX_PIC_COUNT = 3;

    /**
     * Passed as the orientation argument of FullyGridLayoutManager; 1 equals RecyclerView's
     * VERTICAL constant.
     */
    private static final int GRID_ORIENTATION = 1;

    @BindView(R2.id.rv_image_list)
    RecyclerView recyclerView;
    @BindView(R2.id.et_feedback)
    EditText et_feedback;
    @BindView(R2.id.feedback_length)
    TextView feedbackLength;
    @BindView(R2.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R2.id.tv_title_feed)
    TextView tvTitleFeed;


    private GridImageAdapter adapter;

    private FeedBackPresent feedBackPresenter;
    private Dialog loadingDialog;
    private int themeStyle;

    /**
     * One list is shared by the adapter, the selector's preselection, the preview and
     * submitContent. onActivityResult replaces this reference, so the adapter has to be handed the
     * new list again.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The adapter calls this when its add cell is tapped. Passing selectedMedia keeps the already
     * chosen images ticked in the selector.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openPictureSelector(PictureMimeType.ofImage(), MAX_PIC_COUNT, selectedMedia);
        }
    };

    /**
     * Builds the three-column grid, wires the tap-to-preview handler and asks for storage
     * permission. It runs once per initData, so the selector's cache folder is cleared each time
     * the page opens and permission is granted.
     */
    private void initRecycleView() {
        FullyGridLayoutManager manager =
                new FullyGridLayoutManager(this, MAX_PIC_COUNT, GRID_ORIENTATION, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, addPicClickListener, false);
        adapter.setList(selectedMedia);
        adapter.setSelectMax(MAX_PIC_COUNT);
        recyclerView.setAdapter(adapter);
        // The bounds check ignores any position that is negative or at or past
        // selectedMedia.size(), so no index is read outside the list.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectedMedia.size() > 0 && position < selectedMedia.size() && position >= 0) {
                LocalMedia media = selectedMedia.get(position);

                // pictureToVideo gives the preview kind for the item's picture type; a value other
                // than 1, 2 or 3 matches no case and opens nothing.
                switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(FeedBackActivity.this).themeStyle(themeStyle).openExternalPreview(position, selectedMedia);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(FeedBackActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(FeedBackActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });

        // If the user grants write access, the selector's cache folder is emptied; if the user
        // refuses, a toast is shown. onError and onComplete do nothing, so a failed request is
        // silent.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清除图片选择器的缓存目录
                            PictureFileUtils.deleteCacheDirFile(FeedBackActivity.this);
                        } else {
                            Toast.makeText(FeedBackActivity.this,
                                    getString(R.string.picture_jurisdiction),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to pass to the input manager, so the
        // method then does nothing.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    private void onPage(boolean isIn) {
        // Reports entering or leaving the page under a fixed page name: true from initData, false
        // from onDestroy.
        onPageInOut("意见反馈页", isIn);
    }

    /**
     * 打开图片选择器
     *
     * @param pictureType PictureMimeType.ofImage()
     * @param selectMax   最大选择数量
     * @param selectList  已选中的媒体
     */
    private void openPictureSelector(int pictureType, int selectMax, List<LocalMedia> selectList) {
        // Launches the selector for a result. The chosen list comes back in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST. At least one item must be picked, and at most selectMax.
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(pictureType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)// 主题样式设置
                .maxSelectNum(selectMax)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.SINGLE PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .recordVideoSecond(60)//视频录制秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @OnClick({R2.id.tv_confirm, R2.id.ib_back})
    public void onClick(View view) {
        // An empty text shows a toast and returns before any request is sent. TextUtils.isEmpty
        // does not trim, so text made only of spaces passes.
        if (R.id.tv_confirm == view.getId()) {
            if (TextUtils.isEmpty(et_feedback.getText().toString())) {
                ToastUtil.showToast(getResources().getString(R.string.feedback));
                return;
            }

            hideKeyboard();

            submitContent();
        }else if (view.getId() == R.id.ib_back){
            this.finish();
        }
    }


    /**
     * 提交反馈
     */
    private void submitContent() {
        FeedBackParams feedBackParams = new FeedBackParams();
        List<String> files = new ArrayList<>();
        // When the selector compressed an image, its compressed path is used; otherwise the
        // original path is used. Images under 1000 KB are not compressed, so they keep their
        // original path.
        for (LocalMedia media : selectedMedia) {
            if (media.isCompressed()) {
                files.add(media.getCompressPath());
            } else {
                files.add(media.getPath());
            }
        }

        // Files are set only when at least one image was chosen, so a text-only submission leaves
        // the params' file list untouched.
        if (files.size() > 0) {
            feedBackParams.setFiles(files);
        }
        feedBackParams.setContent(et_feedback.getText().toString());
        // The request is sent before the dialog appears. Closing the dialog in any way calls
        // feedBackPresenter.stop().
        feedBackPresenter.submitFeedback(feedBackParams);
        // A dialog that is already showing is reused, so a second tap on confirm sends another
        // request but does not stack a second dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.showDialogForLoading(this, "正在提交...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    feedBackPresenter.stop();
                }
            });
        }
    }

    /**
     * 外部调用入口
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public <T extends BaseHttpLogic> void handleError(Class<T> logicClass, int statusCode, String message) {
        ToastUtil.showToast(getResources().getString(R.string.opinion_failure));
        // The isDestroyed check keeps the dialog from being cancelled after the activity is gone,
        // for example when an error arrives after the user left.
        if (loadingDialog != null && !isDestroyed()) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void handleFeedback(CommonResponse response) {
        // On success the page closes right away. The dialog is not cancelled here; it closes with
        // the activity.
        ToastUtil.showToast(getResources().getString(R.string.opinion_successful));
        finish();
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        onPage(true);
        if (AppConfig.isSpecialFontEnabled()) {
            tvTitleFeed.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "SourceHanSerifCN-Heavy.otf"));
        }
        // The presenter is built only if setPresenter has not already supplied one. Its
        // constructor receives this activity as context and as view.
        if (feedBackPresenter == null) {
            feedBackPresenter = new FeedBackPresent(this, this);
        }
        // Used only by the image preview in initRecycleView; the selector itself uses
        // R.style.picture_white_style.
        themeStyle = R.style.picture_default_style;
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text gives the confirm label the skin colour, and empty text turns it
                // grey. The colour does not disable the button; onClick does the actual check.
                if (s.length() > 0) {
                    SkinTypeUtils.setTextViewColor(FeedBackActivity.this, tv_confirm);
                } else {
                    tv_confirm.setTextColor(ContextCompat.getColor(FeedBackActivity.this, R.color.color_99));
                }
                // Shows the length against 300, e.g. 12 characters shows "(12/300)". The 300 is
                // display text only; this watcher does not cut the input.
                feedbackLength.setText(String.format("(%d/%d)", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecycleView();
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        this.feedBackPresenter = (FeedBackPresent) presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the previous selection stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (!selectedMedia.isEmpty()) {
                        for (LocalMedia media : selectedMedia) {
                            // The adapter is refreshed only when some item's mime type equals
                            // PictureMimeType.ofImage(). Since this happens inside the loop, it
                            // runs once for each such item.
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                // 刷新已选图片
                                adapter.setList(selectedMedia);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports leaving the page after the base class has finished its own teardown.
        onPage(false);
    }
}
