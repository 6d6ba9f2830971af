package unnamed;

/**
 * Holds shared caches of reusable objects, each with a capacity of 256,
 * plus a fixed array of 32 slots.
 */
public class GlyphCache {

    /**
     * Each pool is built with a capacity of 256.
     */
    public Cache<Glyph> primaryGlyphCache = new ObjectPool<>(256);
    public Cache<Glyph> secondaryGlyphCache = new ObjectPool<>(256);
    public Cache<GlyphData> glyphDataCache = new ObjectPool<>(256);
    /**
     * The 32 slots start as null until they are filled.
     */
    public GlyphData[] glyphDataSlots = new GlyphData[32];
}
