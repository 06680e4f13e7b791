/*
 * Called by ApiRequest's upload body after each chunk is sent, with the bytes so far and the
 * total.
 */
package com.solmelio.gansu.common.api.upload.progress.listener;

public interface UploadCallback {
    void onProgress(long written, long total);
}
