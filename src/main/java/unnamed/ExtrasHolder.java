/*
 * Declares only an empty nested Marker class with no members.
 */
package unnamed;

public class ExtrasHolder {

    public static class Marker {
    }

}
