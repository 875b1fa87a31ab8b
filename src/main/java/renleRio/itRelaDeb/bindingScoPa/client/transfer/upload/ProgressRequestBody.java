/*
 * Wraps another request body so that each write reports bytes sent to a ByteProgressCallback,
 * while type and length come from the wrapped body.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

public class ProgressRequestBody extends RequestBody {

	private final RequestBody delegate;
	/**
	 * Package-private so ProgressSink can read it; it must not be null, since every sink write
	 * calls it.
	 */
	final ByteProgressCallback progressListener;

	public ProgressRequestBody(RequestBody delegate, ByteProgressCallback progressListener) {
		this.delegate = delegate;
		this.progressListener = progressListener;
	}

	@Override
	public MediaType contentType() {
		return delegate.contentType();
	}

	@Override
	public long contentLength() throws IOException {
		return delegate.contentLength();
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		// a fresh sink on each write: okhttp writes the body again on a retry or redirect
		BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
		delegate.writeTo(bufferedSink);
		// Without this flush, bytes still held in the local buffer would not reach the outer sink
		// or be counted.
		bufferedSink.flush();
	}

	private Sink wrapSink(Sink sink) {
		return new ProgressSink(this, sink);
	}

}
