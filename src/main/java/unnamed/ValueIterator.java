package unnamed;

public class ValueIterator extends NodeMap.NodeIterator {

    // the iterator is an inner class of the map that owns the values view
    public ValueIterator(NodeMap.Values values) {
        values.map.super();
    }

    @Override
    public Object next() {
        // Yields the value held by each node, not the node itself.
        return nextNode().value;
    }
}
