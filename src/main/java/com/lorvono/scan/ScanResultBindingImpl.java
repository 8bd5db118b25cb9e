/*
 * Concrete binding for `scan_result`. The public constructor has `mapBindings` walk the inflated
 * tree and collect 16 views: slot 0 is the root `LinearLayout`, and the other slots come from the
 * ids in `sViewsWithIds`. It passes them up to `ScanResultBinding` positionally. A single dirty
 * bit marks a pending rebind: `invalidateAll` sets it and requests a rebind, and `executeBindings`
 * only clears it.
 */
package com.lorvono.scan;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.devicecheck.app.feature.main.ui.R;
import com.uikit.view.custom.ScanBubbleView;

/**
 * Concrete binding for scan_result, in generated style. No binding variables, so only whole-layout
 * invalidation is tracked.
 */
public class ScanResultBindingImpl extends ScanResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run 1 to 15, and the size 16 passed to `mapBindings` must stay one above the
        // largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 1);
        sViewsWithIds.put(R.id.frame_bottom, 2);
        sViewsWithIds.put(R.id.frame_center, 3);
        sViewsWithIds.put(R.id.image_top, 4);
        sViewsWithIds.put(R.id.image_warn, 5);
        sViewsWithIds.put(R.id.lottie_scan, 6);
        sViewsWithIds.put(R.id.scan_bubble, 7);
        sViewsWithIds.put(R.id.item_list, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.desc_text, 10);
        sViewsWithIds.put(R.id.warn_text, 11);
        sViewsWithIds.put(R.id.label_nfc, 12);
        sViewsWithIds.put(R.id.label_hot, 13);
        sViewsWithIds.put(R.id.label_clip, 14);
        sViewsWithIds.put(R.id.label_firm, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. Each cast must match the view type that the
        // layout declares for that slot's id, or construction throws.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (ScanBubbleView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then `setRootTag` stores this binding on the root view so a
        // later `bind` can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x1L` is the only flag bit used. `requestRebind` runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every `variableId` and ignores the value, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bit is reset and no view is written, so a rebind just consumes the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
