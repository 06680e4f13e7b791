package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Stand-in for PictureSelector 2.x: picking goes to the system picker, whose picks come back as files.
public class PictureSelector {
    static final String CACHE = "picture_selector";
    private static Context appContext;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Theme of the selector's own screens, which the system picker does not use. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * The library opens its own preview screen, which pages through all of medias; here only the
     * entry at position goes to a system viewer for its MIME type.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        view(media.getPath(), media.getPictureType());
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type));
        } catch (RuntimeException e) {
            Toast.makeText(activity, "无法预览", Toast.LENGTH_SHORT).show();
        }
    }

    /** The system picker's picks, each copied to a file of the app's cache when it is not a file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads back the list its own screen put in the Intent; this reads the
        // picker's URIs instead, so a result with neither clip data nor data gives an empty list.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        for (Uri uri : uris) {
            String type = appContext.getContentResolver().getType(uri);
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri);
            if (path != null) result.add(new LocalMedia(path, type != null ? type : "image/jpeg"));
        }
        return result;
    }

    private static String copy(Uri uri) {
        File dir = new File(appContext.getCacheDir(), CACHE);
        File file = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null || !(dir.isDirectory() || dir.mkdirs())) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    static String mime(int mimeType) {
        return mimeType == PictureMimeType.ofImage() ? "image/*" : mimeType == PictureMimeType.ofVideo() ? "video/*"
                : mimeType == PictureMimeType.ofAudio() ? "audio/*" : "*/*";
    }
}
