/*
 * PhotoPicker picks from its own gallery grid and returns the gallery files' paths; this stub uses
 * the system content picker instead.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

// Stand-in for PhotoPicker's screens: asks the system picker for photos and returns their files; or previews one photo.
public class PhotoPickerActivity extends Activity {
    static final String EXTRA_PREVIEW = "preview";
    private ArrayList<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (photos == null) photos = new ArrayList<>();
        if (getIntent().getBooleanExtra(EXTRA_PREVIEW, false)) {
            ImageView image = new ImageView(this);
            int current = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
            if (current < photos.size()) image.setImageBitmap(BitmapFactory.decodeFile(photos.get(current)));
            setContentView(image);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        } else if (savedInstanceState == null) {
            int max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The system picker takes no limit, so picks past it are cut from the end afterwards,
            // whereas PhotoPicker stops the user at the limit while picking.
            int max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
            ArrayList<String> picked = new ArrayList<>();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) add(picked, clip.getItemAt(i).getUri());
            if (clip == null && data.getData() != null) add(picked, data.getData());
            while (picked.size() > max) picked.remove(picked.size() - 1);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        }
        finish();
    }

    private void add(ArrayList<String> picked, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            picked.add(uri.getPath());
            return;
        }
        // Picks given as content are copied into the cache, so the returned paths name these
        // copies, not gallery files.
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_" + picked.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            picked.add(file.getPath());
        } catch (Exception ignored) {
            // a pick that can't be read is left out
        }
    }
}
