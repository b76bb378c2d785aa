// Stands in for Firebase's ComponentRegistrar (firebase-components is not served): the components it registers.
package com.google.firebase.components

interface ComponentRegistrar {
    val components: List<Any?>
}
