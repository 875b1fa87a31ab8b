/*
 * Uploads one local file as a multipart form POST through NetworkManager and returns the reply
 * body as text. upload adds the form fields and the file part, then wraps the whole body in
 * ProgressRequestBody so that written bytes reach the callback. It tags the call with a key built
 * from the request. cancel rebuilds that key to cancel by tag, so both calls need a Request with
 * the same tag and local file path.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import app.resources.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;


import renleRio.itRelaDeb.bindingScoPa.client.NetworkManager;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.Request;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

public class FileUploader extends Uploader {

	/**
	 * Joins the tag's string form with the path's hash, e.g. tag "img" and hash 42 give "img42".
	 */
	private String taskKey(Request request) {
		return request.getTag() + request.getLocalFilePath().hashCode();
	}

	@Override
	public String upload(Request request, ByteProgressCallback listener)
			throws IOException {
		File file = new File(request.getLocalFilePath());
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);
		Map<String, String> formFields = request.getFormFields();
		// A null or empty map adds no text parts; each entry becomes one form field.
		if (formFields != null && !formFields.isEmpty()) {
			for (Map.Entry<String, String> param : formFields.entrySet()) {
				builder.addFormDataPart(param.getKey(), param.getValue());
			}
		}
		String contentType = request.getMediaType();
		// A null or empty media type becomes an empty string before parsing.
		if (TextUtils.isEmpty(contentType)) {
			contentType = "";
		}
		builder.addPart(
                Headers.of(StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) 102, new byte[]{}) + file.getName() + StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{})),
				RequestBody.create(MediaType.parse(contentType), file));
		MultipartBody multipartBody = builder.build();
		// Wrapping the finished multipart body means progress counts every byte sent, including
		// field parts and part headers, not only file bytes.
		ProgressRequestBody progressRequestBody = new ProgressRequestBody(
				multipartBody, listener);
		Response response = NetworkManager.execute(new okhttp3.Request.Builder().tag(taskKey(request)).
                url(request.getUploadUrl()).header(StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{}), request.getMediaType()).post(progressRequestBody).build());

		// A null response and any status outside 200–299 both become an IOException; the second
		// carries the response's description.
		if (response == null) {
			throw new IOException(StringDecoder.decodeText(new byte[]{}, (byte) 102, new byte[]{}));
		}
		if (!response.isSuccessful()) {
			throw new IOException(response.toString());
		}
		// The whole reply is read into memory and returned as the result.
		return response.body().string();
	}

	@Override
	public void cancel(Request request) {
		NetworkManager.cancelByTag(taskKey(request));
	}

}
