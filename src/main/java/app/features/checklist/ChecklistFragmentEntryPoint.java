/*
 * An empty interface that the checklist base fragment casts its component to on attach.
 */
package app.features.checklist;

public interface ChecklistFragmentEntryPoint {
}
