package com.gci.nutil.base.listener;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): a list row's main and second action.
 */
public interface ItemActionListener<T> {
    void onItemAction(int position, T item);

    void onItemSecondaryAction(int position, T item);
}
