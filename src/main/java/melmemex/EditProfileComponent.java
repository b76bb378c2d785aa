package melmemex;

/** The activity component's entry point for the edit-profile screen (the activity component implements it). */
public interface EditProfileComponent {
}
