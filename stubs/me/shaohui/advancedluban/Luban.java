// Stand-in for AdvancedLuban: compresses one image file off the main thread: decodes it scaled down to fit
// within the maximum width and height, then re-encodes it as JPEG with falling quality (and, if that is not
// enough, smaller sizes) until it is no bigger than the maximum size; the new file (in the cache dir) is
// emitted on the main thread. Only the custom gear exists here.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {
    public static final int CUSTOM_GEAR = 4;

    private static final int MIN_QUALITY = 10;

    private final File cacheDir;
    private final File source;
    private int maxWidth;
    private int maxHeight;
    private int maxSizeKb;
    private int gear = CUSTOM_GEAR;

    private Luban(File cacheDir, File source) {
        this.cacheDir = cacheDir;
        this.source = source;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"), file);
    }

    public Luban setMaxWidth(int width) {
        maxWidth = width;
        return this;
    }

    public Luban setMaxHeight(int height) {
        maxHeight = height;
        return this;
    }

    /** Maximum size of the result in KB; 0 means no limit. */
    public Luban setMaxSize(int sizeKb) {
        maxSizeKb = sizeKb;
        return this;
    }

    public Luban putGear(int gear) {
        // Only CUSTOM_GEAR is accepted in this stub; the library also offers its preset first and
        // third gears.
        if (gear != CUSTOM_GEAR) throw new IllegalArgumentException("only CUSTOM_GEAR is available: " + gear);
        this.gear = gear;
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressNow();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private File compressNow() throws IOException {
        if (source == null || !source.isFile()) throw new IOException("no image file: " + source);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);

        double scale = 1.0;
        if (maxWidth > 0) scale = Math.min(scale, (double) maxWidth / bounds.outWidth);
        if (maxHeight > 0) scale = Math.min(scale, (double) maxHeight / bounds.outHeight);
        int targetWidth = Math.max(1, (int) Math.round(bounds.outWidth * scale));
        int targetHeight = Math.max(1, (int) Math.round(bounds.outHeight * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= targetWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(source.getPath(), options);
        if (decoded == null) throw new IOException("cannot decode " + source);

        long limit = maxSizeKb > 0 ? maxSizeKb * 1024L : Long.MAX_VALUE;
        byte[] jpeg;
        while (true) {
            Bitmap scaled = decoded.getWidth() == targetWidth && decoded.getHeight() == targetHeight
                    ? decoded : Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            jpeg = null;
            for (int quality = 90; quality >= MIN_QUALITY; quality -= 10) {
                jpeg = encode(scaled, quality);
                if (jpeg.length <= limit) break;
            }
            if (scaled != decoded) scaled.recycle();
            if (jpeg.length <= limit || (targetWidth <= 16 && targetHeight <= 16)) break;
            targetWidth = Math.max(1, targetWidth * 3 / 4);
            targetHeight = Math.max(1, targetHeight * 3 / 4);
        }
        decoded.recycle();

        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) throw new IOException("cannot create " + cacheDir);
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            stream.write(jpeg);
        } finally {
            stream.close();
        }
        return out;
    }

    private static byte[] encode(Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)) throw new IOException("JPEG encoding failed");
        return bytes.toByteArray();
    }
}
