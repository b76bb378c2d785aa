/*
 * Provides two shared ModeOption constants, first and second, which carry no state of their own.
 */
package options;

public final class ModePair implements ModeOption {
    public static final ModePair first = new ModePair();
    public static final ModePair second = new ModePair();
}
