/*
 * Glide encoder for Resource<T> values that also reports which EncodeStrategy applies for given
 * Options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoderFactory<T> extends Encoder<Resource<T>> {
  EncodeStrategy createEncoder(Options options);
}
