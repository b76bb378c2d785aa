// Stands in for Guava's ImmutableSet under an obfuscated name (collect.ValueOrdering); Guava is on the test classpath
// only, so this is the same thing on the JDK: of(...) keeps the given elements in order, without duplicates or nulls,
// and the set cannot be changed afterwards.
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ValueOrdering extends AbstractSet<String> {
    private final Set<String> elements;

    private ValueOrdering(Set<String> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static ValueOrdering of(String e1, String e2, String e3, String e4, String e5, String e6, String... others) {
        Set<String> elements = new LinkedHashSet<>();
        for (String element : new String[]{e1, e2, e3, e4, e5, e6}) {
            elements.add(Objects.requireNonNull(element));
        }
        for (String element : others) {
            elements.add(Objects.requireNonNull(element));
        }
        return new ValueOrdering(elements);
    }

    @Override
    public boolean contains(Object o) {
        return this.elements.contains(o);
    }

    @Override
    public Iterator<String> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
