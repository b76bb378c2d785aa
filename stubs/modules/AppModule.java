// Stands in for Hilt's ApplicationContextModule (obfuscated as modules.AppModule), whose generated component reads
// the application context from its field (named context or applicationContext by its readers).
package modules;

import android.content.Context;

public final class AppModule {
    public final Context context;
    public final Context applicationContext;

    public AppModule(Context context) {
        this.context = context;
        this.applicationContext = context;
    }
}
