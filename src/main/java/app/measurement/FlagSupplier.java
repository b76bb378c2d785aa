/*
 * Produces a flag's live value; Flag.resolve calls it off the main thread.
 */
package app.measurement;

public interface FlagSupplier {
    Object get();
}
