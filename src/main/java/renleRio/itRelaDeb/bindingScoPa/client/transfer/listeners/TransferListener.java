package renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners;

public interface TransferListener {

	/**
	 * 进度报告
	 *
	 * @param read
	 *            已传输字节数
	 * @param total
	 *            总字节数
	 * @param progress
	 *            进度
	 */
	public void reportProgress(long read, long total, int progress);

}
