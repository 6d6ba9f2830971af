/*
 * Filter that resolves a key from JVM system properties first, then asks the optional fallback
 * filter, and returns null when neither has a value. A null key makes System.getProperty throw
 * NullPointerException.
 */
package unnamed;
import org.simpleframework.xml.filter.Filter;

public class SystemPropertyResolver implements Filter
{
    public Filter fallback;
    
    public SystemPropertyResolver() {
        this((Filter)null);
    }
    
    public SystemPropertyResolver(final Filter fallback) {
        this.fallback = fallback;
    }
    
    @Override
    public String replace(final String key) {
        final String property = System.getProperty(key);
        if (property != null) {
            return property;
        }
        if (this.fallback != null) {
            return this.fallback.replace(key);
        }
        return null;
    }
}
