package unnamed;

public final class IntSupplierHolder implements Supplier {
    public static final IntSupplierHolder INSTANCE;
    
    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialised first.
        ConfigHolder holder = ConfigFlags.HOLDER;
        return (int) ConfigValues.getValue();
    }
    
    static {
        INSTANCE = new IntSupplierHolder();
    }
}
