/*
 * Declares the typed view holder for the report layout: six non-null view fields, each set once in
 * the constructor, and a bindable click listener that subclasses must store through setListener.
 * Callers get an instance in one of two ways. The static inflate methods create
 * R.layout.fragment_report, and bind attaches to a view of that layout that is already inflated.
 * The overloads that take no component pass the default binding component to the deprecated
 * overloads, which hand off to ViewDataBinding. The concrete subclass decides which mapped view
 * fills each field and when the listener reaches a view.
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

public abstract class FragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtReport;

    @NonNull
    public final android.widget.Button report;

    @NonNull
    public final android.widget.TextView reportFaqText;

    @NonNull
    public final android.widget.LinearLayout reportLl;

    @NonNull
    public final android.widget.ScrollView scrollview;

    @NonNull
    public final android.widget.AutoCompleteTextView searchText;

    /**
     * Holds the listener last passed to setListener. getListener only reads it, so it is null
     * until a listener is set, and changing it here alone updates no view.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * Views arrive in field order, not layout order, and the subclass maps its binding slots onto
     * these parameters. _localFieldCount tells the base class how many observable fields it
     * tracks.
     */
    protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtReport
        , android.widget.Button report
        , android.widget.TextView reportFaqText
        , android.widget.LinearLayout reportLl
        , android.widget.ScrollView scrollview
        , android.widget.AutoCompleteTextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtReport = edtReport;
        this.report = report;
        this.reportFaqText = reportFaqText;
        this.reportLl = reportLl;
        this.scrollview = scrollview;
        this.searchText = searchText;
    }

    /**
     * Implementations must store the listener in mListener and request a rebind. Assigning
     * mListener directly would skip both the property-change notification and the update of the
     * bound view.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is left
        // detached. With true, it is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_report, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * https://issuetracker.google.com/issues/116541301
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_report, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.calvovel.R.layout.fragment_report, null, false, component);
    }

    public static FragmentReportBinding bind(@NonNull View view) {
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
    public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding that matches this layout before the
        // result is cast to this type.
        return (FragmentReportBinding)bind(component, view, com.calvovel.R.layout.fragment_report);
    }
}
