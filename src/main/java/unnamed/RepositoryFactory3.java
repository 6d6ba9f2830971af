/*
 * Chooses between a simple and a configurable repository using RepoSelector. It then hands the tag
 * ON_USER_LOGIN and the chosen class's simple name to clevertapApi.n before returning the
 * repository.
 */
package unnamed;

import android.content.Context;

public class RepositoryFactory3 {
    public static Filter2 createRepository(
            Context context,
            com.clevertap.android.sdk.BsUTWEAMAI clevertapApi,
            com.clevertap.android.sdk.cWbN6pumKk config,
            ValidationResults store) {
        Filter2 repo;
        RepoSelector checker = new RepoSelector(context, clevertapApi, config);
        if (checker.useSimpleRepo()) {
            repo = new SimpleRepo(clevertapApi);
        } else {
            repo = new ConfigurableRepo(context, clevertapApi, config, store);
        }
        clevertapApi.n("ON_USER_LOGIN", "Repo provider: " + repo.getClass().getSimpleName());
        return repo;
    }
}
