// Stands in for the renamed Glide bitmap transformation the outlet photos are drawn with (CenterCrop).
package app.image

typealias RequestOptionsFactory = com.bumptech.glide.load.resource.bitmap.CenterCrop
