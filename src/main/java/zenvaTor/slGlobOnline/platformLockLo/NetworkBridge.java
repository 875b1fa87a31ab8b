/*
 * Bridges HTTP requests made through OkHttp with a limit on how many run at once. sendRequest
 * hands each request to runOrQueue, which posts it to the activity's UI thread while fewer than
 * max are active and otherwise queues it. completeCall frees the slot, posts the result back
 * through bordDeCl and drains the queue. counter and pending are only changed while holding
 * pending's lock. create sets the context id, label, limit and client, and must be used before any
 * request.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class NetworkBridge {

	static String logTag = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -22, new byte[] {});
	static ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<String, Boolean>();

	OkHttpClient client = null;
	/**
	 * Active calls keyed by call id. completeCall ignores ids that are not here, so a late or
	 * repeated completion never frees a slot twice.
	 */
	ConcurrentHashMap<Integer, Call> currCalls = new ConcurrentHashMap<Integer, Call>();
	int id;
	private Queue<Runnable> pending = new LinkedList<Runnable>();
	private int counter = 0;
	private int max;
	String label;

	native void constraintForwardingRvalue(int context, int callId, int status, String body, byte[] data);

	native void prFraChil(int context, int callId, long sent, long total, long downloadedBytes);

	final void reportProgress(final int callId, final long sent, final long total,
						final long downloadedBytes) {
		bordDeCl.postToMainThread(new ProgressReportTask(this, callId, sent, total, downloadedBytes));
	}

	// Hands the result of a finished call over and frees its slot for a queued one
	final void completeCall(int callId, int httpCode, String headers,
							byte[] body) {

		Call call = currCalls.get(callId);
		if (call == null)
			return;

		currCalls.remove(callId);
		synchronized (pending) {
			// The decrement takes the same lock as runOrQueue and drainQueue, so the active count
			// stays consistent across threads.
			counter--;
		}
		bordDeCl.postToMainThread(new CallResultRunnable(this, callId, httpCode, headers, body));
		// Draining after freeing the slot lets a queued request start in its place.
		drainQueue();
	}

	// Runs the call at once while fewer than max are active, else queues it
	private void runOrQueue(Runnable methodCall) {
		synchronized (pending) {
			// With max 2, two requests are posted at once, and a third waits in pending until one
			// of them completes.
			if (counter < max) {
				bordDeCl.getActivity().runOnUiThread(
						methodCall);
				counter++;
			} else {
				pending.add(methodCall);
			}
		}
	}

	final void drainQueue() {
		synchronized (pending) {
			// Posts queued requests in FIFO order until either the limit is reached or the queue
			// is empty.
			while (counter < max && pending.size() > 0) {
				Runnable methodCall = pending.poll();
				bordDeCl.getActivity().runOnUiThread(
						methodCall);

				counter++;
			}
		}
	}

	public static void postNotify(final NetworkBridge bridge,
										final int callId) {
		bordDeCl.getActivity().runOnUiThread(
				new CallCancelTask(bridge, callId));
	}

	public static void sendRequest(final NetworkBridge bridge, final int callId,
							  final String headers, String url, final String[] params) {
		bridge.runOrQueue(new HttpCallTask(url, headers, bridge, params, callId));
	}

	public static NetworkBridge create(final int context,
											  final int timeout,
											  final String name, final int concurrentRequest) {
		final NetworkBridge bridge = new NetworkBridge();

		bridge.id = context;
		// timeout is in seconds; zero or a negative value builds a client with no call timeout.
		if (timeout > 0) {
			bridge.client = new OkHttpClient().newBuilder()
					.followRedirects(true).followSslRedirects(true).callTimeout(timeout, TimeUnit.SECONDS)
					.build();
		} else
			bridge.client = new OkHttpClient().newBuilder()
					.followRedirects(true).followSslRedirects(true).build();

		bridge.label = name;
		bridge.max = concurrentRequest;

		return bridge;
	}

	public static void postMainUpdate(final NetworkBridge bridge) {
		bordDeCl.getActivity().runOnUiThread(new AllCallsCancelTask(bridge));
	}
}
