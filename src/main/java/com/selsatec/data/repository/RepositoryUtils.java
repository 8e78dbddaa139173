package com.selsatec.data.repository;

import android.util.Log;

import com.selsatec.data.exception.NetworkConnectionException;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

/**
 * A helper for handling <code>MrResponse</code> responses.
 */

public class RepositoryUtils {
    private static final String TAG = "RepositoryUtils";
    /**
     * This instance is shared by every helper, so the date pattern applies to all models' Date
     * fields. A date in another layout fails with JsonSyntaxException.
     */
    private static Gson mGson =
            new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Converts an observable of <code>MrResponse</code> to an observable of
     * <code>T</code>, built from the response's data.
     * If the response code is 0 then the resulting observable emits the
     * response's data. Otherwise the resulting observable emits a
     * <code>ResponseException</code>; a null response emits a
     * <code>NetworkConnectionException</code>.
     *
     * @param responseObservable The response observable.
     * @param className          T Type class
     * @param <T>                The response's generic type.
     * @return The resulting data observable.
     */
    public static <T> Observable<T> extractData(
            Observable<MrResponse> responseObservable,
            final Class<T> className) {
        // flatMap lets one reply become either a value or an error emission. Exceptions thrown by
        // Gson inside call also reach onError.
        return responseObservable.flatMap(new Func1<MrResponse, Observable<T>>() {
            @Override
            public Observable<T> call(MrResponse response) {
                if (response == null) {
                    return Observable.error(new NetworkConnectionException());
                } else if (response.getCode() == 0) {
                    // data is written back to JSON and re-read as className, which turns whatever
                    // generic structure it holds into T. Null data becomes the JSON text null, and
                    // the emitted value is then null.
                    return Observable.just(mGson.fromJson(
                            mGson.toJson(response.data),
                            className));
                } else {
                    //code不为0，失败
                    response.setData(new Object());
                    Log.e(TAG, response.data.toString());
                    return Observable.error(new ResponseException(response));
                }
            }
        });
    }

    /**
     * Same as <code>extractData</code> except that the result is a
     * observable of <code>List<T></code>
     *
     * @param responseObservable The response observable.
     * @param type               the generic List JSON type.
     *                           Example:
     *                           <pre><code>
     *                           final Type categoryListType =
     *                           new TypeToken&lt;List&lt;CategoryModel&gt;&gt;(){}.getType();
     *                           </code></pre>
     * @param <T>                The type of the List's elements.
     * @return A observable of List
     */
    public static <T> Observable<List<T>> extractDataList(
            Observable<MrResponse> responseObservable, final Type type) {

        return responseObservable.flatMap(new Func1<MrResponse, Observable<List<T>>>() {
            @Override
            public Observable<List<T>> call(MrResponse response) {
                if (response == null) {
                    return Observable.error(new NetworkConnectionException());
                } else if (response.getCode() == 0) {
                    // type must describe List<T>, but Gson does not check it against T. A
                    // mismatched TypeToken only fails when an element is used.
                    List<T> ts = mGson.fromJson(mGson.toJson(response.data), type);
                    return Observable.just(ts);
                } else {
                    //code不为0，失败
                    response.setData(new ArrayList<T>());
                    Log.e(TAG, response.data.toString());
                    return Observable.error(new ResponseException(response));
                }
            }
        });
    }

    /**
     * This method will return the data of MrResponse
     *
     * @param retrofitCall retrofit retrofitCall
     * @param tClass       class type
     * @param <T>          type class
     * @return T type data model, or null if the call or parsing failed
     */
    public static <T> T extractData(Call<MrResponse> retrofitCall, Class<T> tClass) {
        // execute() blocks the calling thread, so on Android this must not run on the main thread.
        // The code field is not checked, and IO or JSON errors give null instead of an exception.
        String resBody;
        T t = null;
        try {
            MrResponse response = retrofitCall.execute().body();
            if (response == null) {
                return null;
            }
            resBody = mGson.toJson(response.data);
            t = mGson.fromJson(resBody, tClass);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * Same as <code>extractData</code> except that the whole response,
     * not only its data, is converted to <code>T</code>.
     */
    public static <T> Observable<T> extractClassData(
            Observable<MrResponse> responseObservable,
            final Class<T> className) {
        return responseObservable.flatMap(new Func1<MrResponse, Observable<T>>() {
            @Override
            public Observable<T> call(MrResponse response) {
                if (response == null) {
                    return Observable.error(new NetworkConnectionException());
                } else if (response.getCode() == 0) {
                    // The whole reply is serialized, not just its data, so className has to model
                    // code and data itself.
                    return Observable.just(mGson.fromJson(
                            mGson.toJson(response),
                            className));
                } else {
                    response.setData(new Object());
                    Log.e(TAG, response.data.toString());
                    return Observable.error(new ResponseException(response));
                }
            }
        });
    }

}
