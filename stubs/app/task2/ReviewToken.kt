// Stands in for the renamed Play In-App Review ReviewInfo.
package app.task2

typealias ReviewToken = com.google.android.play.core.review.ReviewInfo
