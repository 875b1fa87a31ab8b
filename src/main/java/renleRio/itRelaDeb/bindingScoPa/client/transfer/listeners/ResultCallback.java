package renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.Request;

public interface ResultCallback<T> {

	/**
	 * 失败时调用
	 * 
	 * @param request
	 * @param errorCode
	 *            错误码
	 * @param errorMsg
	 *            错误描述
	 */
	public void onFailure(Request request, int errorCode, String errorMsg);

	/**
	 * 成功时调用
	 * 
	 * @param request
	 * @param result
	 */
	public void onSuccess(Request request, T result);

}
