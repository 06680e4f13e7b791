/*
 * Connects a web page in an X5WebView to native screens: the page calls getCallback and showToast
 * through the JavaScript interface, and native code answers through setCallBack, which runs
 * JavaScript on the page. One shared instance holds the current activity, web view and last uuid,
 * so setParameter must run before the page calls in. An upload request opens a picker under
 * request code 188, 189 or 190, and setCallBack takes that code back to tell the page which type
 * the result belongs to.
 */
package com.solmelio.gansu.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.api.event.CloseEvent;
import com.solmelio.gansu.common.widget.BridegeParams;
import com.solmelio.gansu.common.widget.BridgeResponse;
import com.solmelio.gansu.core.widget.X5WebView;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class Bridge {

    /**
     * Last uuid sent by the page, read back through getUuid; each call that carries one overwrites
     * it, and nothing clears it.
     */
    String uuid;
    Activity mActivity;
    private static volatile Bridge mSingleton = null;
    X5WebView mWebView;
    /**
     * The no-argument Handler binds to the looper of the thread that first calls getInstance, so
     * that must be the main thread for setCallBack to reach the web view on the UI thread.
     */
    Handler mHandler = new Handler();

    private Bridge() {
    }

    /**
     * Lazy double-checked singleton; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static Bridge getInstance() {
        if (mSingleton == null) {
            synchronized (Bridge.class) {
                if (mSingleton == null) {
                    mSingleton = new Bridge();
                }
            }
        }
        return mSingleton;
    }

    /**
     * 图片选取
     */
    private void openPictureSelector(Activity activity, int mActionType) {
        // Opens a one-image gallery with a camera button and compression; the chosen file comes
        // back to the activity's onActivityResult under mActionType.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .cropWH(200, 200)// 裁剪宽高比，设置如果大于图片本身宽高则无效

                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .compress(true)// 是否压缩

                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)
                .isGif(false)// 是否显示gif图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩

                .recordVideoSecond(10)//录视频秒数

                .forResult(mActionType);//结果回调onActivityResult code
    }

    /**
     * Takes a JSON object string from the page and handles each key on its own: uuid is stored,
     * type picks a picker, close shuts the page. For example {"uuid":"a1","type":"eimg"} stores a1
     * and opens the gallery with code 189. A string that is not a JSON object throws JSONException
     * before any key is handled, and a type other than fimg, eimg or evideo does nothing.
     */
    @JavascriptInterface
    public void getCallback(String string) throws JSONException {
        JSONObject jsonObject = new JSONObject(string);
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String k = String.valueOf(it.next());
            String v = String.valueOf(jsonObject.get(k));
            if (k.equals("uuid")) {
                uuid = v;
            }
            if (k.equals("type")) {
                if (v.equals("fimg")) {
                    openPictureSelector(mActivity, 188);
                } else if (v.equals("eimg")) {
                    openPictureSelector(mActivity, 189);
                } else if (v.equals("evideo")) {
                    // Video comes from the system picker rather than PictureSelector, under code
                    // 190.
                    Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    mActivity.startActivityForResult(mIntent, 190);
                }
            }
            //页面关闭
            if (k.equals("close")) {
                // CloseEvent is posted before finish so subscribers hear of the close; only the
                // key matters, not its value.
                EventBus.getDefault().post(new CloseEvent());
                mActivity.finish();
            }
        }
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Sends a pick result back to the page. response is either the literal fail or a JSON upload
     * reply; code 188 maps to fimg, 189 to eimg and any other code to evideo, and only evideo gets
     * videoPoster. Example: a reply with url u under 189 makes the page run fileSuccess with
     * fileUrl u and type eimg.
     */
    public void setCallBack(final String response, final int chooseRequest, String videoPoster) {

        final String poster = videoPoster;

        // 这里需要在UI线程执行
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    // fileUrl starts empty, so fileError always receives the key.
                    jsonObject.put("fileUrl", "");
                    if (response.equals("fail")) {
                        if (chooseRequest == 188) {
                            jsonObject.put("type", "fimg");
                            mWebView.loadUrl("javascript:fileError(" + jsonObject.toString() + ")");
                        } else if (chooseRequest == 189) {
                            jsonObject.put("type", "eimg");
                            mWebView.loadUrl("javascript:fileError(" + jsonObject.toString() + ")");
                        } else {
                            jsonObject.put("type", "evideo");
                            mWebView.loadUrl("javascript:fileError(" + jsonObject.toString() + ")");
                        }
                    } else {
                        if (chooseRequest == 188) {
                            // Only code 188 parses the reply as BridegeParams; the other codes use
                            // BridgeResponse.
                            BridegeParams paramsBean = JSON.parseObject(response, BridegeParams.class);
                            jsonObject.put("type", "fimg");
                            jsonObject.put("fileUrl", paramsBean.getUrl());
                            mWebView.loadUrl("javascript:fileSuccess(" + jsonObject.toString() + ")");

                        } else if (chooseRequest == 189) {
                            BridgeResponse bridgeResponse = JSON.parseObject(response, BridgeResponse.class);
                            jsonObject.put("fileUrl", bridgeResponse.getUrl());
                            jsonObject.put("type", "eimg");
                            mWebView.loadUrl("javascript:fileSuccess(" + jsonObject.toString() + ")");
                        } else {
                            BridgeResponse bridgeResponse = JSON.parseObject(response, BridgeResponse.class);
                            jsonObject.put("type", "evideo");
                            jsonObject.put("videoPoster", poster);
                            jsonObject.put("fileUrl", bridgeResponse.getUrl());
                            mWebView.loadUrl("javascript:fileSuccess(" + jsonObject.toString() + ")");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setParameter(Activity activity, X5WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * Called from page JavaScript; shows the text as a long toast on mActivity, which setParameter
     * must have set.
     */
    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(mActivity, toast, Toast.LENGTH_LONG).show();
    }
}
