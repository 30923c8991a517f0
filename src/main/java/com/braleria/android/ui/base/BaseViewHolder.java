package com.braleria.android.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the app's adapters; each row binds itself for its adapter position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
