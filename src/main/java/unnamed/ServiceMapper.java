/*
 * Gets the module's error mapper for a RequestContext, and Dagger's checkNotNull throws if that
 * mapper is null.
 */
package unnamed;

public final class ServiceMapper {
    public static ResultModel mapResponse(PresenterModule presenterModule, RequestContext requestContext) {
        return dagger.internal.Preconditions.checkNotNull(presenterModule.provideErrorMapper(requestContext));
    }
}
