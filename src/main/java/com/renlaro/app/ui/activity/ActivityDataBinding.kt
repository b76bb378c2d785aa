package com.renlaro.app.ui.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import delegate.ActivityViewBindingDelegate

// The activity's binding of type [T], inflated and set as its content on first use.
inline fun <reified T : ViewBinding> Activity.activityDataBinding(): ActivityViewBindingDelegate<T> =
    ActivityViewBindingDelegate(T::class.java, this)

inline fun <reified T : ViewBinding> Activity.viewBinding(): ActivityViewBindingDelegate<T> =
    ActivityViewBindingDelegate(T::class.java, this)
