/*
 * Gives every data-binding layout variable a fixed int id, numbered from 1 in alphabetical order
 * of name. The id 0 is kept apart for all variables at once.
 */
package com.calvovel;

/** Binding variable ids, as numbered in DataBinderMapperImpl's InnerBrLookup. */
public class BR {
    /**
     * Passing _all to notifyPropertyChanged refreshes every bound expression instead of a single
     * variable.
     */
    public static final int _all = 0;
    public static final int attachmentAdapter = 1;
    public static final int click = 2;
    public static final int date = 3;
    public static final int flagList = 4;
    public static final int image = 5;
    public static final int imageData = 6;
    public static final int imageDataZoom = 7;
    public static final int imageUrl = 8;
    public static final int isLeftSwipe = 9;
    public static final int isMePrimaryUser = 10;
    public static final int listener = 11;
    public static final int model = 12;
    public static final int personName = 13;
    public static final int phoneNumber = 14;
    public static final int refferalCode = 15;
    public static final int value = 16;
}
