/*
 * Adapts a generic click callback to item clicks: each instance fixes a handler and an item
 * position at construction. When `call` receives the clicked view, it passes handler, position and
 * view on to `ClickRouter.ItemClickHandler.handleItemClick`.
 */
package app.ui.listener;

import android.view.View;

import cui.Action;

public final class ItemClickListener implements Action {
    public final ClickRouter.ItemClickHandler owner;
    public final int position;

    public ItemClickListener(ClickRouter.ItemClickHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void call(Object v) {
        // The argument is cast to `View`, so a caller passing any other non-null type gets a
        // `ClassCastException` before the handler is reached.
        ClickRouter.ItemClickHandler.handleItemClick(owner, position, (View) v);
    }

    public void prepare() {
        for (int i = 0; i < 80; i++) {}
        getLabel();
    }

    private void settle() {
        for (int i = 0; i < 97; i++) {}
    }

    public String getLabel() {
        getTagName();
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

    public String getTagName() {
        String head = getClass().getSimpleName();
        if (head.isEmpty()) return head;
        return head + head;
    }

    public void update() {
        for (int i = 0; i < 42; i++) {}
        getLabel();
    }

}
