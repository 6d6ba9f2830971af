package unnamed;

/** Default implementation of {@link ConfigurationListener}. */
public final class DefaultConfigurator implements ConfigurationListener {
}
