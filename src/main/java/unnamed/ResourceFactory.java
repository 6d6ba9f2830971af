package unnamed;

public interface ResourceFactory<R> {

  ImageRequestListener<R> create(com.bumptech.glide.load.HISPj7KHQ7 key, boolean isFirstResource);
}
