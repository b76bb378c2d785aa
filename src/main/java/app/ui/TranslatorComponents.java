/*
 * Bundle of seven final references used to build translators: migration state, model files, an
 * AnalyticsSupplier, download config, shared clients, a TranslatorFactory and settings. The
 * constructor only stores its arguments. Field names follow the parameters rather than the types,
 * so modelStore holds the AnalyticsSupplier and fileHelper holds the TranslatorFactory.
 */
package app.ui;

import app.analytics.AnalyticsSupplier;
import app.config.DownloadConfig;
import app.config.Settings;

public final class TranslatorComponents {
    public final ModelMigration migration;
    public final ModelFiles storage;
    public final AnalyticsSupplier modelStore;
    public final DownloadConfig downloadConfig;
    public final ClientComponents components;
    public final TranslatorFactory fileHelper;
    public final Settings settings;

    public TranslatorComponents(
            AnalyticsSupplier modelStore,
            TranslatorFactory fileHelper,
            ClientComponents components,
            ModelFiles storage,
            DownloadConfig downloadConfig,
            ModelMigration migration,
            Settings settings) {
        this.downloadConfig = downloadConfig;
        this.migration = migration;
        this.modelStore = modelStore;
        this.components = components;
        this.fileHelper = fileHelper;
        this.storage = storage;
        this.settings = settings;
    }
}
