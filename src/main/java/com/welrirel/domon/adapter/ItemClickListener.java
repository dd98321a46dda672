/*
 * Click handler built for each bound row. It carries the holder, item and position from bind time
 * and, on click, casts them back to the voice or eye types that kind names and calls that holder's
 * handler.
 */
package com.welrirel.domon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.adapter.data.EyeItemData;
import com.welrirel.domon.adapter.data.VoiceItemData;

/** Click listener for list items: 0 selects a voice, 1 plays a voice, otherwise selects an eye. */
public final class ItemClickListener implements View.OnClickListener {

	public final int kind;
	public final RecyclerView.ViewHolder holder;
	public final Object item;
	public final int position;

	/**
	 * Kind is the last argument, and its value must agree with the holder and item types passed.
	 * onClick casts them, so a mismatch throws ClassCastException only when the view is clicked.
	 */
	public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 1: {
				VoiceItemData data = (VoiceItemData) item;
				int pos = position;
				VoiceListAdapter.MyClassHolder myClassHolder = (VoiceListAdapter.MyClassHolder) holder;
				myClassHolder.handlePlayClick(data, pos, v);
				return;
			}
			case 0: {
				VoiceItemData data = (VoiceItemData) item;
				int pos = position;
				VoiceListAdapter.MyClassHolder myClassHolder = (VoiceListAdapter.MyClassHolder) holder;
				myClassHolder.handleSelectClick(data, pos, v);
				return;
			}
			default: {
				EyeItemData eyeItem = (EyeItemData) item;
				int pos = position;
				EyeListAdapter.MyClassHolder eyeHolder = (EyeListAdapter.MyClassHolder) holder;
				EyeListAdapter.MyClassHolder.forwardSelectClick(eyeHolder, eyeItem, pos, v);
				return;
			}
		}
	}
}
