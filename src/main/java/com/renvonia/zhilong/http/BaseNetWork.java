/*
 * Sends the app's HTTP requests through OkGo and reports results through
 * StringTypeCallback.getResult(success, url, text). When the callback is a BeanCallback, each
 * method calls its start() first. A reply counts as success when its JSON status equals
 * InterfaceUrl.success_result or one of the two login-expiry codes; the expiry codes go to callers
 * as success with the raw JSON. Transport failures become localized messages taken from the
 * Context's string resources. The POST and upload methods send the stored token as a header, and
 * the GET method sends none.
 */
package com.renvonia.zhilong.http;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.common.Consts;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.http.callback.StringTypeCallback;
import com.renvonia.zhilong.utils.NetUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络基类
 */

public class BaseNetWork {

    /**
     * Serves to load the error strings, to check connectivity, and as the OkGo tag of POST and GET
     * requests, so those requests can later be cancelled by this tag.
     */
    private Context context;

    /**
     * @param context
     */
    public BaseNetWork(Context context) {
        this.context = context;
    }

    /**
     * 能用token的POST方法
     *
     * @param url
     * @param params
     * @param stringTypeCallback
     */
    public void postByOkGo_String_token(final String url, Map<String, String> params, final StringTypeCallback stringTypeCallback) {
        // A null map is replaced with an empty one so that params() always gets a map.
        if (params == null) {
            params = new HashMap<>();
        }
        // If no token is stored, the header is sent with an empty value.
        String token = PreferenceUtil.getPreference_String(Consts.TOKEN, "");
        // start() runs before the request is queued, on every call.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }

        // The request is tagged with the Context. retryCount(3) lets OkGo retry a failed call
        // before onError runs.
        OkGo.<String>post(url)//
                .tag(context)//
                //设置上传的数据为json格式
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .params(params)
                .retryCount(3)  //重试次数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        KLog.d("onSuccess", "" + json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt gives 0 when status is missing or not a number, so such a
                            // body falls through to the failure branch. Example: a body of
                            // {"status":402} is reported as success with the whole JSON.
                            int status = jsonObject.optInt("status");
                            if (status == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, json);
                            } else if (status == InterfaceUrl.code_token_out
                                    || status == InterfaceUrl.login_error) {//token失效
                                //直接返回json给业务层处理
                                stringTypeCallback.getResult(true, url, json);
                            } else {
                                // Unlike the GET and upload methods, a failure here passes the
                                // whole JSON rather than its msg field.
                                stringTypeCallback.getResult(false, url, json);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "解析失败");
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable excpetion = response.getException();
                        String result = null;
                        if (!isNetworkAvailable()) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion == null) {
                            result = context.getString(R.string.unknown_error);
                        } else if (excpetion instanceof SocketTimeoutException) {
                            result = context.getString(R.string.time_out_error);
                        } else if (excpetion instanceof ConnectException) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion instanceof JsonSyntaxException) {
                            result = context.getString(R.string.json_error);
                        } else if (excpetion instanceof HttpException) {
                            result = context.getString(R.string.service_error);
                        } else {
                            result = context.getString(R.string.unknown_error);
                        }
                        // On this path the callback gets false and a readable message, not the
                        // response body.
                        stringTypeCallback.getResult(false, url, result);
                    }
                });


    }


    /**
     * 上传文件
     *
     * @param stringTypeCallback
     */
    public void uploadSingle(String url, final StringTypeCallback stringTypeCallback) {
        // Here url is a local file path, not a server address. The file is posted to
        // InterfaceUrl.uploadFile as the part named file, and every result is reported with that
        // upload URL.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        String token = PreferenceUtil.getPreference_String(Consts.TOKEN, "");

        // Tagged with the upload URL instead of the Context, so uploads sit under their own tag;
        // no retry count is set.
        OkGo.<String>post(InterfaceUrl.uploadFile)
                .tag(InterfaceUrl.uploadFile)
                .headers("token", token)
                .params("file", new File(url))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int status = jsonObject.optInt("status");
                            if (status == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, InterfaceUrl.uploadFile, json);
                            } else if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {
                                //直接返回json给业务层处理
                                stringTypeCallback.getResult(true, InterfaceUrl.uploadFile, json);
                            } else {
                                // For other statuses only the server's msg field is passed on;
                                // optString gives an empty string when it is missing.
                                stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, "解析失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable excpetion = response.getException();
                        String result = null;
                        if (!isNetworkAvailable()) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion == null) {
                            result = context.getString(R.string.unknown_error);
                        } else if (excpetion instanceof SocketTimeoutException) {
                            result = context.getString(R.string.time_out_error);
                        } else if (excpetion instanceof ConnectException) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion instanceof JsonSyntaxException) {
                            result = context.getString(R.string.json_error);
                        } else if (excpetion instanceof HttpException) {
                            result = context.getString(R.string.service_error);
                        } else {
                            result = context.getString(R.string.unknown_error);
                        }
                        stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, result);
                    }
                })
        ;
    }


    /**
     * GET方法
     *
     * @param url
     * @param stringTypeCallback
     */
    public void getByOkGo_String_have_token(final String url, final StringTypeCallback stringTypeCallback) {

        // start() runs even when the request is dropped just below for lack of network.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Unlike the POST and upload methods, connectivity is checked before sending, and this
        // early failure reports an empty url instead of the requested one.
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }

        // No token header is added to this request, and it has no retry count.
        OkGo.<String>get(url)//
                .tag(context)//
                .headers("Content-Type", "application/json; charset=utf-8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int status = jsonObject.optInt("status");
                            if (status == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, json);
                            } else if (status == InterfaceUrl.code_token_out || status == InterfaceUrl.login_error) {
                                //直接返回json给业务层处理
                                stringTypeCallback.getResult(true, url, json);
                            } else {
                                stringTypeCallback.getResult(false, url, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stringTypeCallback.getResult(false, url, "解析失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable excpetion = response.getException();
                        String result = null;
                        if (!isNetworkAvailable()) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion == null) {
                            result = context.getString(R.string.unknown_error);
                        } else if (excpetion instanceof SocketTimeoutException) {
                            result = context.getString(R.string.time_out_error);
                        } else if (excpetion instanceof ConnectException) {
                            result = context.getString(R.string.ner_error);
                        } else if (excpetion instanceof JsonSyntaxException) {
                            result = context.getString(R.string.json_error);
                        } else if (excpetion instanceof HttpException) {
                            result = context.getString(R.string.service_error);
                        } else {
                            result = context.getString(R.string.unknown_error);
                        }
                        stringTypeCallback.getResult(false, url, result);
                    }
                })
        ;
    }


    /**
     * 判断网络是否连接
     *
     * @return
     */
    public boolean isNetworkAvailable() {
        // Delegates to NetUtils with the stored Context. The onError handlers also call it, so it
        // reflects connectivity at the moment of failure.
        return NetUtils.isConnected(context);
    }

}
