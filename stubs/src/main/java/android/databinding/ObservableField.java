// Stand-in for ObservableField of the Android data-binding runtime library (not served): a value
// that tells its listeners (the bindings showing it) when it is set to another one.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
