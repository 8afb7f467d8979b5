/*
 * Declares the two views of the row_edit_image layout, the ImageView img and its FrameLayout
 * container imgLl, and holds the image URL that a subclass binds into them. Instances come from
 * the inflate and bind helpers, which resolve R.layout.row_edit_image and cast the base library's
 * result. Forms without a component use DataBindingUtil's default one. setImageUrl is abstract so
 * the subclass can mark the binding dirty and rebind, while getImageUrl returns the stored string,
 * which is null until set.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;

public abstract class RowEditImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final FrameLayout imgLl;
    /**
     * Written only through the subclass setter and read by its executeBindings on each pass.
     */
    @Bindable
    protected String mImageUrl;

    protected RowEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img, FrameLayout imgLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgLl = imgLl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static RowEditImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEditImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.row_edit_image.
        return (RowEditImageBinding)inflateInternal(inflater, R.layout.row_edit_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEditImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (RowEditImageBinding)inflateInternal(inflater, R.layout.row_edit_image, null, false, bindingComponent);
    }

    @NonNull
    public static RowEditImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowEditImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated row_edit_image layout for the cast to this type
        // to hold.
        return (RowEditImageBinding)bind(bindingComponent, view, R.layout.row_edit_image);
    }
}
