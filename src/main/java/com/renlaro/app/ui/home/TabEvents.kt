package com.renlaro.app.ui.home

import androidx.lifecycle.MutableLiveData

/** Fires when a bottom-nav tab is selected again: the shown tab then loads its content anew. */
class TabEvents : MutableLiveData<Unit>() {
    fun post(value: Unit) = postValue(value)

    fun refresh() = postValue(Unit)
}
