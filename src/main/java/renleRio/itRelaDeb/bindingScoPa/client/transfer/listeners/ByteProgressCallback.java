package renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners;

public interface ByteProgressCallback {

	/**
	 * 报告字节进度
	 * 
	 * @param currentBytes
	 *            当前传输字节数
	 * @param totalBytes
	 *            总传输字节数
	 */
	public void reportBytes(long currentBytes, long totalBytes);
}
