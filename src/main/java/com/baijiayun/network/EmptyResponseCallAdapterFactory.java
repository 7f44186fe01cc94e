/*
 * A Retrofit call-adapter factory that wraps the adapter for any method returning Observable. It
 * re-emits each item, swapping a null for a new Object. All other return types keep the next
 * factory's adapter unchanged.
 */
package com.baijiayun.network;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 兼容空数据的返回
 */
public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter skips this factory and returns the adapter that would otherwise handle
        // this return type.
        CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType) == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter<Observable<?>, ?>) delegate);
        }
        return delegate;
    }


    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {
        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object adapt(Call<Observable<?>> call) {
            // The delegate's Observable is passed through flatMap, so each non-null item is
            // re-emitted as it is.
            return ((Observable) delegate.adapt(call)).flatMap(
                    (Function) o -> o == null ?
                        Observable.just(new Object()) :
                        Observable.just(o));
        }

        @Override
        public Type responseType() {
            // The delegate's response type is kept, so the body converter Retrofit picks stays the
            // same.
            return delegate.responseType();
        }
    }
}
