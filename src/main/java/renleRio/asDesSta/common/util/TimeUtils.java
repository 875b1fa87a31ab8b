/*
 * Static helpers that turn millisecond times into text: whole seconds, elapsed spans and dates
 * formatted with SimpleDateFormat or Date.toString.
 */
package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils
{

	private TimeUtils()
	{
	}

	public static String toSeconds(final long millis)
	{
		// Integer division truncates toward zero, so 1999 ms gives "1" and -1500 ms gives "-1".
		final long seconds = millis / 1000;
		return String.valueOf(seconds);
	}

	public static String formatTimestamp(final long time){
		return formatDate(toDate(time)) + StringDecoder.decodeString((byte) 84, new byte[]{}, new byte[]{}) + toDisplayString(toDate(time)) + StringDecoder.decodeString((byte) 84, new byte[]{}, new byte[]{});
	}

	public static String formatElapsed(final long startTime, final long endTime){
		// A start after the end returns a fixed string instead of a negative span; equal times
		// fall through and give "0" plus the suffix.
		if ( startTime > endTime)
		{
			return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 84);
		}
		return toSeconds(endTime - startTime) + StringDecoder.decodeString((byte) 84, new byte[]{}, new byte[]{});
	}

	public static String formatDate(final Date date){
		@SuppressWarnings("nls")
		final SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 84));
		return sdf.format(date);
	}

	public static Date toDate(final long millis){
		return new Date(millis);
	}

	public static String toDisplayString(final Date date){
		return date.toString();
	}

	public static String toDisplayString(final Date date, final String format){
		// The pattern comes from the caller; an invalid pattern makes the SimpleDateFormat
		// constructor throw IllegalArgumentException.
		return new SimpleDateFormat(format).format(date);
	}

}
