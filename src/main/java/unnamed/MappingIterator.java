package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Walks the source of a MappingIterable and maps each element as it is read.
 */
public final class MappingIterator<T, R> implements Iterator<R> {
    public final Iterator<T> iterator;
    public final Function1<T, R> mapper;

    public MappingIterator(MappingIterable<T, R> sequence) {
        // Each MappingIterator takes a new iterator from the source, so each one is a separate
        // pass.
        this.iterator = MappingIterable.sourceOf(sequence).iterator();
        this.mapper = MappingIterable.mapperOf(sequence);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public R next() {
        // Mapping is lazy, once per next call. hasNext never invokes the mapper.
        return mapper.invoke(iterator.next());
    }
}
