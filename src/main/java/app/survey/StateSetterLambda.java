package app.survey;

/** The activity component's entry point for the survey questions screen (the activity component implements it). */
public interface StateSetterLambda {
}
