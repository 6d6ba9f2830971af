/*
 * Fixed-size grid of bytes kept row-major as bytes[y][x]. Accessors take x before y but index the
 * row first, and getArray returns that same backing array, so writes through it show in the
 * matrix.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Dimensions height then width give height rows of width bytes: width 3 and height 2 give two
    // rows of three.
    bytes = (byte[][]) Array.newInstance(byte.class, height, width);
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void clear(byte value) {
    for (byte[] bytes1 : bytes) {
      Arrays.fill(bytes1, value);
    }
  }

  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public void set(int x, int y, boolean value) {
    bytes[y][x] = value ? (byte)1 : 0;
  }

  public byte[][] getArray() {
    return bytes;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Each cell takes two characters: 0 and 1 print as a space and a digit, and any other
        // value prints as two spaces, so a row of 1,0,5 reads " 1 0  ".
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
