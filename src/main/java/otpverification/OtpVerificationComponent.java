package otpverification;

/** The activity component's entry point for the OTP verification screen (the activity component implements it). */
public interface OtpVerificationComponent {
}
