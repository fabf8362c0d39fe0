package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** Stand-in for a Material-internal text field helper named by library code in the merged classes; plain bodies. */
public class i_2 {
    public AutoCompleteTextView h;
    public View d_3;
}
