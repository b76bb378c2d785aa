// Stands in for androidx.collection's ordered scatter set as Compose's SlotIdsSet walks it: elements, and links
// whose bits 31..61 hold the next index (Integer.MAX_VALUE ends the chain), starting at head.
package scatter;

import java.util.Arrays;

public final class LinkedObjectSet {
    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    private int tail = Integer.MAX_VALUE;
    private int size = 0;

    public void add(Object element) {
        // Finds duplicates by walking the chain, whereas androidx.collection's scatter sets locate
        // an element by hashing.
        if (indexOf(element) >= 0) return;
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
            links = Arrays.copyOf(links, size * 2);
        }
        int index = size++;
        elements[index] = element;
        links[index] = ((long) Integer.MAX_VALUE) << 31;
        if (tail != Integer.MAX_VALUE) {
            links[tail] = (links[tail] & ~(0x7fffffffL << 31)) | (((long) index) << 31);
        } else {
            head = index;
        }
        tail = index;
    }

    public boolean remove(Object element) {
        int prev = Integer.MAX_VALUE;
        int index = head;
        while (index != Integer.MAX_VALUE) {
            int next = (int) ((links[index] >> 31) & 0x7fffffffL);
            if (java.util.Objects.equals(elements[index], element)) {
                if (prev == Integer.MAX_VALUE) head = next;
                else links[prev] = (links[prev] & ~(0x7fffffffL << 31)) | (((long) next) << 31);
                if (tail == index) tail = prev;
                // The slot is emptied but size stays, so it is never reused, unlike
                // androidx.collection's sets, which refill removed slots.
                elements[index] = null;
                return true;
            }
            prev = index;
            index = next;
        }
        return false;
    }

    private int indexOf(Object element) {
        for (int index = head; index != Integer.MAX_VALUE; index = (int) ((links[index] >> 31) & 0x7fffffffL)) {
            if (java.util.Objects.equals(elements[index], element)) return index;
        }
        return -1;
    }
}
