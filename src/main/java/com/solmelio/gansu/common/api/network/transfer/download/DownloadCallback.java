/*
 * Called by ApiRequest.download after each chunk is written, with the bytes read so far and the
 * total.
 */
package com.solmelio.gansu.common.api.network.transfer.download;

public interface DownloadCallback {
    void onProgress(long read, long total);
}
