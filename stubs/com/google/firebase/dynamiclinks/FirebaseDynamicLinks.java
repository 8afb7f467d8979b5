// Stand-in for Firebase Dynamic Links: creates links (DynamicLink.Builder) and reads the deep link
// from the data Uri of the Intent that opened the app: the "link" query parameter of a link built
// by DynamicLink.Builder, or the Uri itself when it has none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** A successful Task with a null result when the Intent carries no data Uri. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        // A short link is passed back as is; the real SDK resolves it through the service first.
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
