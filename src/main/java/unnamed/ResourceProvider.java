package unnamed;

/**
 * What the vehicle-edit presenter is handed beside its repositories: the customer repository.
 */
public class ResourceProvider {

    public final CustomerRepository repository;

    /**
     * The repository is fixed for the provider's life; each caller gets the same one.
     */
    public ResourceProvider(CustomerRepository repository) {
        this.repository = repository;
    }
}
