/*
 * Declares an empty interface; implementers gain no methods or behaviour.
 */
package photo;

public interface PhotoComponent {
}
