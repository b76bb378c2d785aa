// Stands in for androidx.collection's MutableObjectIntMap as Compose counts slots per content type:
// findKeyIndex gives the key's index into values (or -1), put(value, key) stores a count.
package scatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class ObjectIntCounter {
    private final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[8];

    public void clear() {
        keys.clear();
        Arrays.fill(values, 0);
    }

    public int findKeyIndex(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) return i;
        }
        return -1;
    }

    public void put(int value, Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
            if (index >= values.length) values = Arrays.copyOf(values, values.length * 2);
        }
        values[index] = value;
    }
}
