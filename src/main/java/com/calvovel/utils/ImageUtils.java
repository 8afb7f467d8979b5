/*
 * Compresses an image file in the background through Luban's Observable API, limiting it to 1536
 * by 1024 pixels with a max size setting of 500, then passes the result to a callback. Failures
 * are logged, and the user sees a short error toast.
 */
package com.calvovel.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.calvovel.R;

import java.io.File;

import me.shaohui.advancedluban.Luban;

public class ImageUtils {

    public interface onCompressCompleteListener {
        void onComplete(File file);
    }

    public void compressImage(Context context, File file, onCompressCompleteListener listener) {
        Luban.compress(context, file)
                .setMaxHeight(1024)
                .setMaxWidth(1536)
                .setMaxSize(500)
                .putGear(4)
                .asObservable()
                .subscribe(compressFile -> {
                    // With no listener the compressed file is dropped without notice, and a null
                    // result is only logged.
                    if (listener != null) {
                        if (compressFile != null) {
                            listener.onComplete(compressFile);
                        } else {
                            Log.e("Image Compress", "Failed");
                        }
                    }
                }, throwable -> {
                    Log.e("Image Compress", "Failed");
                    throwable.printStackTrace();
                    // The user sees the failure through the Context that was passed in.
                    Toast.makeText(context, context.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show();
                });
    }

}
