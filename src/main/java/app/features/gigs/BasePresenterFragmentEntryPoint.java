/*
 * An empty interface; BasePresenterFragment casts its component to it before casting back to
 * FragmentComponentImpl.
 */
package app.features.gigs;

public interface BasePresenterFragmentEntryPoint {
}
