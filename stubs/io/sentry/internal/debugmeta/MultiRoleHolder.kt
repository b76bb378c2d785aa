// Stands in for a shrunk mutable pair R8 merged under a Sentry package name (kotlin's Ref-style holder).
package io.sentry.internal.debugmeta

class MultiRoleHolder(@JvmField var first: Any?, @JvmField var second: Any?)
