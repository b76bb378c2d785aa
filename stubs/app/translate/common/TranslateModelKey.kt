// Stands in for ML Kit's TranslateRemoteModel (com.google.mlkit.nl.translate), the remote-model class of one
// translation language. The decompiled copy, src/pending/java/app/translate/common/TranslateModelKey.java, needs
// ML Kit's RemoteModel internals, which are not served. Only its class is named here, as a registration key.
package app.translate.common

class TranslateModelKey
