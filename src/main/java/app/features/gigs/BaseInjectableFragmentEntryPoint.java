/*
 * An empty interface that BaseInjectableFragment casts its component to during attach.
 */
package app.features.gigs;

public interface BaseInjectableFragmentEntryPoint {
}
