package ui.signin.callbacks;

/** The activity component's entry point for the certificate request screen (the activity component implements it). */
public interface TextWatcherAdapter {
}
