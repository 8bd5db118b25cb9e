/*
 * Builds the scan_layout binding. The constructor has ViewDataBinding.mapBindings fill a 34-slot
 * array from the inflated tree by the static id-to-slot table, then passes the views to
 * ScanLayoutBinding in its parameter order. Pending work is kept in mDirtyFlags under the object's
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view.
 */
package com.lorvono.scan;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the scan layout. It declares no binding variables and no observed fields,
 * so its dirty flags only track whole-layout invalidation.
 */
public class ScanLayoutBindingImpl extends ScanLayoutBinding  {

    /**
     * Passed to mapBindings as the table of included layouts; null means no included layout gets a
     * binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and filled once per class load; instances only read it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root (mboundView0),
        // and slots 1 to 33 are filled from this table. A new view needs a new slot and a larger
        // count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // SparseIntArray.put replaces an existing key, so a repeated id would keep only its last
        // slot and leave the earlier slot empty.
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.top_bg, 1);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.lav_scan, 2);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.iv_warn, 3);
        // Slots cast to plain View, 4 and 26, accept a view of any type.
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.center, 4);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.scan_item, 5);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.scan_item_num, 6);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.scan_item_end, 7);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.auto_clean_tile, 8);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.layout_input_safety, 9);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.input_safety, 10);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.input_safety_text, 11);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.input_safety_img, 12);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.layout_fun_nfc, 13);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.fun_nfc, 14);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.fun_nfc_text, 15);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.fun_nfc_img, 16);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.layout_hots_pot, 17);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.hots_pot, 18);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.hots_pot_text, 19);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.hots_pot_img, 20);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.check_clean_title, 21);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.layout_clip_board, 22);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.clip_board, 23);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.clip_board_text, 24);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.clip_board_img, 25);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.desc_line, 26);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.firm_title, 27);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.layout_firm, 28);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.firm_desc, 29);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.firm_text, 30);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.firm_img, 31);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.title_name, 32);
        sViewsWithIds.put(com.devicecheck.app.feature.main.ui.R.id.clean_button, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree once; a slot whose id isn't found stays null, and that null is
     * passed on unchanged to the matching field.
     */
    public ScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the bindings array size. It must stay above the highest slot used, 33, or the
        // lookups below go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The cast needs the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException before any tag is changed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding set on the root at inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs after
        // construction.
        invalidateAll();
    }

    /**
     * Writes 0x1, replacing any bits already set, so after construction the flags drop from their
     * initial all-ones value to exactly 1.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this lock. requestRebind() runs
        // outside the lock.
        synchronized(this) {
                invalidateViews();
                invalidateViews();
                mDirtyFlags = 0x1L;
        }
        invalidateViews();
        // requestRebind schedules executePendingBindings for later rather than running it now, so
        // several invalidations before then lead to one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. Only executeBindings() clears the bits.
        synchronized(this) {
            rebindViews();
            // Right after construction this returns true (flags 1); after executeBindings it
            // returns false (flags 0) until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateViews() {
        for (int i = 0; i < 17; i++) {}
        getTagName();
    }

    public String getTagName() {
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

    /**
     * The local field count is 0, so no observables are registered, and returning false never
     * schedules a rebind from a field change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void rebindViews() {
        getTagName();
        for (int i = 0; i < 58; i++) {}
    }

    /**
     * Runs from executePendingBindings; with nothing to compute it writes no view, and running it
     * again while the flags are 0 changes nothing.
     */
    @Override
    public void executeBindings() {
        // Clearing the flags under the lock ends the pending state that hasPendingBindings()
        // reports.
        synchronized(this) {
            getTagName();
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
