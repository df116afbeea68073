package unnamed;

import java.util.Map;

/**
 * Tree node that is also in a doubly linked list through next and prev; the header node is the
 * list's sentinel.
 */
public final class AvlNode<K, V> implements Map.Entry<K, V> {
    public final K key;
    public int height;
    public V value;
    public AvlNode<K, V> parent;
    public AvlNode<K, V> left;
    public AvlNode<K, V> right;
    public AvlNode<K, V> next;
    public AvlNode<K, V> prev;

    /**
     * Creates a header node linked to itself.
     */
    public AvlNode() {
        this.key = null;
        // A self-linked header means an empty list, so insertion never needs a null check.
        this.next = this.prev = this;
    }

    /**
     * Creates a node and links it between {@code prev} and {@code next}.
     */
    public AvlNode(AvlNode<K, V> parent, K key, AvlNode<K, V> next, AvlNode<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Returns the leftmost node in this subtree, or {@code this} if it has no left child.
     */
    public AvlNode<K, V> first() {
        AvlNode<K, V> node = this;
        AvlNode<K, V> child = node.left;
        while (child != null) {
            node = child;
            child = node.left;
        }
        return node;
    }

    /**
     * Returns the rightmost node in this subtree, or {@code this} if it has no right child.
     */
    public AvlNode<K, V> last() {
        AvlNode<K, V> node = this;
        AvlNode<K, V> child = node.right;
        while (child != null) {
            node = child;
            child = node.right;
        }
        return node;
    }

    /**
     * Follows the Map.Entry contract: equal key and value, with nulls equal only to nulls, so the
     * hash below is the XOR of the two.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }
        return false;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return (key   == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    @Override
    public V setValue(V value) {
        V oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

}
