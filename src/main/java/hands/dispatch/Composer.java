/*
 * Node-tree editing operations addressed by key and index. By default applyChanges passes the
 * current node and a value to the given function, and finishDefaults does nothing.
 */
package hands.dispatch;

import kotlin.jvm.functions.Function2;

public interface Composer {
    void startNode(int key, Object factory);
    void updateNode(Object value);
    void endNode();
    void insertNode(int index, Object node);
    void moveNode(int from, int to, int count);
    Object currentNode();
    void removeNode(int index, int count);
    void skipNode();

    default void finishDefaults() {
    }

    default void applyChanges(Function2 function2, Object value) {
        function2.invoke(currentNode(), value);
    }
}
