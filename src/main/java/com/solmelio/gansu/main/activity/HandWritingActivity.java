/*
 * Hosts a web writing page in a WebDetailFragment and performs the uploads it asks for, reporting
 * each result through webDetailFragment.bridge.setCallBack(result, code, url). Picker and crop
 * results arrive in onActivityResult under request codes 188 (cover image, cropped first), 189
 * (editor image) and 190 (video, whose thumbnail is uploaded as type 191 before the file). Cover
 * and thumbnail images go through HttpUtil.postFile with signed user fields and are answered in
 * uploadCallback. Editor images and videos go through uploadFile as multipart posts. The
 * uploadType field, set before each upload, is read by both callbacks to pick the code they
 * report.
 */
package com.solmelio.gansu.main.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.common.utils.CookieUtil;
import com.solmelio.gansu.common.utils.EncryptUtil;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ToastUtil;
import com.solmelio.gansu.common.widget.BridegeParams;
import com.solmelio.gansu.common.widget.BridgeResponse;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.manager.AppConfigManager;
import com.solmelio.gansu.dao.http.HttpUtil;
import com.solmelio.gansu.dao.model.events.StateEvent;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.main.SXAddFilePresenter;
import com.solmelio.gansu.dao.service.DataReporter;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.gansu.main.fragment.WebDetailFragment;
import com.solmelio.module_sxpolitics.widget.ProgressHUD;
import com.yalantis.ucrop.UCrop;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Route(path = "/mains/handwrite")
public class HandWritingActivity extends BaseActivity{

    /**
     * Replaced on every initData call. Each upload path reads its bridge for the content uuid and
     * to send results, so it must exist before any activity result comes back.
     */
    private WebDetailFragment webDetailFragment;
    @BindView(R2.id.left_btn)
    ImageButton left_btn;
    @BindView(R2.id.right_btn)
    ImageButton rightBtn;
    @BindView(R2.id.calendar_btn)
    ImageButton calendarBtn;
    private StateEvent stateEvent;
    @BindView(R2.id.contentFrame)
    FrameLayout contentFrame;
    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;
    private SXAddFilePresenter addFilePresenter;
    /**
     * Codes: 188 cover image, 189 editor image, 190 video, 191 video thumbnail. Callbacks read it
     * when the reply arrives, not when the request started, so a later assignment changes how an
     * earlier reply is handled.
     */
    private int uploadType;
    /**
     * Written only by the 190 branch of uploadCallback. A successful video upload passes its URL,
     * when present, as the third callback argument.
     */
    private BridegeParams bridgeParams;

