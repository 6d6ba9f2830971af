/*
 * Source of the current time as a long count of milliseconds.
 */
package unnamed;

public interface TimestampSource
{
    long currentTimeMillis();
}
