/*
 * Holder of an AdapterItem row that adds shortcuts for filling the row's child views.
 */
package com.app.list.adapter.base.core;

import android.view.View;
import android.widget.TextView;

import app.ui.list.adapter.item.base.AdapterItem;

/** Holder of an {@link AdapterItem} row, with helpers that fill the row's views. */
public class BindHolder extends ItemHolder<AdapterItem> {
    public BindHolder(View itemView) {
        super(itemView);
    }

    /**
     * viewId must name a TextView inside this row, or the cast or the lookup fails.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
