package com.gci.nutil.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): a list adapter over items of type T,
 * each found by a key of type K through matchesKey. Subclasses draw each row in getItemView.
 */
public abstract class BaseListAdapter<T, K> extends BaseAdapter {
    protected final AbsListView listView;
    protected final Context context;
    private final List<T> items = new ArrayList<T>();

    public BaseListAdapter(AbsListView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    public abstract boolean matchesKey(T item, K key);

    public abstract View getItemView(int position, View convertView, ViewGroup parent, Context context, T bean);

    protected void onItemClick(T bean, int position, View convertView) {
    }

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyChanged();
    }

    public void addItems(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public List<T> getItems() {
        return items;
    }

    public T findItem(K key) {
        for (T item : items) {
            if (matchesKey(item, key)) {
                return item;
            }
        }
        return null;
    }

    public void removeItem(K key) {
        T item = findItem(key);
        if (item != null) {
            items.remove(item);
        }
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, context, items.get(position));
    }
}
