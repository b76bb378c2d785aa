/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package app.survey.question;

public interface Callback {
}
