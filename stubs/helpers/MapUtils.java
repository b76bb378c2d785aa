// Stands in for the shrunk helper the data-binding layout-id table is filled through: putPair puts two
// (key, value) pairs into the map.
package helpers;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static void putPair(int firstValue, Map<String, Integer> map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
