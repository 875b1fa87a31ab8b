/*
 * Sets the upload contract: upload sends a request and returns the reply text, reporting bytes
 * sent; cancel stops that request's upload.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import java.io.IOException;

import renleRio.itRelaDeb.bindingScoPa.client.transfer.Request;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

public abstract class Uploader {

    public abstract String upload(Request request, ByteProgressCallback listener) throws IOException;

	public abstract void cancel(Request request);
}
