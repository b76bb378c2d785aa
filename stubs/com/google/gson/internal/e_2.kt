// Adapter: gson's ConstructorConstructor under its shrunk name.
package com.google.gson.internal

typealias e_2 = ConstructorConstructor
