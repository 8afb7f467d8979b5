/*
 * Holds typed references to the block screen's button, search field, FAQ text, container and
 * scroll view, together with a bindable click listener. Static factories inflate fragment_block or
 * bind an existing root. The factories without a component use DataBindingUtil's default one. All
 * of them hand the fragment_block layout id to ViewDataBinding helpers, which return the concrete
 * subclass. A listener change only takes effect through the subclass's setListener, which
 * schedules the button to be updated.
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

public abstract class FragmentBlockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button block;

    @NonNull
    public final android.widget.TextView blockFaqText;

    @NonNull
    public final android.widget.LinearLayout blockLl;

    /**
     * FragmentBlockBindingImpl fills this field from slot 0, the layout's root.
     */
    @NonNull
    public final android.widget.ScrollView scrollview;

    @NonNull
    public final android.widget.AutoCompleteTextView searchText;

    /**
     * Only setListener writes this field. getListener returns the raw listener, not the wrapper
     * installed on the button.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Parameters arrive in this fixed order, and each goes to the final field of the same name.
     */
    protected FragmentBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button block
        , android.widget.TextView blockFaqText
        , android.widget.LinearLayout blockLl
        , android.widget.ScrollView scrollview
        , android.widget.AutoCompleteTextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block = block;
        this.blockFaqText = blockFaqText;
        this.blockLl = blockLl;
        this.scrollview = scrollview;
        this.searchText = searchText;
    }

    /**
     * Implementations must record the listener and request a rebind. The button only changes when
     * the bindings run.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time, so a component set later is not used for this
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_block, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_block, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component read now.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_block, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_block, null, false, component);
    }

    public static FragmentBlockBinding bind(@NonNull View view) {
        // Attaches to an existing root using the default component read now.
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
    public static FragmentBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_block root, and the layout id picks the implementation the
        // helper creates.
        return (FragmentBlockBinding)bind(component, view, com.calvovel.R.layout.fragment_block);
    }
}
