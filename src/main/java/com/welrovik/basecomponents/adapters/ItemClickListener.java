package com.welrovik.basecomponents.adapters;

import android.view.View;

/**
 * An item click listener for callers that only care about plain clicks; long clicks do nothing.
 */
public abstract class ItemClickListener<T> implements BaseAdapter.OnItemClickListener<T> {

    @Override
    public abstract void onItemClicked(T t, int position, View v);

    @Override
    public void onItemLongClicked(T t, int position, View v) {
    }
}
