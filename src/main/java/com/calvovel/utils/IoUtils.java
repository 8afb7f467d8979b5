/*
 * Copies bytes from an input stream to an output stream in one of two ways. copyStream reads
 * through a plain array and leaves both streams open and unflushed. copy wraps both streams in 2
 * KB buffers, flushes, closes both even when the copy fails, and returns the number of bytes.
 */
package com.calvovel.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    private static final int BUFFER_SIZE = 2 * 1024;

    private IoUtils() {
    }

    public static void copyStream(InputStream is, OutputStream os)
            throws IOException {
        // Uses a 1024-byte array of its own rather than BUFFER_SIZE.
        final byte[] buf = new byte[1024];
        int n;
        while ((n = is.read(buf)) != -1) {
            os.write(buf, 0, n);
        }
    }

    /**
     * Copies the input into the output through buffered streams, closes both
     * and returns the number of bytes copied.
     */
    public static int copy(InputStream in, OutputStream out) throws Exception, IOException {
        // An int, so the count it returns stops at Integer.MAX_VALUE bytes.
        int total = 0;
        byte[] b = new byte[BUFFER_SIZE];

        BufferedInputStream bis = new BufferedInputStream(in, BUFFER_SIZE);
        BufferedOutputStream bos = new BufferedOutputStream(out, BUFFER_SIZE);
        try {
            int readSize = 0;
            while ((readSize = bis.read(b, 0, BUFFER_SIZE)) != -1) {
                bos.write(b, 0, readSize);
                total += readSize;
            }
            // Flushing here lets a failed final write throw to the caller; close failures below
            // are only logged.
            bos.flush();
            return total;
        } finally {
            try {
                // Closing the buffered wrappers also closes out and in; errors are logged with the
                // message as tag.
                bos.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), e.toString());
            }
            try {
                bis.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), e.toString());
            }
        }
    }

}
