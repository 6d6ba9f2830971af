/*
 * Resolves a name by reading it from the reader and returning its string form, and defers to the
 * fallback resolver when the read yields null.
 */
package unnamed;

public class ValueResolver implements Resolver {

             public org.simpleframework.xml.core.q reader;

             public Resolver fallback;

             public ValueResolver(org.simpleframework.xml.core.q reader, Resolver fallback) {
            this.reader = reader;
            this.fallback = fallback;
    }

             @Override
             public String resolve(String name) {
        Object value = reader.f(name);
        if(value != null) {
            return value.toString();
        }
        return fallback.resolve(name);
    }
}
