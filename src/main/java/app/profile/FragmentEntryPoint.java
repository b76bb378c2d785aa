package app.profile;

/**
 * Marker type; BaseHiltFragment casts the result of e() to it before injecting.
 */
public interface FragmentEntryPoint {

}
