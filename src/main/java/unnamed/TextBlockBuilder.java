/*
 * Groups recognized lines into text blocks and builds a RecognizedText. Lines are bucketed by
 * blockIndex and then by lineIndex in SparseArrays, which keep keys in ascending order. Each
 * block's lines are converted with the matrix and joined with newlines, and the block gets a
 * language and a bounding polygon: every line box is rotated into the frame of the block's first
 * line, the extremes are taken there, and that rectangle is rotated back. The full text joins the
 * block texts with newlines.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TextBlockBuilder {
    /**
     * Joins line texts within a block and block texts in the result, with a newline between each.
     */
    public static final TextJoiner newlineSplitter;
    /**
     * Used with Collections.max to pick the language with the highest count.
     */
    public static final Comparator entryValueComparator;

    public static RecognizedText build(LineResult[] lines, final Matrix matrix) {
        // SparseArray.append falls back to a sorted insert for out-of-order keys, so blocks and
        // lines come out ordered by index; a repeated lineIndex within a block replaces the
        // earlier line.
        final SparseArray form = new SparseArray();
        for (final LineResult line : lines) {
            SparseArray transform;
            if ((transform = (SparseArray) form.get(line.blockIndex)) == null) {
                transform = new SparseArray();
                form.append(line.blockIndex, transform);
            }
            transform.append(line.lineIndex, (Object)line);
        }
        final FrozenListBuilder blockBuilder = FrozenList.builder();
        for (int i = 0; i < form.size(); ++i) {
            final SparseArray sparseArray = (SparseArray) form.valueAt(i);
            final FrozenListBuilder lineBuilder = FrozenList.builder();
            for (int j = 0; j < sparseArray.size(); ++j) {
                lineBuilder.add((LineResult)sparseArray.valueAt(j));
            }
            final List list = lineBuilder.build();
            final List transform2 = ListTransforms.transform(list, new LineConverter(matrix));
            // A block exists only once a line was added to it, so index 0 is always present; the
            // first line's box sets the origin and angle for the whole block.
            final RotatedBox b = ((LineResult)list.get(0)).boundingBox;
            // Running maxY (t), minY (min), maxX (n) and minX (min2) in the rotated frame.
            int t = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            int n = Integer.MIN_VALUE;
            int min2 = Integer.MAX_VALUE;
            for (final Object element : list) {
                final RotatedBox b2 = ((LineResult)element).boundingBox;
                final int a2 = b.left;
                final int b3 = b.top;
                final double sin = Math.sin(Math.toRadians(b.angle));
                final double cos = Math.cos(Math.toRadians(b.angle));
                // Rotate the line box into the frame of the first line's box
                final Point[] array = { new Point(b2.left, b2.top), null, null, null };
                array[0].offset(-a2, -b3);
                final int x = array[0].x;
                final int y = array[0].y;
                // Rotates by minus the box angle; with angle 90 an offset of (0,10) becomes
                // (10,0), and the int casts truncate toward zero.
                array[0].x = (int)(x * cos + y * sin);
                array[0].y = (int)(-x * sin + y * cos);
                // The other corners are built by adding width and height in the rotated frame, so
                // each line box is treated as sharing the first box's angle.
                array[1] = new Point(array[0].x + b2.width, array[0].y);
                array[2] = new Point(array[0].x + b2.width, array[0].y + b2.height);
                array[3] = new Point(array[0].x, array[0].y + b2.height);
                for (int k = 0; k < 4; ++k) {
                    final Point point = array[k];
                    min2 = Math.min(min2, point.x);
                    min = Math.min(min, point.y);
                    n = Math.max(n, point.x);
                    t = Math.max(t, point.y);
                }
            }
            final int a3 = b.left;
            final int b4 = b.top;
            final double sin2 = Math.sin(Math.toRadians(b.angle));
            final double cos2 = Math.cos(Math.toRadians(b.angle));
            // Rotate the enclosing box back and move it to the first line's origin
            final Point[] array2 = { new Point(min2, min), new Point(n, min), new Point(n, t), new Point(min2, t) };
            for (int l = 0; l < 4; ++l) {
                final int x2 = array2[l].x;
                final int y2 = array2[l].y;
                // Rotates by plus the angle, undoing the step above, then shifts back to the first
                // box's origin; at angle 0 this is just the union of the line boxes.
                array2[l].x = (int)(x2 * cos2 - y2 * sin2);
                array2[l].y = (int)(x2 * sin2 + y2 * cos2);
                array2[l].offset(a3, b4);
            }
            final List list2 = Arrays.asList(array2);
            // Each block holds its joined text, the box computed from its corners, the corner list
            // itself, the most common language, the matrix and its converted lines.
            blockBuilder.add(new RecognizedText.TextBlock(TextBlockBuilder.newlineSplitter.join(ListTransforms.transform(transform2, line -> ((RecognizedText.Line)line).getText())), BoundingBoxes.fromCorners(list2), list2, dominantText(transform2), matrix, transform2));
        }
        final List blocks = blockBuilder.build();
        return new RecognizedText(TextBlockBuilder.newlineSplitter.join(ListTransforms.transform(blocks, block -> ((RecognizedText.TextBlock)block).getText())), blocks);
    }

    public static String dominantText(final List list) {
        final HashMap hashMap = new HashMap();
        int intValue;
        for (final RecognizedText.Line line : (List<RecognizedText.Line>) list) {
            // Null and empty languages are counted like any other key.
            final String language = line.getLanguage();
            if (hashMap.containsKey(language)) {
                intValue = (int)hashMap.get(language);
            }
            else {
                intValue = 0;
            }
            hashMap.put(language, intValue + 1);
        }
        final Set entrySet = hashMap.entrySet();
        if (entrySet.isEmpty()) {
            // No lines means no language, reported as "und".
            return "und";
        }
        final String s = (String)((Map.Entry)Collections.max(entrySet, TextBlockBuilder.entryValueComparator)).getKey();
        // A winning null or empty language is also reported as "und".
        if (StringChecks.isNullOrEmpty(s)) {
            return "und";
        }
        return s;
    }

    static {
        newlineSplitter = TextJoiner.on("\n");
        entryValueComparator = EntryValueComparator.INSTANCE;
    }
}
