/* Stand-in for OkGo's PostRequest/GetRequest (com.lzy.okgo.request), written from this app's calls. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Request<T> {
    private final String url;
    private final String method;
    private Object tag;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private int retryCount;

    public Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return this;
    }

    public Request<T> params(Map<String, String> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    public Request<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Request<T> retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Unlike OkGo, whose callbacks also get onStart before the request goes out and onFinish after
     * the result, this stub only ever calls onSuccess or onError.
     */
    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(headers.build()).tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            builder.url(u.build()).get();
        } else {
            builder.url(url).post(body());
        }
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        // as OkGo does, the call goes out on the main thread's next turn
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                send(call, callback, retryCount);
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
        for (Map.Entry<String, File> e : files.entrySet()) {
            multi.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        return multi.build();
    }

    private void send(final Call call, final StringCallback callback, final int retriesLeft) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                if (retriesLeft > 0) {
                    send(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(callback, Response.<String>error(e));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) throws IOException {
                String text = raw.body() == null ? "" : raw.body().string();
                deliver(callback, raw.isSuccessful() ? Response.success(text)
                        : Response.<String>error(new HttpException("HTTP " + raw.code())));
            }
        });
    }

    private void deliver(final StringCallback callback, final Response<String> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
