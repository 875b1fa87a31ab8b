package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import o6gdh.h0qir8no.ua13xo8o.l1u57nui;
import o6gdh.h0qir8no.ua13xo8o.msblvr;

public class NetworkBridge {

	static String logTag = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -22, new byte[] {});
	static ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<String, Boolean>();

	l1u57nui client = null;
	ConcurrentHashMap<Integer, msblvr> currCalls = new ConcurrentHashMap<Integer, msblvr>();
	int id;
	private Queue<Runnable> pending = new LinkedList<Runnable>();
	private int counter = 0;
	private int max;
	String label;

	native void constraintForwardingRvalue(int context, int callId, int status, String body, byte[] data);

	native void prFraChil(int context, int callId, long sent, long total, long downloadedBytes);

	final void reportProgress(final int callId, final long sent, final long total,
						final long downloadedBytes) {
		ActivityHolder.post(new ProgressRunnable(this, callId, sent, total, downloadedBytes));
	}

	// Hands the result of a finished call over and frees its slot for a queued one
	final void completeCall(int callId, int httpCode, String headers,
							byte[] body) {

		msblvr invoc = currCalls.get(callId);
		if (invoc == null)
			return;

		currCalls.remove(callId);
		counter--;
		ActivityHolder.post(new CallResultRunnable(this, callId, httpCode, headers, body));
		drainQueue();
	}

	// Runs the call at once while fewer than max are active, else queues it
	private void runOrQueue(Runnable methodCall) {
		synchronized (pending) {
			if (counter < max) {
				ActivityHolder.getActivity().runOnUiThread(
						methodCall);
				counter++;
			} else {
				pending.add(methodCall);
			}
		}
	}

	final void drainQueue() {
		synchronized (pending) {
			while (counter < max && pending.size() > 0) {
				Runnable methodCall = pending.poll();
				ActivityHolder.getActivity().runOnUiThread(
						methodCall);

				counter++;
			}
		}
	}

	public static void postNotify(final NetworkBridge commandBridge,
										final int nativeMsg) {
		ActivityHolder.getActivity().runOnUiThread(
				new NotifyRunnable(commandBridge, nativeMsg));
	}

	public static void sendRequest(final NetworkBridge callMsg, final int opType,
							  final String headers, String url, final String[] params) {
		callMsg.runOrQueue(new pendRunnable(url, headers, callMsg, params, opType));
	}

	public static NetworkBridge create(final int context,
											  final int timeout,
											  final String name, final int concurrentRequest) {
		final NetworkBridge commandBridge = new NetworkBridge();

		commandBridge.id = context;
		if (timeout > 0) {
			commandBridge.client = new l1u57nui().xlc()
					.WygaOp(true).gmw9MZQxB94D(true).FecW_(timeout, TimeUnit.SECONDS)
					.bClv();
		} else
			commandBridge.client = new l1u57nui().xlc()
					.WygaOp(true).gmw9MZQxB94D(true).bClv();

		commandBridge.label = name;
		commandBridge.max = concurrentRequest;

		return commandBridge;
	}

	public static void postMainUpdate(final NetworkBridge commandBridge) {
		ActivityHolder.getActivity().runOnUiThread(new MainUpdateRunnable(commandBridge));
	}
}
