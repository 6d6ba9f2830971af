/*
 * ResultMapper that casts each input to RawResult and pairs it with the fixed Matrix in a
 * TransformedResults.Entry.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTransformer implements ResultMapper {
    public final Matrix matrix;

    @Override
    public final Object map(Object obj) {
        Matrix matrix = this.matrix;
        return new TransformedResults.Entry((RawResult) obj, matrix);
    }

    public MatrixTransformer(Matrix matrix) {
        this.matrix = matrix;
    }
}
