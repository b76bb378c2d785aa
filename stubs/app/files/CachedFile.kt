// Stands in for Crashlytics' CachedSettingsIo file holder (the settings cache file).
package app.files

import java.io.File

class CachedFile(val file: File)
