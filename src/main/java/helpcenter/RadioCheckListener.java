package helpcenter;

/** The activity component's entry point for the help center screen (the activity component implements it). */
public interface RadioCheckListener {
}
