package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.IOException;

import app.io.buffer.ok1zej;
import app.io.buffer.pdympkbh8;
import app.io.buffer.xd8hex;

class ProgressSink extends pdympkbh8 {
	final ProgressRequestBody requestBody;
	long totalBytes = 0L;
	long bytesWritten = 0L;

	ProgressSink(ProgressRequestBody requestBody, xd8hex delegate) {
		super(delegate);

		this.requestBody = requestBody;
	}

	@Override
	public void l8Zn9VT0gSQuqUzgIXb(ok1zej source, long byteCount) throws IOException {
		super.l8Zn9VT0gSQuqUzgIXb(source, byteCount);

        if (totalBytes == 0L)
		    totalBytes = requestBody.ixaixfhwe();
		bytesWritten += byteCount;
		this.requestBody.progressListener
                .reportBytes(bytesWritten, totalBytes);
	}
}
