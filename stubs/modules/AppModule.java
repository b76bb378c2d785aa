// Stands in for Hilt's ApplicationContextModule (obfuscated as modules.AppModule), whose generated component reads
// the application context from its field.
package modules;

import android.content.Context;

public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
