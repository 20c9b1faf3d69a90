/*
 * Turns the raw `StringTypeCallback` result into typed outcomes. A transport failure goes to
 * `onDefeat` with the server's `msg` when it can be read. A successful response is branched on its
 * `status` field against `InterfaceUrl` codes; on success the whole body is parsed with fastjson
 * into `clazz` and passed to `onSuccess`. An optional loading dialog is opened by `start` and
 * hidden as results end. Each result is dropped if the activity is null or finishing.
 */
package com.renvonia.zhilong.http.callback;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.http.InterfaceUrl;
import com.renvonia.zhilong.utils.AccUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeanCallback<T> implements StringTypeCallback {
	private Class<T> clazz;
	private BaseActivity mActivity;
	private boolean isShowDialog;

	/**
	 * 在fragment中作为变量使用时,由于初始化过快,会引起空指针异常, 需要在init方法或者之后的方法new出来
	 * 
	 * @param activity
	 * @param clazz
	 */
	public BeanCallback(Activity activity, Class<T> clazz, boolean isShowDialog) {
		if (activity == null) {
			throw new NullPointerException(
					"\u5728fragment\u4e2d\u4f5c\u4e3a\u53d8\u91cf\u4f7f\u7528\u65f6,\u7531\u4e8e\u521d\u59cb\u5316\u8fc7\u5feb,\u4f1a\u5f15\u8d77\u7a7a\u6307\u9488\u5f02\u5e38,\u9700\u8981\u5728init\u65b9\u6cd5\u6216\u8005\u4e4b\u540e\u7684\u65b9\u6cd5new\u51fa\u6765");
		}
		this.clazz = clazz;
		// The cast requires a `BaseActivity`; any other `Activity` throws `ClassCastException`
		// here.
		mActivity = (BaseActivity) activity;
		this.isShowDialog = isShowDialog;
	}

	@Override
	public void getResult(boolean isSuccess, String tag, String response) {
		// A finishing activity makes `check` hide the dialog and return, so neither `onDefeat` nor
		// `onOver` runs.
		if (!check())
			return;
		if (!isSuccess) {
			if (response != null) {

				try {
					JSONObject jb = new JSONObject(response);
					onDefeat(response, tag, jb.optString("msg"));
				} catch (JSONException e) {
					onDefeat(response, tag, response);
				}
			} else {
				onDefeat(response, tag, mActivity.getString(R.string.unknown_error));
			}
			onOver();
			return;
		}
		try {
			JSONObject jb = new JSONObject(response);
			// If status equals `code_token_out`, stored preferences are cleared before `onDefeat`
			// shows the message.
			if (jb.optInt("status") == InterfaceUrl.code_token_out) {// token过期，清除本地数据
				PreferenceUtil.clean();
				onDefeat(response, tag, jb.optString("msg"));
			} else if (jb.optInt("status") == InterfaceUrl.login_error) {// 被踢下线
				onDefeat(response, tag, jb.optString("msg"));
				AccUtils.logout(mActivity);
			} else if (jb.optInt("status") == InterfaceUrl.success_result) {// 成功
				try {
					// A body that fastjson cannot map onto `clazz` becomes a `json_error` defeat
					// instead of an exception.
					onSuccess(JSON.parseObject(response, clazz), tag);
				} catch (Exception e) {
					onDefeat(response, tag,
							mActivity.getString(R.string.json_error));
				}
			} else {
				onDefeat(response, tag, jb.optString("msg"));
			}
			// `onSuccess` or `onDefeat` may have finished the activity, so liveness is checked
			// again before `onOver`.
			if (check())
				onOver();
		} catch (JSONException e) {
			e.printStackTrace();
			onDefeat(response, tag, mActivity.getString(R.string.json_error));
			onOver();
		}
		hideDialog();
	}

	public abstract void onSuccess(T response, String tag);

	public void onDefeat(String response, String tag, String msg) {
		ToastUtil.showToast(msg);
		hideDialog();
	}

	/**
	 * 该方法必须放在业务方法之前执行
	 */
	public void start() {
		showDialog();
	}

	public void onOver() {

	}

	private boolean check() {
		if (mActivity == null || mActivity.isFinishing()) {
			hideDialog();
			return false;
		}
		return true;
	}

	private void showDialog() {
		if (isShowDialog)
			mActivity.showLoadingDialog();
	}

	public void hideDialog() {
		if (isShowDialog)
			mActivity.dismissDialog();
	}

}
