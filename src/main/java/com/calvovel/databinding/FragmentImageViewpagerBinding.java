/*
 * Binding for the fragment_image_viewpager layout that exposes three image views: the main image,
 * a play button and a zoom image. It also carries one bindable string, imageData. The subclass
 * implements setImageData and uses the string to fill the image and the play button's visibility.
 * Every static inflate and bind overload ends in ViewDataBinding with the fragment_image_viewpager
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentImageViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView playButton;

    /**
     * No expression in the binding writes to this view. It is exposed for the owning code.
     */
    @NonNull
    public final android.widget.ImageView zoomImage;

    /**
     * Last string passed to setImageData and returned by getImageData. It is null until set.
     */
    @Bindable
    protected java.lang.String mImageData;

    /**
     * The views arrive already cast by the subclass. _localFieldCount is 0 here because nothing in
     * this layout is observed.
     */
    protected FragmentImageViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView playButton
        , android.widget.ImageView zoomImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.playButton = playButton;
        this.zoomImage = zoomImage;
    }

    /**
     * Abstract so the concrete binding can flag the change and schedule the image and visibility
     * update.
     */
    public abstract void setImageData(@Nullable java.lang.String imageData);

    @Nullable
    public java.lang.String getImageData() {
        return mImageData;
    }

    @NonNull
    public static FragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_viewpager, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageViewpagerBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_image_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no container layout params yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_viewpager, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentImageViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageViewpagerBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_image_viewpager, null, false, component);
    }

    public static FragmentImageViewpagerBinding bind(@NonNull View view) {
        // The view should be the root of an inflated fragment_image_viewpager layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentImageViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to
        // fragment_image_viewpager.
        return (FragmentImageViewpagerBinding)bind(component, view, com.calvovel.R.layout.fragment_image_viewpager);
    }
}
