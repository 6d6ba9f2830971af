package unnamed;

/**
 * This {@link PropertyHandle} is for use with implementations of
 * {@link TimedValue}.
 *
 * Implementations of this class are immutable.
 *
 */
public class LongPropertyHandler extends PropertyAccessor implements PropertyHandle {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final LongPropertyHandler INSTANCE = new LongPropertyHandler();

    @Override
    public long getTime(Object obj, Context2 context2) {
        // Throws ClassCastException if the object is not a TimedValue.
        return ((TimedValue) obj).getTime();
    }

    @Override
    public Class<?> getSupportedType() {
        return TimedValue.class;
    }

    @Override
    public Context2 getContext(Object obj, Context2 context2) {
        // A caller-supplied context takes precedence; the object's own context is resolved only
        // when none is passed in.
        return context2 == null ? ContextUtils.resolve(((TimedValue) obj).getContext()) : context2;
    }
}
