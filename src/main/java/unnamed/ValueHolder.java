package unnamed;

/**
 * An object containing one value that can be retrieved.
 */
public interface ValueHolder {
    public Object getValue();
}
