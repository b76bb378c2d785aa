package util;

/** The shrunk string helper of the generated mappers: the prefix followed by the value. */
public final class Logger2 {
    private Logger2() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
