/*
 * Base for list rows. In ItemAdapter, the layout id given at construction doubles as the row's
 * view type, and bind fills a holder inflated from that layout.
 */
package app.ui.list.adapter.item.base;

import androidx.annotation.LayoutRes;

import com.app.list.holder.BaseHolder;

/** One row of an {@link ItemAdapter}: its layout and how it fills that layout. */
public abstract class AdapterItem {
    private final int layoutRes;

    public AdapterItem(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public abstract void bind(BaseHolder<?> viewHolder);
}
