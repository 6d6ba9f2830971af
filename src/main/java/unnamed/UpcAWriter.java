/*
 * Encodes UPC-A barcodes by delegating to an EAN-13 writer, since a UPC-A code is an EAN-13 code
 * with a leading zero. Any other requested format is rejected before delegation.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This object renders a UPC-A code as a {@link BitMatrix}.
 */
public final class UpcAWriter implements Writer {

  public final Ean13Writer ean13Writer = new Ean13Writer();

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // Because contents is a String, '0' + contents concatenates, e.g. 012345678905 becomes
    // 0012345678905.
    return ean13Writer.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
  }

}
