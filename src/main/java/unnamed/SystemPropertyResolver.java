package unnamed;

public class SystemPropertyResolver implements PropertyResolver
{
    public PropertyResolver fallback;
    
    public SystemPropertyResolver() {
        this((PropertyResolver)null);
    }
    
    public SystemPropertyResolver(final PropertyResolver fallback) {
        this.fallback = fallback;
    }
    
    @Override
    public String getProperty(final String key) {
        // A system property wins. The fallback is asked only when the property is absent. Null
        // means neither source has the key.
        final String property = System.getProperty(key);
        if (property != null) {
            return property;
        }
        if (this.fallback != null) {
            return this.fallback.getProperty(key);
        }
        return null;
    }
}
