/*
 * Declares an empty interface; implementing it adds no members or behaviour.
 */
package torvavan;

public interface TorvaVanComponent {
}
