package unnamed;

/**
 * The API client source that the push service and the order actions are handed; neither calls it.
 */
public class ApiClientFactory {
}
