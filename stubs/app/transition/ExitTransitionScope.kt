// Stands in for compose-animation's exit-transition scope merged under a lost name: whether the content is still
// meant to be visible (its dispose check reads it once both transition states are PostExit).
package app.transition

class Visibility(@JvmField var visible: Boolean)

class ExitTransitionScope(@JvmField val visibility: Visibility)
