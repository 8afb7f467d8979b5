// Stand-in for Google Places SDK 2.x: the small built-in list of real places the stand-in autocomplete
// screen searches (cities and street addresses, with their coordinates and address components).
package com.google.android.libraries.places.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class KnownPlaces {
    static final class Entry {
        final String name;
        final String address;
        final double lat;
        final double lng;
        final boolean city;
        final String[] componentNames;
        final String[] componentTypes;

        Entry(String name, String address, double lat, double lng, boolean city, String locality, String region,
              String country, String postalCode) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.city = city;
            List<String> names = new ArrayList<>(Arrays.asList(locality, region, country));
            List<String> types = new ArrayList<>(Arrays.asList("locality,political",
                    "administrative_area_level_1,political", "country,political"));
            if (postalCode != null) {
                names.add(postalCode);
                types.add("postal_code");
            }
            componentNames = names.toArray(new String[0]);
            componentTypes = types.toArray(new String[0]);
        }

        /**
         * Each word of the query, split on spaces and commas, must occur somewhere in the
         * lowercased name plus address; for example "austin, tx" gives "austin" and "tx", which
         * match both Austin and 1100 Congress Ave.
         */
        boolean matches(String query) {
            String haystack = (name + " " + address).toLowerCase(Locale.ROOT);
            for (String word : query.toLowerCase(Locale.ROOT).trim().split("[\\s,]+")) {
                if (!word.isEmpty() && !haystack.contains(word)) return false;
            }
            return true;
        }
    }

    private static Entry city(String name, String address, double lat, double lng, String region, String country) {
        return new Entry(name, address, lat, lng, true, name, region, country, null);
    }

    private static Entry street(String name, String address, double lat, double lng, String locality, String region,
                                String country, String postalCode) {
        return new Entry(name, address, lat, lng, false, locality, region, country, postalCode);
    }

    static final List<Entry> ALL = Collections.unmodifiableList(Arrays.asList(
            city("New York", "New York, NY, USA", 40.7128, -74.0060, "New York", "United States"),
            city("Los Angeles", "Los Angeles, CA, USA", 34.0522, -118.2437, "California", "United States"),
            city("Chicago", "Chicago, IL, USA", 41.8781, -87.6298, "Illinois", "United States"),
            city("San Francisco", "San Francisco, CA, USA", 37.7749, -122.4194, "California", "United States"),
            city("Austin", "Austin, TX, USA", 30.2672, -97.7431, "Texas", "United States"),
            city("Miami", "Miami, FL, USA", 25.7617, -80.1918, "Florida", "United States"),
            city("Toronto", "Toronto, ON, Canada", 43.6532, -79.3832, "Ontario", "Canada"),
            city("London", "London, UK", 51.5074, -0.1278, "England", "United Kingdom"),
            city("Paris", "Paris, France", 48.8566, 2.3522, "Île-de-France", "France"),
            city("Madrid", "Madrid, Spain", 40.4168, -3.7038, "Community of Madrid", "Spain"),
            city("Barcelona", "Barcelona, Spain", 41.3874, 2.1686, "Catalonia", "Spain"),
            city("Berlin", "Berlin, Germany", 52.5200, 13.4050, "Berlin", "Germany"),
            city("Sydney", "Sydney NSW, Australia", -33.8688, 151.2093, "New South Wales", "Australia"),
            street("20 W 34th St", "20 W 34th St, New York, NY 10001, USA", 40.7484, -73.9857,
                    "New York", "New York", "United States", "10001"),
            street("233 S Wacker Dr", "233 S Wacker Dr, Chicago, IL 60606, USA", 41.8789, -87.6359,
                    "Chicago", "Illinois", "United States", "60606"),
            street("1100 Congress Ave", "1100 Congress Ave, Austin, TX 78701, USA", 30.2747, -97.7404,
                    "Austin", "Texas", "United States", "78701"),
            street("1 Ferry Building", "1 Ferry Building, San Francisco, CA 94111, USA", 37.7955, -122.3937,
                    "San Francisco", "California", "United States", "94111"),
            street("Carrer de Mallorca, 401", "Carrer de Mallorca, 401, 08013 Barcelona, Spain", 41.4036, 2.1744,
                    "Barcelona", "Catalonia", "Spain", "08013")
    ));

    private KnownPlaces() {
    }
}
