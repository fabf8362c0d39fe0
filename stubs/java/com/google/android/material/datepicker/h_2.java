package com.google.android.material.datepicker;

/** Stand-in for a Material-internal type named by library code in the merged classes; plain bodies. */
public class h_2 {
    public com.google.android.material.textfield.TextInputLayout n;
    public java.text.DateFormat v;

    public void a() {
    }
}
