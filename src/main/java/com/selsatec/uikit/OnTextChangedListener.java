package com.selsatec.uikit;

import android.widget.EditText;

/**
 * Receives each text change together with the EditText it came from.
 */
public interface OnTextChangedListener {
    void onTextChanged(EditText editText, CharSequence text, int start, int before, int count);
}
