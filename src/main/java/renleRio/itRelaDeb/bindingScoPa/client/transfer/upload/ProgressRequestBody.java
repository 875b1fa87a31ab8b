package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.IOException;

import app.io.buffer.bgrcd3;
import app.io.buffer.x619atb;
import app.io.buffer.xd8hex;
import o6gdh.h0qir8no.ua13xo8o.i9d18t;
import o6gdh.h0qir8no.ua13xo8o.qddxf7zo48;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

public class ProgressRequestBody extends qddxf7zo48 {

	private final qddxf7zo48 delegate;
	final ByteProgressCallback progressListener;
	private bgrcd3 bufferedSink;

	public ProgressRequestBody(qddxf7zo48 delegate, ByteProgressCallback progressListener) {
		this.delegate = delegate;
		this.progressListener = progressListener;
	}

	@Override
	public i9d18t awinm4uueo() {
		return delegate.awinm4uueo();
	}

	@Override
	public long ixaixfhwe() throws IOException {
		return delegate.ixaixfhwe();
	}

	@Override
	public void pizlb4(bgrcd3 sink) throws IOException {
		if (bufferedSink == null) {
			bufferedSink = x619atb.xhHlXfwE(wrapSink(sink));
		}
		delegate.pizlb4(bufferedSink);
		bufferedSink.flush();
	}

	private xd8hex wrapSink(xd8hex sink) {
		return new ProgressSink(this, sink);
	}

}
