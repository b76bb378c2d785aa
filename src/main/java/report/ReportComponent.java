/*
 * Declares an empty interface that defines no members.
 */
package report;

public interface ReportComponent {
}
