// Stand-in for the AWS Android SDK (S3 TransferUtility): an upload copies the file to
// <filesDir>/s3/<bucket>/<key> when upload() is called, then reports IN_PROGRESS, the progress and COMPLETED
// (or onError and FAILED when the copy failed) on the main Looper to the listener set on the returned observer.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private final String defaultBucket;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TransferUtility(Context context, String defaultBucket) {
        this.context = context;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private String defaultBucket;

        public Builder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        /**
         * The SDK's build() also throws when no AmazonS3 client was set; this one needs only a
         * context.
         */
        public TransferUtility build() {
            if (context == null) throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            return new TransferUtility(context, defaultBucket);
        }
    }

    public TransferObserver upload(String key, File file) {
        if (defaultBucket == null) throw new IllegalArgumentException("TransferUtility has not been configured with a default bucket.");
        return upload(defaultBucket, key, file);
    }

    /**
     * The SDK's TransferUtility returns at once and sends the file to S3 in the background; this
     * stub copies the whole file into the app's files folder inside this call, on the caller's
     * thread, before posting any callback.
     */
    public TransferObserver upload(String bucket, String key, File file) {
        if (file == null || file.isDirectory()) throw new IllegalArgumentException("Invalid file: " + file);
        if (bucket == null || bucket.isEmpty() || key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Invalid bucket or key: " + bucket + "/" + key);
        }
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), bucket, key);
        final long total = file.length();
        Exception failure = null;
        try {
            copy(file, target(bucket, key));
        } catch (IOException e) {
            failure = e;
        }
        final Exception error = failure;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                observer.deliverState(TransferState.IN_PROGRESS);
                if (error != null) {
                    observer.deliverError(error);
                    observer.deliverState(TransferState.FAILED);
                } else {
                    // Progress arrives once, already complete, where the SDK reports it repeatedly
                    // as bytes go out.
                    observer.deliverProgress(total, total);
                    observer.deliverState(TransferState.COMPLETED);
                }
            }
        });
        return observer;
    }

    private File target(String bucket, String key) throws IOException {
        File root = new File(new File(context.getFilesDir(), "s3"), bucket).getCanonicalFile();
        File dest = new File(root, key).getCanonicalFile();
        if (!dest.getPath().startsWith(root.getPath() + File.separator)) {
            throw new IOException("Key leaves the bucket folder: " + key);
        }
        return dest;
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
