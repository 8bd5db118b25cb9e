/*
 * Base adapter that creates holders through createHolder and installs one click listener per row,
 * which looks up the row's current position and reports it to the adapter-wide
 * OnItemClickListener.
 */
package com.app.list.adapter.base.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.list.holder.BaseHolder;

/** List adapter that reports row clicks to its {@link OnItemClickListener}. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseHolder<?>> {
    private OnItemClickListener onItemClickListener;

    /**
     * The listener is read on each click, so it can be set, replaced or set to null after holders
     * exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder<?> holder = createHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, not at creation, so the position follows moves and inserts made
            // since the holder was bound.
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // after its item was removed, so such clicks are dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, holder, v, position);
            }
        });
        return holder;
    }

    protected abstract BaseHolder<?> createHolder(ViewGroup parent, int viewType);

    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, BaseHolder<?> holder, View view, int position);
    }
}
