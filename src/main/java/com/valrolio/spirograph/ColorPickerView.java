/*
 * A vertical LinearLayout holding one RecyclerView backed by a ColorAdapter. setColors swaps the
 * adapter's color array and tells its observers to refresh.
 */
package com.valrolio.spirograph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gesture.ColorAdapter;
import app.gesture.OnColorSelectedListener;

import callbacks.CallbackDispatcher;

public class ColorPickerView extends LinearLayout {
    public ColorAdapter adapter;
    public OnColorSelectedListener onColorSelectedListener;

    public ColorPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The list is stacked inside this view.
        setOrientation(VERTICAL);
        this.adapter = new ColorAdapter(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext(), null);
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        recyclerView.setAdapter(this.adapter);
        addView(recyclerView);
        // The adapter's listener is a dispatcher built around this view, set after the adapter is
        // attached to the list.
        this.adapter.listener = new CallbackDispatcher(25, this);
    }

    public void setColors(int[] colors) {
        ColorAdapter colorAdapter = this.adapter;
        colorAdapter.colors = colors;
        // Without this notification the RecyclerView keeps showing the old array.
        colorAdapter.observers.notifyChanged();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        // Only stores the listener; nothing in this class calls it.
        this.onColorSelectedListener = onColorSelectedListener;
    }
}
