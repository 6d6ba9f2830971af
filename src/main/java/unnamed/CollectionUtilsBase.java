package unnamed;

/**
 * Base of ListUtils, which holds the list helpers that the app calls.
 */
public class CollectionUtilsBase {
}
