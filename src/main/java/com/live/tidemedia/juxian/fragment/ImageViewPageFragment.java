/*
 * Displays one image URL in a zoomable TouchImageView page hosted by ImageViewPageActivity, and
 * saves that image to external storage on request. newInstance stores the URL in the arguments and
 * onCreate reads it back. onViewCreated binds the image through xUtils and registers the fragment
 * as the activity's save listener. A save from the activity, a long press, or the dialog first
 * checks WRITE_EXTERNAL_STORAGE and asks for it with request code 1 when it is missing.
 * downloadPic writes the file to a timestamped .jpg in the juyun folder, shows progress, and asks
 * the media scanner to index it.
 */
package com.live.tidemedia.juxian.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.live.tidemedia.juxian.R;
import com.live.tidemedia.juxian.ui.ImageViewPageActivity;
import com.live.tidemedia.juxian.view.TouchImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.io.File;

public class ImageViewPageFragment extends Fragment implements ImageViewPageActivity.OnSaveClickListener{


    /**
     * Argument key under which newInstance stores the image URL.
     */
    private static String ARG_TEXT = "image";
    private TouchImageView imageView;
    private ImageView tv_save;
    /**
     * Stays "" when the fragment has no arguments. It can become null if the key is absent, which
     * onViewCreated checks.
     */
    private String imageUrl = "";
    private ImageViewPageActivity mActivity;
    /**
     * A new dialog is created for each download, and the download callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private ImageOptions imageOptions;


    private void downloadPic(String url) {
        // Returns quietly, with no message, when external storage is not mounted.
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        mProgressDialog = new ProgressDialog(getActivity());
        // The application context is captured now so the callbacks can toast and broadcast without
        // calling getActivity later.
        final Context appContext = getActivity().getApplicationContext();
        // Produces a path such as <external storage>/juyun/1700000000000.jpg, where the number is
        // the current time in milliseconds.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/juyun/" + System.currentTimeMillis() + ".jpg";
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(filePath);
        // With auto-rename off, the file stays at filePath as given.
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File file) {
                Log.i("", "下载成功");
                Toast.makeText(appContext,"保存成功",Toast.LENGTH_LONG).show();
                mProgressDialog.dismiss();

                // The scan broadcast makes the saved file visible to gallery apps.
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                scannerIntent.setData(contentUri);
                appContext.sendBroadcast(scannerIntent);
            }

            @Override
            public void onStarted() {
                Log.i("", "开始下载");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.i("", "正在下载中......");
                // Each progress callback sets the style, maximum and progress and calls show. The
                // long sizes are cast to int for the dialog.
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setMessage("正在下载中......");
                mProgressDialog.setMax((int) total);
                mProgressDialog.show();
                mProgressDialog.setProgress((int) current);
            }

            @Override
            public void onFinished() {
                Log.i("", "结束下载");
                // onFinished runs after any outcome, so the dialog is closed even when no other
                // callback closed it.
                mProgressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.i("", "取消下载");
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("", "下载失败");
                Toast.makeText(appContext,"保存失败",Toast.LENGTH_LONG).show();
                mProgressDialog.dismiss();
            }

            @Override
            public void onWaiting() {
                Log.i("", "等待下载");
            }

        });
    }



    /**
     * Builds a page for one image URL, stored in the arguments under ARG_TEXT.
     */
    public static ImageViewPageFragment newInstance(@NonNull String text) {

        ImageViewPageFragment imageViewPageFragment = new ImageViewPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, text);
        imageViewPageFragment.setArguments(bundle);
        return imageViewPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            imageUrl = getArguments().getString(ARG_TEXT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The host must be an ImageViewPageActivity, because onViewCreated registers with it.
        mActivity = (ImageViewPageActivity) getActivity();

        View view = inflater.inflate(R.layout.jx_page_image,container,false);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled. A grant downloads imageUrl, and a denial or empty result
        // shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPic(imageUrl);
            } else {
                Toast.makeText(getActivity(), "未获取相关权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Called by the host activity's save action. It uses the same permission check as the long
     * press.
     */
    @Override
    public void onSave() {
        //判断是否有读写 SD 的权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //第2个参数是一个字符串数组，里面是你需要申请的权限，1是请求码
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            downloadPic(imageUrl);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView = (TouchImageView)view.findViewById(R.id.iv_page_image);

        // Registers this page as the activity's save listener, so the activity's save action
        // reaches onSave.
        mActivity.setOnSaveClickListener(this);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                //判断是否有读写 SD 的权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //第2个参数是一个字符串数组，里面是你需要申请的权限，1是请求码
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    downloadPic(imageUrl);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


        // Uses the memory cache and fits the image centered. The same placeholder is shown while
        // loading and on failure.
        imageOptions = new ImageOptions.Builder()
                .setUseMemCache(true)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setLoadingDrawableId(R.mipmap.jx_nor_pic)
                .setFailureDrawableId(R.mipmap.jx_nor_pic)
                .build();

        // A null URL skips binding and leaves the image view empty.
        if (imageUrl == null) {
            return;
        }

        x.image().bind(imageView, imageUrl, imageOptions,new Callback.CommonCallback<Drawable>() {


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onSuccess(Drawable drawable) {


            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled. Save downloads the given url
     * when permission is already held. After a later grant, onRequestPermissionsResult downloads
     * imageUrl, not url.
     */
    protected void showUpdateDialog(final String url) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle("下载提示");
        builder.setMessage("保存图片到本地？");

        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                //判断是否有读写 SD 的权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //第2个参数是一个字符串数组，里面是你需要申请的权限，1是请求码
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    downloadPic(url);
                }

            }
        });


        // Cancel closes the dialog without saving.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                long tuichutime = System.currentTimeMillis();
            }
        });

        builder.show();
    }
}
