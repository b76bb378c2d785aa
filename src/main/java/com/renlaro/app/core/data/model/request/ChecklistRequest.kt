/*
 * Request that holds a list of flag strings, with no serialization annotations.
 */
package com.renlaro.app.core.data.model.request

data class ChecklistRequest(val flags: List<String>)
