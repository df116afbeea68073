package unnamed;

import java.util.Iterator;

/**
 * Holds only the source and mapper. Every call to iterator() builds a new MappingIterator.
 */
public final class MappingIterable<T, R> implements ValueSequence<R> {
    public final ValueSequence<T> source;
    public final Function1<T, R> mapper;

    public MappingIterable(ValueSequence<? extends T> source, Function1<? super T, ? extends R> mapper) {
        this.source = (ValueSequence<T>) source;
        this.mapper = (Function1<T, R>) mapper;
    }

    public static final ValueSequence access$getSource$p(MappingIterable sequence) {
        return sequence.source;
    }

    public static final Function1 access$getMapper$p(MappingIterable sequence) {
        return sequence.mapper;
    }

    @Override
    public Iterator<R> iterator() {
        return new MappingIterator(this);
    }
}
