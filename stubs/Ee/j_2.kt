// Adapter: Ee.j_2 is Hilt's ViewComponentManager.FragmentContextWrapper under its shrunk name; its constructors
// (not public) are reached through FragmentComponentManager.createContextWrapper.
package Ee

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

typealias j_2 = ContextWrapper

fun j_2(base: Context?, fragment: Fragment): ContextWrapper = FragmentComponentManager.createContextWrapper(base, fragment)

fun j_2(inflater: LayoutInflater, fragment: Fragment): ContextWrapper =
    FragmentComponentManager.createContextWrapper(inflater, fragment)
