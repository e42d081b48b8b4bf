package com.renrivia.chegongfang.callback;

import com.google.gson.Gson;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Response;

/**
 * Upload callback that turns the reply body into clazz: the text itself for String, otherwise
 * the object Gson reads from it.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final Class<T> clazz;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        String body = response.body().string();
        if (clazz == String.class) {
            return clazz.cast(body);
        }
        return new Gson().fromJson(body, clazz);
    }
}
