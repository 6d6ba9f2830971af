/*
 * Encodes one step of a Data Matrix message in ASCII mode, appending codewords to the shared
 * EncoderContext and advancing its position. Each call does one of three things: it packs a digit
 * pair, writes a latch to another mode chosen by look-ahead, or encodes a single character.
 */
package unnamed;

public final class DataMatrixAsciiEncoder implements Encoder {

  public int getEncodingMode() {
    return 0;
  }

  @Override
  public void encode(EncoderContext context) {
    int n = EncoderUtils.countConsecutiveDigits(context.getMessage(), context.pos);
    // Two or more upcoming digits are packed into one codeword, e.g. "45" gives 45 + 130 = 175,
    // and pos advances by two.
    if (n >= 2) {
      char c =
          encodeTwoDigits(
              context.getMessage().charAt(context.pos),
              context.getMessage().charAt(context.pos + 1));
      context.addChar(c);
      context.pos += 2;
    } else {
      int c = context.getCurrentChar();
      // When look-ahead prefers another mode, only the latch codeword is written and pos stays
      // put, so the next call encodes this character in the new mode.
      int newMode = EncoderUtils.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
      if (newMode != getEncodingMode()) {
        // emit the latch codeword for the chosen mode and switch to it
        switch (newMode) {
          case 5:
            context.addChar('\u00e7');
            context.changeMode(5);
            return;
          case 1:
            context.addChar('\u00e6');
            context.changeMode(1);
            return;
          case 3:
            context.addChar('\u00ee');
            context.changeMode(3);
            break;
          case 2:
            context.addChar('\u00ef');
            context.changeMode(2);
            break;
          case 4:
            context.addChar('\u00f0');
            context.changeMode(4);
            break;
          default:
            throw new IllegalStateException("Illegal mode: " + newMode);
        }
      } else if (EncoderUtils.isExtendedAscii((char) c)) {
        // Characters above 127 take two codewords: this prefix, then c - 128 + 1, e.g. 200 becomes
        // 73.
        context.addChar('\u00eb');
        context.addChar((char) (c - 128 + 1));
        context.pos++;
      } else {
        // Plain ASCII is offset by one, e.g. 'A' (65) becomes 66.
        context.addChar((char) (c + 1));
        context.pos++;
      }
    }
  }

  public static char encodeTwoDigits(char c1, char c2) {
    // Rejects anything but two digits; otherwise maps the pair values 00 to 99 onto 130 to 229.
    if (!EncoderUtils.isDigit(c1) || !EncoderUtils.isDigit(c2)) {
      throw new IllegalArgumentException("not digits: " + c1 + c2);
    }
    int num = (c1 - 48) * 10 + (c2 - 48);
    return (char) (num + 130);
  }
}
