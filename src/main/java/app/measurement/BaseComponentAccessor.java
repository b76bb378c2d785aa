/*
 * Gives subclasses checked access to the storage, content slot and logger held by the
 * AppMeasurementDatabase they are built with. That owner also supplies the context passed to
 * HeadersHolder. Each getter reads its component from the owner and passes it through
 * AppMeasurementDatabase.checkInitialized before returning it.
 */
package app.measurement;

import app.network.HeadersHolder;

public abstract class BaseComponentAccessor extends HeadersHolder {
    public final AppMeasurementDatabase owner;

    public BaseComponentAccessor(AppMeasurementDatabase appMeasurementDatabase) {
        super(appMeasurementDatabase.context);
        this.owner = appMeasurementDatabase;
    }

    public final AppStorage getStorage() {
        AppStorage appStorage = this.owner.storage;
        AppMeasurementDatabase.checkInitialized(appStorage);
        return appStorage;
    }

    public final ContentSlot getContentSlot() {
        ContentSlot contentSlot = this.owner.contentSlot;
        AppMeasurementDatabase.checkInitialized(contentSlot);
        return contentSlot;
    }

    public final AppLogger getLogger() {
        AppLogger appLogger = this.owner.logger;
        AppMeasurementDatabase.checkInitialized(appLogger);
        return appLogger;
    }
}
