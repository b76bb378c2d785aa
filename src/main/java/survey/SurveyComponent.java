/*
 * Declares an empty interface, with no methods or constants declared.
 */
package survey;

public interface SurveyComponent {
}
