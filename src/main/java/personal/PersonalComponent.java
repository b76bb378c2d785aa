/*
 * Declares an empty interface with no members to implement.
 */
package personal;

public interface PersonalComponent {
}
