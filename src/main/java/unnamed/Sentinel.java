/*
 * Any call to equals or hashCode throws NullPointerException, because throw null throws one.
 */
package unnamed;

public final class Sentinel {

             @Override
             public final boolean equals(Object o) {
        throw null;
    }

             @Override
             public final int hashCode() {
        throw null;
    }

}
