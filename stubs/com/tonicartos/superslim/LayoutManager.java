/*
 * Stand-in for SuperSLiM 0.4 (com.tonicartos:superslim, not served by any registry here): lays all
 * items out as one vertical list (section headers are ordinary rows, not sticky). LayoutParams
 * carries the section layout id and first position the adapters set; they are kept only.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private int slm;
        private int firstPosition;

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setSlm(int id) {
            slm = id;
        }

        public void setFirstPosition(int position) {
            firstPosition = position;
        }
    }
}
