package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets ApiService return the app's names of RxJava's types: ApiResult, ApiResult2 and ApiFuture are
 * adapted as a Single, ApiCallBuilder as a Completable, by RxJava2CallAdapterFactory.
 */
public final class ApiResultCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();

    public static ApiResultCallAdapterFactory create() {
        return new ApiResultCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);
        if (rawType == ApiCallBuilder.class) {
            final CallAdapter<Object, ?> completable = delegate(Completable.class, annotations, retrofit);
            return new Adapter(completable) {
                @Override
                Object wrap(Object adapted) {
                    return ApiCallBuilder.from((Completable) adapted);
                }
            };
        }
        if (rawType != ApiResult.class && rawType != ApiResult2.class && rawType != ApiFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " needs a result type, e.g. ApiResult2<String>");
        }
        final Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type singleType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] {resultType};
            }

            @Override
            public Type getRawType() {
                return Single.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return new Adapter(delegate(singleType, annotations, retrofit)) {
            @Override
            @SuppressWarnings("unchecked")
            Object wrap(Object adapted) {
                Single<Object> single = (Single<Object>) adapted;
                if (rawType == ApiFuture.class) {
                    return ApiFuture.from(single);
                }
                return rawType == ApiResult2.class ? ApiResult2.from(single) : ApiResult.from(single);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private CallAdapter<Object, ?> delegate(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (CallAdapter<Object, ?>) rxFactory.get(type, annotations, retrofit);
    }

    private abstract static class Adapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, ?> rxAdapter;

        Adapter(CallAdapter<Object, ?> rxAdapter) {
            this.rxAdapter = rxAdapter;
        }

        abstract Object wrap(Object adapted);

        @Override
        public Type responseType() {
            return rxAdapter.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            return wrap(rxAdapter.adapt(call));
        }
    }
}
