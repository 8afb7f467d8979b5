// Stand-in for Firebase Dynamic Links: builds a link under the domain prefix that carries the deep
// link and the app parameters as query parameters (link, apn, ibi, isi); no service is called.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            this.iosParameters = parameters;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domainUriPrefix == null || !domainUriPrefix.matches("https?://[^/?#]+(/[^?#]*)?")) {
                return Tasks.forException(new IllegalArgumentException(
                        "A link and an http(s) domain URI prefix are required: " + domainUriPrefix));
            }
            String prefix = domainUriPrefix.endsWith("/") ? domainUriPrefix : domainUriPrefix + "/";
            Uri.Builder builder = Uri.parse(prefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null) builder.appendQueryParameter("apn", androidParameters.packageName);
            if (iosParameters != null) {
                builder.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) builder.appendQueryParameter("isi", iosParameters.appStoreId);
            }
            Uri shortLink = builder.build();
            // The Task holds the long link itself; the real SDK asks the service and returns a
            // short link.
            return Tasks.forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        private IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }
}
