package com.google.android.material.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import running.jogging.runtracker.runforweightloss.utils.RulerView;

/** The binding of fragment_intro_profile (WeightFragment), under the short name its reader uses. */
public final class c_2 {
    public final Object b;
    public final Object e;
    public final Object g;
    public final Object h;
    public final Object i;

    public c_2(LinearLayout root, AppCompatTextView content, LinearLayout lnControl, RulerView ruler,
               AppCompatTextView title, TextView tvCurrentValue, TextView tvLeft, TextView tvRight) {
        this.b = root;
        this.e = ruler;
        this.g = tvCurrentValue;
        this.h = tvLeft;
        this.i = tvRight;
    }
}
