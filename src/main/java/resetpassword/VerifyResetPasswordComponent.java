package resetpassword;

/** The activity component's entry point for the verify-reset-password screen (the activity component implements it). */
public interface VerifyResetPasswordComponent {
}
