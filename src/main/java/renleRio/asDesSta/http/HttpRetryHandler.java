/*
 * Decides, for the Apache HTTP client, whether a request that failed with an IOException is
 * executed again. retryRequest starts from the sent flag in the context, then lets the attempt
 * limit and two static exception-class sets override it, and finally lets the request method in
 * the context veto a retry. A yes blocks the calling thread for a fixed delay before returning; a
 * no logs a warning with the exception message. The sets are filled once in the static initializer
 * and only read afterwards.
 */
package renleRio.asDesSta.http;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import renleRio.asDesSta.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public class HttpRetryHandler implements HttpRequestRetryHandler {

	/** Максимальное количество попыток */
	private final int    maxRetries;
	/** Время в мс, между попытками восстановления */
	private static final int RETRY_DELAY_MS = 1500;

	/**
	 * Matching uses isInstance, so subclasses count too; for example a ConnectException, being a
	 * SocketException, is retriable.
	 */
	private static HashSet<Class<?>> retriableExceptions = new HashSet<Class<?>>();
	private static HashSet<Class<?>> nonRetriableExceptions = new HashSet<Class<?>>();

	static {
		// Добавляем исключения которые хотим обрабатывать при загрузке данных
		retriableExceptions.add(NoHttpResponseException.class);
		retriableExceptions.add(UnknownHostException.class);
		retriableExceptions.add(SocketException.class);

		// Добавить те, которые не требуют повторных попыток
		nonRetriableExceptions.add(InterruptedIOException.class);
		nonRetriableExceptions.add(SSLException.class);
	}

	/**
	 * With maxRetries 3, failures on executions 1 to 3 may be retried and a failure on execution 4
	 * stops, so at most four executions run.
	 */
	public HttpRetryHandler(int maxRetries) {
		this.maxRetries = maxRetries;
	}

	/**
	 * Returns true at the first matching class; an empty set yields false.
	 */
	protected boolean isInstanceOfAny(HashSet<Class<?>> exceptionTypes,
			  Throwable exception) {
		for (Class<?> c : exceptionTypes) {
			if (true == c.isInstance(exception)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean retryRequest(IOException exception,
								int executionCount,
			  		            HttpContext context) {

		// This default applies when the context carries no sent flag.
		boolean retry = true;

		Boolean requestSent = (Boolean) context.getAttribute(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0x56));
		if (null != requestSent) {
			// a request that reached the server is retried only for the exceptions listed as retriable
			retry = !requestSent.booleanValue();
		}

		// The limit and the non-retriable set are checked first, so they win over the retriable
		// set; a SocketTimeoutException is an InterruptedIOException, so it stops even though it
		// is socket-related.
		if ((executionCount > maxRetries) ||
			(true == isInstanceOfAny(nonRetriableExceptions, exception))) {
			retry = false;
		} else if (true == isInstanceOfAny(retriableExceptions, exception)) {
			retry = true;
		}

		// This step can only switch a retry off; the context attribute is cast to HttpUriRequest,
		// so it must hold one.
		if (true == retry) {
			// Повтор зависит от метода запроса
			retry = !((HttpUriRequest) context.getAttribute(StringDecoder.decodeKeyFirst((byte)0x56, new byte[] {}, new byte[] {}))).getMethod()
					.equals(StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0x56));
		}

		if (true == retry) {
			// The sleep runs on the calling thread, so three retries add 4.5 seconds to the call.
			SystemClock.sleep(RETRY_DELAY_MS);
		} else {
			AppLogger.logWarning(
							StringDecoder.decode(new byte[] {}, new byte[] {}, (byte)0x56),
							StringDecoder.decodeKeyMiddle(new byte[] {}, (byte)0x56, new byte[] {}) +
									exception.getMessage()
			);
		}

		return retry;
	}

}
