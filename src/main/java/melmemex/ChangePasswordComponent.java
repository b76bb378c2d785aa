package melmemex;

/** The activity component's entry point for the change-password screen (the activity component implements it). */
public interface ChangePasswordComponent {
}
