/*
 * Sequence that pairs a source sequence with a mapper. Each iterator call returns a new
 * MappingIterator built over this object, and the static accessors hand out the source and the
 * mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class MappingIterable<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> mapper;

    public MappingIterable(Sequence<? extends T> source, Function1<? super T, ? extends R> mapper) {
        this.source = (Sequence<T>) source;
        this.mapper = (Function1<T, R>) mapper;
    }

    public static final Sequence sourceOf(MappingIterable sequence) {
        return sequence.source;
    }

    public static final Function1 mapperOf(MappingIterable sequence) {
        return sequence.mapper;
    }

    @Override
    public Iterator<R> iterator() {
        return new MappingIterator(this);
    }
}
