/*
 * Empty interface; the cast target for the generated component when injecting
 * MyPersonalInfoActivity.
 */
package melmemex;

public interface PersonalInfoComponent {
}
