/*
 * Base data-binding class for the `scan_result` layout, holding one public reference per view that
 * has an id in that layout. The `inflate` overloads differ in how they obtain the component and
 * choose a parent. All of them end in `ViewDataBinding.inflateInternal` with the `scan_result`
 * layout id. The `bind` overloads wrap an already inflated hierarchy instead. The concrete
 * subclass resolves the views and passes them to the constructor, after which the fields never
 * change.
 */
package com.lorvono.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScanResultBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieScan;
    @NonNull
    public final android.widget.TextView labelClip;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView imageTop;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final android.widget.TextView labelHot;
    @NonNull
    public final com.uikit.view.custom.ScanBubbleView scanBubble;
    @NonNull
    public final android.widget.TextView labelNfc;
    @NonNull
    public final android.widget.TextView labelFirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView warnText;
    @NonNull
    public final android.widget.FrameLayout frameCenter;
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView imageWarn;

    /**
     * Each view argument has already been found in the inflated hierarchy by the subclass and is
     * stored as given. `localFieldCount` tells `ViewDataBinding` how many observable local fields
     * to track; `ScanResultBindingImpl` passes 0.
     */
    public ScanResultBinding(Object component, View view, int localFieldCount, android.widget.FrameLayout frameTop, android.widget.FrameLayout frameBottom,
            android.widget.FrameLayout frameCenter, android.widget.ImageView imageTop, android.widget.ImageView imageWarn,
            com.airbnb.lottie.LottieAnimationView lottieScan, com.uikit.view.custom.ScanBubbleView scanBubble,
            androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView titleText, android.widget.TextView descText,
            android.widget.TextView warnText, android.widget.TextView labelNfc, android.widget.TextView labelHot,
            android.widget.TextView labelClip, android.widget.TextView labelFirm) {
        super(component, view, localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameCenter = frameCenter;
        this.imageTop = imageTop;
        this.imageWarn = imageWarn;
        this.lottieScan = lottieScan;
        this.scanBubble = scanBubble;
        this.itemList = itemList;
        this.titleText = titleText;
        this.descText = descText;
        this.warnText = warnText;
        this.labelNfc = labelNfc;
        this.labelHot = labelHot;
        this.labelClip = labelClip;
        this.labelFirm = labelFirm;
    }

    @NonNull
    public static com.lorvono.scan.ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches the app-wide default `DataBindingComponent` and forwards to the component-taking
        // overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.lorvono.scan.ScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // `root` and `attachToRoot` follow `LayoutInflater.inflate`: `root` may supply layout
        // params, and the new views join it only when `attachToRoot` is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.lorvono.scan.ScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The downcast holds only if the binding that data binding creates for `scan_result` is a
        // `ScanResultBinding`.
        return (com.lorvono.scan.ScanResultBinding)ViewDataBinding.inflateInternal(inflater, com.devicecheck.app.feature.main.ui.R.layout.scan_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static com.lorvono.scan.ScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload with a null parent and `attachToRoot` false, so
        // the views get no parent layout params.
        return (com.lorvono.scan.ScanResultBinding)ViewDataBinding.inflateInternal(inflater, com.devicecheck.app.feature.main.ui.R.layout.scan_result, null, false, component);
    }

    @Deprecated
    public static com.lorvono.scan.ScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy rather than inflating one; the view must come from
        // `scan_result` for the cast and the id lookups to hold.
        return (com.lorvono.scan.ScanResultBinding)bind(component, view, com.devicecheck.app.feature.main.ui.R.layout.scan_result);
    }

    public static com.lorvono.scan.ScanResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    private String buildDoubledName() {
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

    private void prepareState() {
        pause();
        for (int i = 0; i < 98; i++) {}
    }

    private void warmUp() {
        for (int i = 0; i < 82; i++) {}
        prepareState();
    }

    private String buildNamePair() {
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

    /**
     * Runs `prepareState`, which in turn runs `pause`; neither touches any view or binding state.
     */
    public void refresh() {
        for (int i = 0; i < 83; i++) {}
        prepareState();
    }

    private void pause() {
        for (int i = 0; i < 28; i++) {}
    }

    /**
     * Returns the runtime class's simple name written twice. For this subclass that gives
     * `ScanResultBindingImplScanResultBindingImpl`. An anonymous subclass has an empty simple name
     * and gets the empty string.
     */
    public String getDoubledName() {
        buildDoubledName();
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

}
