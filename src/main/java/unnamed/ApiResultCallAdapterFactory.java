/*
 * Retrofit asks each registered factory for an adapter per endpoint return type. This one claims
 * ApiCallBuilder and the three single-result types, lets RxJava 2's factory build the actual
 * Completable or Single, then wraps it. Returning null for any other type lets Retrofit try the
 * next factory.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets ApiService's endpoints return the app's result types: RxJava 2's adapter makes the Single
 * (or the Completable) and it is handed out as an ApiResult, ApiResult2, ApiFuture or
 * ApiCallBuilder.
 */
public final class ApiResultCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Built with create(), which makes synchronous calls that run on the thread that subscribes;
     * scheduling is left to runOn or subscribeOn.
     */
    private final RxJava2CallAdapterFactory rxJava = RxJava2CallAdapterFactory.create();

    public static ApiResultCallAdapterFactory create() {
        return new ApiResultCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> type = getRawType(returnType);
        // ApiCallBuilder is handled before the parameter check because it takes no type argument;
        // the Completable adapter drops the body.
        if (type == ApiCallBuilder.class) {
            final CallAdapter<?, ?> completable = rxJava.get(Completable.class, annotations, retrofit);
            return new Adapter(completable) {
                @Override
                Object wrap(Object adapted) {
                    return ApiCallBuilder.from((Completable) adapted);
                }
            };
        }
        // Exact class comparison, so a subclass of these types is not matched.
        if (type != ApiResult.class && type != ApiResult2.class && type != ApiFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(type.getSimpleName() + " return type must be parameterized");
        }
        // For example, ApiResult<List<Foo>> yields List<Foo>, and RxJava is asked for
        // Single<List<Foo>>, whose response type tells the converter to parse the body as
        // List<Foo>.
        Type value = getParameterUpperBound(0, (ParameterizedType) returnType);
        final CallAdapter<?, ?> single = rxJava.get(TypeToken.getParameterized(Single.class, value).getType(),
                annotations, retrofit);
        return new Adapter(single) {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object wrap(Object adapted) {
                Single result = (Single) adapted;
                if (type == ApiFuture.class) {
                    return ApiFuture.from(result);
                }
                // Only ApiResult2 or ApiResult can reach this line, as the check above filtered
                // the rest.
                return type == ApiResult2.class ? ApiResult2.from(result) : ApiResult.from(result);
            }
        };
    }

    private abstract static class Adapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, ?> rxJava;

        @SuppressWarnings("unchecked")
        Adapter(CallAdapter<?, ?> rxJava) {
            this.rxJava = (CallAdapter<Object, ?>) rxJava;
        }

        abstract Object wrap(Object adapted);

        @Override
        public Type responseType() {
            // Delegated so that Retrofit's converter parses the body into the type the RxJava
            // adapter expects.
            return rxJava.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            return wrap(rxJava.adapt(call));
        }
    }
}
