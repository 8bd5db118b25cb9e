/*
 * Adds to BaseHolder a slot for the item currently bound to the row.
 */
package com.app.list.adapter.base.core;

import android.view.View;

import com.app.list.holder.BaseHolder;

/** Row holder that knows the item bound to it. */
public class ItemHolder<T> extends BaseHolder<T> {
    /**
     * Null until setItem is called; a recycled holder keeps its previous item until it is set
     * again.
     */
    private T item;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
