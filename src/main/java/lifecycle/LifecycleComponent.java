/*
 * An empty interface: no methods, fields or supertypes are declared.
 */
package lifecycle;

public interface LifecycleComponent {
}
