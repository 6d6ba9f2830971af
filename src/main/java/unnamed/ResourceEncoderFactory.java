package unnamed;

public interface ResourceEncoderFactory<T> extends Factory<ResourceData<T>> {
  com.bumptech.glide.load.eyd3OXAZgV createEncoder(EncodeOptions options);
}
