// Stands in for an ML Kit translate internal (the TranslateJni factory component). The decompiled copy,
// src/pending/java/app/ui/TranslatorFactory.java, needs ML Kit's obfuscated internals
// (com.google.android.gms.internal.mlkit_translate, TranslateJni), which are not served. Only its class is named.
package app.ui

class TranslatorFactory
