// Stands in for a Gson-style linked tree map: its AvlNode entries stay linked in insertion order and values() walks them with ValueIterator.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class NodeMap<K, V> {
    final AvlNode<K, V> header = new AvlNode<>();
    int size;

    /**
     * A null key is stored here, while Gson's LinkedTreeMap put throws NullPointerException for
     * it.
     */
    public V put(K key, V value) {
        for (AvlNode<K, V> node = header.next; node != header; node = node.next) {
            if (key == null ? node.key == null : key.equals(node.key)) {
                return node.setValue(value);
            }
        }
        AvlNode<K, V> created = new AvlNode<>(null, key, header, header.prev);
        created.value = value;
        size++;
        return null;
    }

    public Values values() {
        return new Values(this);
    }

    public abstract class NodeIterator<T> implements Iterator<T> {
        AvlNode<K, V> next = header.next;

        @Override
        public final boolean hasNext() {
            return next != header;
        }

        final AvlNode<K, V> nextNode() {
            AvlNode<K, V> node = next;
            if (node == header) {
                throw new NoSuchElementException();
            }
            next = node.next;
            return node;
        }
    }

    // The values view keeps its map in the field ValueIterator's constructor reads.
    public static final class Values extends AbstractCollection<Object> {
        public final NodeMap map;

        Values(NodeMap map) {
            this.map = map;
        }

        @Override
        public Iterator<Object> iterator() {
            return new ValueIterator(this);
        }

        @Override
        public int size() {
            return map.size;
        }
    }
}
