/*
 * Stand-in for SuperSLiM 0.4 (com.tonicartos:superslim, not served by any registry here): only the
 * ID of the linear section layout, passed to LayoutManager.LayoutParams.setSlm.
 */
package com.tonicartos.superslim;

public class LinearSLM {
    public static final int ID = 1;
}
