/*
 * An interface with no members; callers reach nothing through it.
 */
package checklist;

public interface ChecklistEntryPoint {
}
