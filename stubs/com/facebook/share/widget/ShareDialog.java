// Stand-in for the Facebook SDK's ShareDialog: Facebook's share service cannot be had here, so the
// link and quote are handed to the Facebook app through an ACTION_SEND intent (a chooser when the
// app is missing).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareLinkContent content, Mode mode) {
        // The mode is ignored and the text is the quote, a newline and the URL; the SDK's dialog
        // acts on the mode.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.getQuote() + "\n" + content.getContentUrl());
        Intent app = new Intent(send).setPackage(FACEBOOK_PACKAGE);
        if (app.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(app);
        } else {
            activity.startActivity(Intent.createChooser(send, "Share"));
        }
    }

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }
}
