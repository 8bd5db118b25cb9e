/*
 * Declares a typed reference to each view of scan_layout and the static ways to get a binding.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with that layout's id, and
 * bind goes through ViewDataBinding.bind on an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ScanLayoutBindingImpl passes each view into the
 * protected constructor, which only stores them, so every field is set once and then never
 * changes.
 */
package com.lorvono.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.devicecheck.app.feature.main.ui.R;

/** Abstract data-binding holder for the scan_layout layout; the views come in field-name order. */
public abstract class ScanLayoutBinding extends ViewDataBinding {
    /**
     * The subclass passes views by position, so a new field needs a parameter at the matching
     * position and a matching cast there.
     */
    @NonNull
    public final TextView autoCleanTile;
    /**
     * center and descLine are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View center;
    @NonNull
    public final TextView checkCleanTitle;
    @NonNull
    public final TextView cleanButton;
    /**
     * clipBoard, funNfc, hotsPot and inputSafety each have a plain TextView plus Text and Img
     * views and a layout LinearLayout; firm has Desc, Img, Text and Title views and layoutFirm.
     */
    @NonNull
    public final TextView clipBoard;
    @NonNull
    public final ImageView clipBoardImg;
    @NonNull
    public final TextView clipBoardText;
    @NonNull
    public final View descLine;
    @NonNull
    public final TextView firmDesc;
    @NonNull
    public final ImageView firmImg;
    @NonNull
    public final TextView firmText;
    @NonNull
    public final TextView firmTitle;
    @NonNull
    public final TextView funNfc;
    @NonNull
    public final ImageView funNfcImg;
    @NonNull
    public final TextView funNfcText;
    @NonNull
    public final TextView hotsPot;
    @NonNull
    public final ImageView hotsPotImg;
    @NonNull
    public final TextView hotsPotText;
    @NonNull
    public final TextView inputSafety;
    @NonNull
    public final ImageView inputSafetyImg;
    @NonNull
    public final TextView inputSafetyText;
    @NonNull
    public final ImageView ivWarn;
    /**
     * The only view type from outside the platform, so inflating this layout needs the Lottie
     * library's class at runtime.
     */
    @NonNull
    public final LottieAnimationView lavScan;
    @NonNull
    public final LinearLayout layoutClipBoard;
    @NonNull
    public final LinearLayout layoutFirm;
    @NonNull
    public final LinearLayout layoutFunNfc;
    @NonNull
    public final LinearLayout layoutHotsPot;
    @NonNull
    public final LinearLayout layoutInputSafety;
    @NonNull
    public final TextView scanItem;
    @NonNull
    public final TextView scanItemEnd;
    @NonNull
    public final TextView scanItemNum;
    @NonNull
    public final TextView titleName;
    /**
     * The one RelativeLayout field, filled from slot 1, right after the root.
     */
    @NonNull
    public final RelativeLayout topBg;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
     */
    protected ScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView autoCleanTile, View center, TextView checkCleanTitle, TextView cleanButton, TextView clipBoard,
            ImageView clipBoardImg, TextView clipBoardText, View descLine, TextView firmDesc, ImageView firmImg,
            TextView firmText, TextView firmTitle, TextView funNfc, ImageView funNfcImg, TextView funNfcText,
            TextView hotsPot, ImageView hotsPotImg, TextView hotsPotText, TextView inputSafety,
            ImageView inputSafetyImg, TextView inputSafetyText, ImageView ivWarn, LottieAnimationView lavScan,
            LinearLayout layoutClipBoard, LinearLayout layoutFirm, LinearLayout layoutFunNfc,
            LinearLayout layoutHotsPot, LinearLayout layoutInputSafety, TextView scanItem, TextView scanItemEnd,
            TextView scanItemNum, TextView titleName, RelativeLayout topBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCleanTile = autoCleanTile;
        this.center = center;
        this.checkCleanTitle = checkCleanTitle;
        this.cleanButton = cleanButton;
        this.clipBoard = clipBoard;
        this.clipBoardImg = clipBoardImg;
        this.clipBoardText = clipBoardText;
        this.descLine = descLine;
        this.firmDesc = firmDesc;
        this.firmImg = firmImg;
        this.firmText = firmText;
        this.firmTitle = firmTitle;
        this.funNfc = funNfc;
        this.funNfcImg = funNfcImg;
        this.funNfcText = funNfcText;
        this.hotsPot = hotsPot;
        this.hotsPotImg = hotsPotImg;
        this.hotsPotText = hotsPotText;
        this.inputSafety = inputSafety;
        this.inputSafetyImg = inputSafetyImg;
        this.inputSafetyText = inputSafetyText;
        this.ivWarn = ivWarn;
        this.lavScan = lavScan;
        this.layoutClipBoard = layoutClipBoard;
        this.layoutFirm = layoutFirm;
        this.layoutFunNfc = layoutFunNfc;
        this.layoutHotsPot = layoutHotsPot;
        this.layoutInputSafety = layoutInputSafety;
        this.scanItem = scanItem;
        this.scanItemEnd = scanItemEnd;
        this.scanItemNum = scanItemNum;
        this.titleName = titleName;
        this.topBg = topBg;
    }

    /**
     * With a null root, attachToRoot has no effect and the layout root's layout_ attributes are
     * not applied, as with LayoutInflater.
     */
    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding creates
        // for it, which this cast narrows.
        return (ScanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ScanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scan_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from scan_layout, finding its views again instead of
     * inflating.
     */
    public static ScanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is handed to the binding as given; the non-deprecated forms supply the default.
     */
    @Deprecated
    public static ScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanLayoutBinding) bind(component, view, R.layout.scan_layout);
    }
}
