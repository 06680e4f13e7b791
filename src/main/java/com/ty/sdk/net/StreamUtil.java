/*
 * Reads an input stream to its end into a byte array; HttpTask uses it for the response body.
 */
package com.ty.sdk.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {
    /**
     * read the data of the URLConnection
     */
    public static byte[] readFully(InputStream in) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(in);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedOutputStream bos = new BufferedOutputStream(baos);
        byte[] buff = new byte[1024];
        int len;
        try {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = bis.read(buff)) > 0) {
                bos.write(buff, 0, len);
            }
            bos.flush();
            return baos.toByteArray();
        } finally {
            // Close errors are ignored so they cannot replace the data already returned or the
            // read exception; closing the buffered input also closes the passed stream.
            try {
                bos.close();
            } catch (IOException e) {
                /* ignore */
            }
            try {
                bis.close();
            } catch (IOException e) {
                /* ignore */
            }
        }
    }
}
