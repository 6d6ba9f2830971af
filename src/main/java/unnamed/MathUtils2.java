package unnamed;

public final class MathUtils2 extends MathUtilsBase
{

    // The upper bound is fixed; max is not used.
    public static int clamp(int value, int min, int max)
    {
        // The result is never above 1073741823 whatever max is; value below min gives min.
        return Math.min(Math.max(value, min), 1073741823);
    }

}
