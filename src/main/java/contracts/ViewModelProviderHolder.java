/*
 * An empty interface: implementers gain no methods or state from it.
 */
package contracts;

public interface ViewModelProviderHolder {
}
