package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

// Stand-in for uCrop's screen: cuts the centre of the picture to the aspect ratio, saves it as JPEG, returns.
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT);
        try (InputStream source = "file".equals(input.getScheme()) ? new FileInputStream(input.getPath()) : getContentResolver().openInputStream(input);
             OutputStream target = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            Bitmap picture = BitmapFactory.decodeStream(source);
            if (picture == null) throw new IllegalArgumentException("not a picture");
            float ratio = in.getFloatExtra(UCrop.EXTRA_RATIO_X, 0) / in.getFloatExtra(UCrop.EXTRA_RATIO_Y, 1);
            int width = picture.getWidth();
            int height = picture.getHeight();
            // With no aspect ratio the whole picture is kept, while uCrop's screen lets the user
            // frame the crop.
            if (ratio > 0) {
                width = Math.min(width, Math.round(height * ratio));
                height = Math.min(height, Math.round(width / ratio));
            }
            Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height)
                    .compress(Bitmap.CompressFormat.JPEG, 90, target);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
