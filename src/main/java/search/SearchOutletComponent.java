/*
 * An empty interface that declares no members.
 */
package search;

public interface SearchOutletComponent {
}
