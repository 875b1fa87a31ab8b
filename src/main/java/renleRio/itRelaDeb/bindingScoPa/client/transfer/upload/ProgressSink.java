/*
 * Counts bytes as they pass to the wrapped sink and reports the running total and the body length
 * after each write.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
	final ProgressRequestBody requestBody;
	long totalBytes = 0L;
	long bytesWritten = 0L;

	ProgressSink(ProgressRequestBody requestBody, Sink delegate) {
		super(delegate);

		this.requestBody = requestBody;
	}

	@Override
	public void write(Buffer source, long byteCount) throws IOException {
		super.write(source, byteCount);

        // Length is fetched on the first write; three writes of 8192, 8192 and 3616 report 8192,
        // 16384 and 20000 against 20000.
        if (totalBytes == 0L)
		    totalBytes = requestBody.contentLength();
		bytesWritten += byteCount;
		this.requestBody.progressListener
                .reportBytes(bytesWritten, totalBytes);
	}
}
