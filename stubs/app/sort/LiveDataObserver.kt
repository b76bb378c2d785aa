// Stands in for the Facebook SDK's ANRHandler as the crash-shield key of its report sorting and upload callback.
package app.sort

class LiveDataObserver private constructor()
