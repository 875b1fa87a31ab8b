package renleRio.itRelaDeb.bindingScoPa.client.transfer.upload;

import app.resources.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import o6gdh.h0qir8no.ua13xo8o.dwvjpnzjr;
import o6gdh.h0qir8no.ua13xo8o.eac8yulphk;
import o6gdh.h0qir8no.ua13xo8o.i9d18t;
import o6gdh.h0qir8no.ua13xo8o.nag2ld5su;
import o6gdh.h0qir8no.ua13xo8o.qddxf7zo48;
import o6gdh.h0qir8no.ua13xo8o.ucagv6;
import o6gdh.h0qir8no.ua13xo8o.ygvwknie;

import renleRio.itRelaDeb.bindingScoPa.client.NetworkManager;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.Request;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.listeners.ByteProgressCallback;

public class FileUploader extends Uploader {

	private String taskKey(Request request) {
		return request.getTag() + request.getEffectiveUrl().hashCode();
	}

	@Override
	public String upload(Request request, ByteProgressCallback listener)
			throws IOException {
		File file = new File(request.getEffectiveUrl());
		ygvwknie builder = new ygvwknie();
		builder.PF5zaKyNt1mZXUtuqG(nag2ld5su.dC9);
		Map<String, String> headers = request.getHeaders();
		if (headers != null && !headers.isEmpty()) {
			for (Map.Entry<String, String> param : headers.entrySet()) {
				builder.GevjGYq4tp(param.getKey(), param.getValue());
			}
		}
		String contentType = request.getPath();
		if (TextUtils.isEmpty(contentType)) {
			contentType = "";
		}
		builder.xhHlXfwE(
                eac8yulphk.KlEyuwutG(StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, (byte) 102, new byte[]{}) + file.getName() + StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{})),
				qddxf7zo48.GevjGYq4tp(i9d18t.bClv(contentType), file));
		nag2ld5su multipartBody = builder.FecW_();
		ProgressRequestBody progressRequestBody = new ProgressRequestBody(
				multipartBody, listener);
		dwvjpnzjr response = NetworkManager.execute(new ucagv6().UKR(taskKey(request)).
                Wz4dP(request.getBody()).Bwi4c4trA(StringDecoder.decode((byte) 102, new byte[]{}, new byte[]{}), request.getPath()).SfTR1(progressRequestBody).Incs2JJrQxCTIuOj());

		if (response == null) {
			throw new IOException(StringDecoder.decodeText(new byte[]{}, (byte) 102, new byte[]{}));
		}
		if (!response.pYrDJpMAdI()) {
			throw new IOException(response.toString());
		}
		return response.Incs2JJrQxCTIuOj().pYrDJpMAdI();
	}

	@Override
	public void cancel(Request request) {
		NetworkManager.cancelByTag(taskKey(request));
	}

}
