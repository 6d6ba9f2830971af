package unnamed;

/**
 * Wall-clock time, which jumps if the device clock is changed.
 */
public class SystemTimeSource implements TimeSource2 {
    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }
}
