// Stands in for w1.e_2, a shrunk library class whose only use in the app is the type of the unused static slot
// app.utils.sharedState (the real class could not be identified from the decompiled code).
package w1

class e_2
