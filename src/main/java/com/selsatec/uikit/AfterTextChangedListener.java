package com.selsatec.uikit;

import android.text.Editable;

/**
 * Receives the edited text after each change to a bound EditText.
 */
public interface AfterTextChangedListener {
    void afterTextChanged(Editable s);
}
