// Adapter: W0.V_2, the type of Composer.Empty (the runtime's "nothing remembered" marker object).
package W0

typealias V_2 = Any
