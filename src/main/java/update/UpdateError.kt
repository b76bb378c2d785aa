// The in-app update flow's error is the first commit's options.ModePair (first, second) under the name the splash screen imports.
package update

typealias UpdateError = options.ModePair
