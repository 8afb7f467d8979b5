/*
 * Declares the view references and the bindable click listener for the video-chat layout, plus
 * static factories that either inflate activity_video_chat or bind a view that already exists. The
 * view fields are final and are set once in the constructor, which a concrete subclass calls with
 * views located in the inflated hierarchy. setListener is left to that subclass, and getListener
 * returns whatever has been stored in mListener. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.calvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvovel.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityVideoChatBinding extends ViewDataBinding   {

    @NonNull
    public final ImageButton buttonEndCall;

    @NonNull
    public final ImageButton buttonMuteCall;

    @NonNull
    public final RelativeLayout chatBack;

    @NonNull
    public final ImageView chatDetailBack;

    @NonNull
    public final Toolbar chatToolbar;

    @NonNull
    public final RelativeLayout frame1;

    @NonNull
    public final RelativeLayout frame2;

    @NonNull
    public final RelativeLayout frame3;

    @NonNull
    public final RelativeLayout frame4;

    @NonNull
    public final CircularImageView ivUserImage;

    @NonNull
    public final TextView textViewTimer;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout upView;

    @NonNull
    public final TextView user1;

    @NonNull
    public final TextView user2;

    @NonNull
    public final TextView user3;

    @NonNull
    public final TextView user4;

    @NonNull
    public final FrameLayout userFrame2;

    @NonNull
    public final FrameLayout userFrame3;

    @NonNull
    public final FrameLayout userFrame4;

    @NonNull
    public final FrameLayout videoFrameMy;
    /**
     * Marked bindable so changes to it can be announced as a property change; it stays null until
     * a value is stored.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
     * with no null checks.
     */
    protected ActivityVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton buttonEndCall, ImageButton buttonMuteCall, RelativeLayout chatBack,
        ImageView chatDetailBack, Toolbar chatToolbar,
        RelativeLayout frame1, RelativeLayout frame2, RelativeLayout frame3,
        RelativeLayout frame4, CircularImageView ivUserImage,
        TextView textViewTimer, TextView toolbarTitle, LinearLayout upView, TextView user1,
        TextView user2, TextView user3, TextView user4, FrameLayout userFrame2,
        FrameLayout userFrame3, FrameLayout userFrame4, FrameLayout videoFrameMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEndCall = buttonEndCall;
        this.buttonMuteCall = buttonMuteCall;
        this.chatBack = chatBack;
        this.chatDetailBack = chatDetailBack;
        this.chatToolbar = chatToolbar;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.ivUserImage = ivUserImage;
        this.textViewTimer = textViewTimer;
        this.toolbarTitle = toolbarTitle;
        this.upView = upView;
        this.user1 = user1;
        this.user2 = user2;
        this.user3 = user3;
        this.user4 = user4;
        this.userFrame2 = userFrame2;
        this.userFrame3 = userFrame3;
        this.userFrame4 = userFrame4;
        this.videoFrameMy = videoFrameMy;
    }
    /**
     * A subclass decides how storing the listener marks the binding dirty and rebinds.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the video-chat layout and casts the binding it produces to this type.
        return (ActivityVideoChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent and no
        // parent layout parameters.
        return (ActivityVideoChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_chat, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static ActivityVideoChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind is cast to this type for the video-chat layout id.
        return (ActivityVideoChatBinding)bind(component, view, R.layout.activity_video_chat);
    }
}
