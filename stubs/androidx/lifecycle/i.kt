// Adapter: androidx.lifecycle.i is HasDefaultViewModelProviderFactory under its shrunk name; f() is
// getDefaultViewModelProviderFactory, g() is getDefaultViewModelCreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias i = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.f(): ViewModelProvider.Factory = defaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.g(): CreationExtras = defaultViewModelCreationExtras
