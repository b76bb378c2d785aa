// Stands in for the shrunk name of material's ShapePath (an edge treatment draws its edge with lineTo).
package app.sdk.core

typealias PathBuilder = com.google.android.material.shape.ShapePath
