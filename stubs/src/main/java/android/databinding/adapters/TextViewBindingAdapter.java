// Stand-in for TextViewBindingAdapter of the Android data-binding runtime library (not served).
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Shows {@code text}; leaves the view alone when it already shows the same characters, so
     * that an EditText the user types in keeps its cursor. Null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
