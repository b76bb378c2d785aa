// Adapter: com.google.gson.internal.m_2 is Gson's ObjectConstructor under its shrunk name; w is construct.
package com.google.gson.internal

interface m_2 : ObjectConstructor<Any> {
    fun w(): Any

    override fun construct(): Any = w()
}
