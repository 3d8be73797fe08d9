package com.selbelor.youtudriver.utils.net;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on an IO thread and hands its result to the main thread; the request ends with
 * the lifecycle of the activity that made it.
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (context instanceof RxAppCompatActivity) {
                    return observable.compose(((RxAppCompatActivity) context).<T>bindToLifecycle());
                }
                return observable;
            }
        };
    }
}
