package gnu.lists;

/**
 * Stand-in for Kawa's gnu.lists.Consumer: where a procedure writes its values.
 */
public interface Consumer {
    void writeObject(Object value);
}
