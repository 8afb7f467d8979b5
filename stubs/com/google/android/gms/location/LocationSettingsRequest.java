// Stand-in for play-services-location: the requests a settings check is made for.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = Collections.unmodifiableList(requests);
    }

    List<LocationRequest> getRequests() {
        return requests;
    }

    /**
     * Unlike the library's builder, this one lacks addAllLocationRequests, setAlwaysShow and
     * setNeedBle.
     */
    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            if (request != null) requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }
    }
}
