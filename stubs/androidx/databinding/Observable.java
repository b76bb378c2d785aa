// Stands in for androidx.databinding.Observable (data binding is not served from Maven Central).
package androidx.databinding;

/** An object whose property changes can be listened to. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told when a property of an Observable changes; propertyId is a BR id (0 for all). */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
