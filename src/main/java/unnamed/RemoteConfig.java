package unnamed;

/**
 * The push service's remote settings; the service holds it but reads no setting from it.
 */
public class RemoteConfig {
}
