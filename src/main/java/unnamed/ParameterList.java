/*
 * Abstract ArrayList of elements of type p from the Simple XML core package, adding no members of
 * its own.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ParameterList extends ArrayList<org.simpleframework.xml.core.p> {
}
