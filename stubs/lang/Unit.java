// Adapter: lang.Unit, Kotlin's Unit (kotlin.Unit) under a renamed name.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
