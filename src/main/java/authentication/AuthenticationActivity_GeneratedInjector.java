package authentication;

import com.renlaro.app.features.authentication.AuthenticationActivity;

// Hilt's generated member injector of AuthenticationActivity (the activity component implements it).
public interface AuthenticationActivity_GeneratedInjector {
    void injectAuthenticationActivity(AuthenticationActivity activity);
}
