package reportissue;

/** The activity component's entry point for the report-issue screen (the activity component implements it). */
public interface ReportIssueComponent {
}
