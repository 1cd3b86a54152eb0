package com.gci.nutil.base.callback;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): a list row clicked or long-clicked.
 */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item);

    void onItemLongClick(int position, T item);
}
