package com.gci.nutil.control;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the answer to a list dialog.
 * Subclasses write onSelected or onSourceSelected; select reaches both.
 */
public abstract class SelectCallback<T> {
    public void onSelected(T item, int index) {
    }

    public void onSourceSelected(T item, int index) {
    }

    public final void select(T item, int index) {
        onSelected(item, index);
        onSourceSelected(item, index);
    }
}
