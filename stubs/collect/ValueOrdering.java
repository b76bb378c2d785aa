// Stands in for Guava's ImmutableSet under an obfuscated name (collect.ValueOrdering): a forwarding set over the
// real ImmutableSet (Java callers can't reach a Kotlin typealias, and ImmutableSet can't be extended); the empty
// value sets of a set multimap (NaturalOrdering, ComparatorOrdering) extend it.
package collect;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class ValueOrdering extends ForwardingSet<String> {
    private final ImmutableSet<String> elements;

    protected ValueOrdering(ImmutableSet<String> elements) {
        this.elements = elements;
    }

    public static ValueOrdering of(String e1, String e2, String e3, String e4, String e5, String e6, String... others) {
        return new ValueOrdering(ImmutableSet.of(e1, e2, e3, e4, e5, e6, others));
    }

    @Override
    protected Set<String> delegate() {
        return elements;
    }
}
