/*
 * Common base for the app's row holders, carrying the item type T only as a type parameter.
 */
package com.app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of a list row that shows an item of type T. */
public class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
