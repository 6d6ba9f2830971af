/*
 * Creates image-request listeners for a given data source and first-resource flag.
 */
package unnamed;

public interface ResourceFactory<R> {

  ImageRequestListener<R> create(com.bumptech.glide.load.DataSource key, boolean isFirstResource);
}
