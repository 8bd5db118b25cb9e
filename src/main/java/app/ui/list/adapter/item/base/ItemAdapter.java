/*
 * Keeps rows in a list and uses each row's layout id as its view type, so createHolder inflates
 * that layout directly. On bind, it gives the holder its item before the item fills the holder.
 */
package app.ui.list.adapter.item.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.list.adapter.base.core.BaseListAdapter;
import com.app.list.adapter.base.core.BindHolder;
import com.app.list.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/** Adapter of {@link AdapterItem}s; each row uses its item's layout. */
public class ItemAdapter<T extends AdapterItem> extends BaseListAdapter {
    private final List<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
        // Rows only go on the end, so only that one position is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Two rows with the same layout share a view type, so a holder recycled from one can be
        // bound to the other.
        return items.get(position).getLayoutRes();
    }

    @Override
    protected BaseHolder<?> createHolder(ViewGroup parent, int viewType) {
        return new BindHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<?> holder, int position) {
        T item = items.get(position);
        ((BindHolder) holder).setItem(item);
        item.bind(holder);
    }
}
