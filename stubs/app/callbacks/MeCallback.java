// Adapter: app.callbacks.MeCallback is the Facebook SDK's Utility.GraphMeRequestWithCacheCallback
// (com.facebook.android:facebook-core); onMeCompleted is onSuccess, onError is onFailure.
package app.callbacks;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;

import org.json.JSONObject;

public interface MeCallback extends Utility.GraphMeRequestWithCacheCallback {
    void onMeCompleted(JSONObject data);

    void onError(FacebookException error);

    @Override
    default void onSuccess(JSONObject data) {
        onMeCompleted(data);
    }

    @Override
    default void onFailure(FacebookException error) {
        onError(error);
    }
}
