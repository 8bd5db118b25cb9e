/*
 * Gives each list position its own Action, an ItemClickListener made from the handler and the
 * position. handleItemClick turns a click back into onItemClick with that position and view.
 */
package app.ui.listener;

import android.view.View;

import cui.Action;

/**
 * Routes list item clicks to their handler.
 */
public final class ClickRouter {
    private ClickRouter() {
    }

    /** Owner of a list's item clicks. */
    public abstract static class ItemClickHandler {

        /** The click listener of the item at {@code position}. */
        public Action getItemClickListener(int position) {
            // Each call creates a new listener.
            return new ItemClickListener(this, position);
        }

        public abstract void onItemClick(int position, View view);

        public static void handleItemClick(ItemClickHandler owner, int position, View v) {
            owner.onItemClick(position, v);
        }
    }
}
