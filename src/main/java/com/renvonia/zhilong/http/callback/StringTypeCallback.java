package com.renvonia.zhilong.http.callback;

/**
 * isSuccess reports the transport outcome; the server status is checked elsewhere.
 */
public interface StringTypeCallback {
	/**
	 * @param isSuccess
	 *            是否联网成功
	 * @param tag
	 * @param response
	 */
	void getResult(boolean isSuccess, String tag, String response);
}