    @Override
    protected String getStatusBarColor() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hand_write;
    }

    @Override
    protected void initData() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.btn_share);
        ARouter.getInstance().inject(this);
        // navigation() returns the fragment instance for this route; the cast requires the route
        // to map to a WebDetailFragment.
        webDetailFragment = (WebDetailFragment) ARouter.getInstance().build("/mains/fragment/webdetailfragment").withString("tabName", "写稿").navigation();
        FragmentTransaction trabsaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so a second initData from onNewIntent swaps out the old
        // fragment instead of stacking another.
        trabsaction.replace(R.id.contentFrame, webDetailFragment).commit();
        emptyLayout.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);
        // The share button is hidden again after being shown above. It appears only once
        // handleShareBtn is called with View.VISIBLE.
        rightBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaced before initData runs so getIntent() returns the newest intent. initData also
        // puts a new WebDetailFragment in place of the old one and points the field at it.
        setIntent(intent);
        initData();
    }

    @OnClick({R2.id.left_btn, R2.id.right_btn, R2.id.calendar_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            //返回按钮

            finish();
        } else if (id == R.id.right_btn) {
            WebDetailFragment fragment = webDetailFragment;
        }
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE, passed straight
     * through.
     */
    public void handleShareBtn(int visible){
        rightBtn.setVisibility(visible);
    }

    public void setCalendarBtnImg(int resId){
        calendarBtn.setImageResource(resId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A 188 result uploads nothing yet. SeletePhoto opens the cropper, and the crop result
        // returns under UCrop.REQUEST_CROP with uploadType still 188, so uploadFromUri posts it as
        // a cover image.
        if (resultCode == RESULT_OK && requestCode == 188) {
            //相机照片或相册照片

            uploadType = 188;
            SeletePhoto(intent);
        } else if(resultCode == RESULT_OK && requestCode == 189){
            // Editor images skip cropping. Only the first picked item is used, and only if it is
            // an image, so any other media under 189 is dropped.
            uploadType = 189;
            List<LocalMedia> result =PictureSelector.obtainMultipleResult(intent);
            if (!result.isEmpty()) {
                LocalMedia pic =result.get(0);
                if(pic.getMimeType() ==PictureMimeType.ofImage()){
                    uploadFromUri(Uri.parse("file://"+pic.getPath()));
                }
            }
        }

        // Separate from the chain above, so crop results are handled even though 188 and 189 did
        // not match. When neither crop case applies, a 190 request with non-null data uploads the
        // video whatever its resultCode.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            uploadFromUri(UCrop.getOutput(intent));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(intent);
            showFail();
            webDetailFragment.bridge.setCallBack("fail", 188, "");
        }else if(requestCode == 190 && intent != null){
            //上传视频

            uploadVideo(intent.getData());
        }
    }

    /**
     * Resolves the content Uri to a file path through the MediaStore DATA column, uploads a
     * thumbnail frame first, then the video itself with the page uuid as contentid.
     * getColumnIndexOrThrow throws if that column is absent. An empty cursor uploads nothing but
     * is still closed.
     */
    private void uploadVideo(Uri data) {

        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(data,null,null,null,null); //游标
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                String path = cursor.getString(columnIndex);
                Bitmap bitmap = getVideoThumb(path);
                //保存bitmap图
                if (bitmap != null) {
                    saveBitmapFile(bitmap);
                }
                // When a frame was found, saving the thumbnail has already started its upload,
                // with uploadType 191, through uploadCallback.
                File file = new File(path);

                String uploadUrl = "https://upload.writing-platform.example/appwritten/static/lib/ueditor/jsp/controller.jsp?action=uploadvideo&encode=utf-8&contentid=" +
                        webDetailFragment.bridge.getUuid();
                //开启进度条，上传
                progressHud = ProgressHUD.show(this);
                // uploadCallback has no 191 branch. If the thumbnail reply arrives after this
                // assignment, it is read under 190 and its parse is stored in bridgeParams for the
                // video success handler.
                uploadType = 190;
                uploadFile(uploadUrl, file, "upfile", 190);
            }
            cursor.close();
        }
    }

    /**
     * Shared by every upload. Each show replaces the reference, and whichever callback ends first
     * dismisses the current one.
     */
    protected KProgressHUD progressHud;

    /**
     * Turns the Uri into a File, signs the user fields and dispatches by uploadType. 188 and 191
     * post to the cover endpoint as form field mCoverImgFile, with replies going to
     * uploadCallback. 189 goes to uploadFile as field upfile.
     */
    private void uploadFromUri(Uri uri) {
        // Type 191 is the video thumbnail, and uploadVideo shows its own progress dialog right
        // after, so none is shown here.
        if (uploadType != 191) {
            progressHud = ProgressHUD.show(HandWritingActivity.this);
        }
        File file;
        // File(URI) needs an absolute file: URI. A string that is not valid URI syntax falls back
        // to the Uri's raw path.
        try {
            file = new File(new URI(uri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            file = new File(uri.getPath());
        }
        String uuid = webDetailFragment.bridge.getUuid();
        String siteId = AppConfigManager.getInstance().getConfig().getSiteId();
        // User and site values are read again on each upload, so they reflect the current login.
        UserInfoBean user = new DataReporter(AppContextHolder.getContext()).getUserInfo();
        String userId = user.getId();
        String mediaId = user.getMediaId();

        HashMap<String, String> params = new HashMap<>();
        params.put("siteId", siteId);
        params.put("userId", userId);
        params.put("mediaId", mediaId);
        // sign covers only siteId, userId and mediaId. contentId, phone and fileName are sent
        // outside it.
        params.put("sign", buildSign(siteId, userId, mediaId));
        params.put("contentId", uuid);
        params.put("phone", new DataReporter(AppContextHolder.getContext()).getUserInfo().getPhone());
        if (uploadType == 188) {
            params.put("fileName", file.getName());
            HttpUtil.instance.postFile("https://upload.writing-platform.example/appwritten/mpclientContent/uploadMobileImg", params, file, uploadCallback, "mCoverImgFile");
        } else if (uploadType == 191) {
            params.put("fileName", file.getName());
            HttpUtil.instance.postFile("https://upload.writing-platform.example/appwritten/mpclientContent/uploadMobileImg", params, file, uploadCallback, "mCoverImgFile");
        } else if (uploadType ==189){
            String uploadUrl = "https://upload.writing-platform.example/appwritten/static/lib/ueditor/jsp/controller.jsp?action=uploadimage&encode=utf-8&contentid=" +
                    uuid;
            uploadFile(uploadUrl, file, "upfile",189);
        }
    }

    //上传ueditor编辑器的图片和视频
    private void uploadFile(String uploadUrl, File file, String name,int i) {
        // i becomes uploadType so the reply handlers report 189 for editor images. Any other value
        // is reported as 190.
        uploadType = i;
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                RequestBody fileBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(name, file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                String oldCookies = CookieUtil.getString(HandWritingActivity.this, "Cookie");
                final Request request = new Request.Builder()
                        .url(uploadUrl)
                        .addHeader("Cookie",oldCookies)
                        .addHeader("Cache-Control", "no-cache")
                        .addHeader("Conten-Type", "multipart/form-data")
                        .post(fileBody)
                        .build();

                // enqueue callbacks run on an OkHttp worker thread, which is why the toasts go
                // through runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        showFail();
                        if(uploadType==189){
                            webDetailFragment.bridge.setCallBack("fail",189,"");
                        }else{
                            webDetailFragment.bridge.setCallBack("fail",190,"");
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        // The body can be read only once. The raw string is kept because on
                        // success it is handed unchanged to the page.
                        String resultStr = response.body().string();
                        BridgeResponse bridgeResponse = null;
                        // A reply that is not valid JSON leaves bridgeResponse null and takes the
                        // failure branch instead of throwing.
                        try {
                            bridgeResponse = JSON.parseObject(resultStr, BridgeResponse.class);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                        if (bridgeResponse != null && "SUCCESS".equals(bridgeResponse.getState())) {
                            showSuccess();
                            if(uploadType==189){
                                webDetailFragment.bridge.setCallBack(resultStr,189,"");
                            }else{
                                // bridgeParams holds the parsed thumbnail reply when
                                // uploadCallback stored one; otherwise the page gets an empty URL.
                                if(bridgeParams!=null&&!TextUtils.isEmpty(bridgeParams.getUrl())){
                                    webDetailFragment.bridge.setCallBack(resultStr,190,bridgeParams.getUrl());
                                }else{
                                    webDetailFragment.bridge.setCallBack(resultStr,190,"");
                                }
                            }


                        } else {
                            showFail();
                            if(uploadType==189){
                                webDetailFragment.bridge.setCallBack("fail",189,"");
                            }else{
                                webDetailFragment.bridge.setCallBack("fail",190,"");
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Called from network callbacks as well as the main thread; runOnUiThread runs the toast at
     * once on the main thread and posts it otherwise.
     */
    public void showFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("上传失败");
            }
        });

    }

    public void showSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("上传成功");
            }
        });
    }

    /**
     * Times are in microseconds: first the frame nearest 1,000,000 (1 s), then 3,000,000 (3 s).
     * OPTION_CLOSEST allows a frame that is not a key frame. A null result makes uploadVideo skip
     * the thumbnail.
     */
    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        Bitmap bitmap = media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST);
        if (bitmap == null) {
            bitmap = media.getFrameAtTime(3000*1000, MediaMetadataRetriever.OPTION_CLOSEST);
        }
        // A failing release is only logged; the frame already taken is still returned.
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses only the first picked item, and only if it is an image. It is not uploaded here but
     * handed to the cropper, whose output comes back through onActivityResult.
     */
    public void SeletePhoto(Intent intent){
        List<LocalMedia> result =PictureSelector.obtainMultipleResult(intent);
        if (!result.isEmpty()) {
            LocalMedia pic =result.get(0);
            if(pic.getMimeType() ==PictureMimeType.ofImage()){
                // Crop output goes to the public Pictures directory, created if missing, named by
                // the current time in milliseconds plus .jpg, so each crop gets a new file.
                File file =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!file.exists()) {
                    file.mkdirs();
                }
                Uri destinationUri = Uri.fromFile(new File(file, System.currentTimeMillis() + ".jpg"));
                File mCropedFile =new File(pic.getPath());
                UCrop uCrop = UCrop.of(Uri.fromFile(mCropedFile), destinationUri);
                UCrop.Options options = new UCrop.Options();
                options.setAllowedGestures(1, 1, 1);
                options.setHideBottomControls(true);
                options.setToolbarColor(ContextCompat.getColor(HandWritingActivity.this, R.color.color_theme_one));
                options.setStatusBarColor(ContextCompat.getColor(HandWritingActivity.this, R.color.color_theme_one));
                // With free-style cropping off, the 8:5 ratio below is fixed: a crop 1600 pixels
                // wide is 1000 pixels high.
                options.setFreeStyleCropEnabled(false);
                options.setShowCropGrid(true);
                uCrop.withOptions(options);
                uCrop.withAspectRatio(8, 5);
                uCrop.start(HandWritingActivity.this);
            }
        }
    }

    /**
     * 上传封面图
     */
    StringCallback uploadCallback = new StringCallback() {
        // Only a 188 failure is reported. A failed 191 thumbnail reaches no branch, so the page is
        // not told and the video upload goes on.
        @Override
        public void onError(Call call, Exception e, int id) {

            if (uploadType == 188) {

                if (progressHud != null) {
                    progressHud.dismiss();
                }

                showFail();
                webDetailFragment.bridge.setCallBack("fail", 188, "");

            }
        }

        // A cover reply counts as success when it parses with status 200, and the raw reply goes
        // to the page. The 190 branch only stores its parse in the bridgeParams field.
        @Override
        public void onResponse(String response, int id) {

            if (uploadType == 188) {
                if (progressHud != null) {
                    progressHud.dismiss();
                }
                // This local shadows the field, so cover replies never overwrite the bridgeParams
                // kept for the video.
                BridegeParams bridgeParams = null;
                try {
                    bridgeParams = JSON.parseObject(response, BridegeParams.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (bridgeParams != null && bridgeParams.getStatus() == 200) {
                    showSuccess();
                    webDetailFragment.bridge.setCallBack(response, 188, "");
                } else {
                    showFail();
                    webDetailFragment.bridge.setCallBack("fail", 188, "");
                }
            } else if (uploadType == 190) {
                try {
                    bridgeParams = JSON.parseObject(response, BridegeParams.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The path is the files directory path with .png appended, so ".../files" becomes
     * ".../files.png", a file beside that directory that every call overwrites. It is then
     * uploaded as type 191.
     */
    public void saveBitmapFile(Bitmap bitmap) {
        File file = new File(getFilesDir() + ".png");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // 100 is the highest JPEG quality. The finally closes the stream even when
                // compress or flush fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.parse("file://"+file.getPath());
        uploadType=191;
        uploadFromUri(uri);
    }

    //build 数据签名
    private String buildSign(String siteId, String userId, String mediaId) {

        // Joins the three values with colons, such as "7:42:9"; a null value becomes the text
        // null. An empty encrypt result is returned as null, so the sign entry then holds null.
        StringBuffer lastStr = new StringBuffer();
        lastStr.append(siteId + ":" + userId + ":" + mediaId);
        String sign = EncryptUtil.encrypt(lastStr.toString());
        return TextUtils.isEmpty(sign) ? null : sign;

    }
}
