/*
 * Reads a FlatBuffers table. getRootAs switches the buffer to little-endian and follows the root
 * offset stored at the buffer position. The accessors then look fields up by slot and return a
 * default when a field is absent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTableReader extends FlatBufferTable {
  public static FlatBufferTableReader initFromBuffer(ByteBuffer _bb, FlatBufferTableReader obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The table starts at position plus the stored 32-bit offset; for example, position 0 holding
    // 12 puts the table at byte 12.
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }
  public static FlatBufferTableReader getRootAs(ByteBuffer _bb) { return initFromBuffer(_bb, new FlatBufferTableReader()); }
  public FlatBufferTableReader init(int _i, ByteBuffer _bb) { initAt(_i, _bb); return this; }

  // Field 6 is a vector of table offsets, 4 bytes per entry.
  public MetadataHolder vectorElement(MetadataHolder obj, int j) { int o = fieldOffset(6); return o != 0 ? obj.init(indirect(vectorStart(o) + j * 4), byteBuffer) : null; }
  /**
   * An absent vector reads as length 0 rather than failing.
   */
  public int getLength() { int o = fieldOffset(6); return o != 0 ? vectorLength(o) : 0; }
  /**
   * Slot 4 is read as an int relative to the table start; it is 0 when not present.
   */
  public int getTypeId() { int o = fieldOffset(4); return o != 0 ? byteBuffer.getInt(o + tablePosition) : 0; }

  public void initAt(int offsetIn, ByteBuffer byteBufferIn) {
    reset(offsetIn, byteBufferIn);
  }
}
