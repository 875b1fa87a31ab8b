package renleRio.asDesSta.common.util;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils
{
	/******************************************************************************
<FUNC>
<NAME>
createFile
</NAME>
<PARAMETERS>
String dirPath
	Description:
		Name of the external directory to create the file in
	Valid values:
		non-null
String filename
	Description:
		Name to use for the file
	Valid values:
		any non-null String
</PARAMETERS>
<RETURNS>
File
</RETURNS>
<RESPONSIBILITES>
Creates and returns the File of the specified name in the external directory.
Creates the directory if it doesn't exist yet. Throws a RuntimeException if the file can't be created.
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static File createFile(final String dirPath, final String filename)
	{
		final String fullPath = getExternalDirPath(dirPath) + File.separator + filename;
		final File newFile = new File(fullPath);
		try
		{
			newFile.createNewFile(); //only creates the file if it doesn't exist yet
		}
		catch (IOException e)
		{
			throw new RuntimeException(FileUtils.class.getClass().getName(), e);
		}
		return newFile;
	}
	/******************************************************************************
<FUNC>
<NAME>
readBytes
</NAME>
<PARAMETERS>
InputStream inputStream
	Description:
		InputStream from which to read bytes
	Valid values:
		Possibly null
</PARAMETERS>
<RETURNS>
byte[]
</RETURNS>
<RESPONSIBILITES>
Returns all the bytes from the specified InputStream or null if stream is null
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public final static byte[] readBytes(final InputStream inputStream)
	{
		if ( inputStream == null ) {
			return null;
		}
		final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		final int bufferSize = 100;
		final byte[] buffer = new byte[bufferSize];
		int len = 0;
		try {
			while ( ( len = inputStream.read( buffer, 0, bufferSize ) ) > 0 ) {
				byteBuffer.write( buffer, 0, len );
			}
		}
		catch (IOException e) {
		}
		return byteBuffer.toByteArray();
	}
	/******************************************************************************
<FUNC>
<NAME>
copyFile
</NAME>
<PARAMETERS>
File src
	Description:
		File to copy from
	Valid values:
		any File object
File dst
	Description:
		File to copy to
	Valid values:
		any File object
</PARAMETERS>
<RESPONSIBILITES>
Copies one file to another
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static void copyFile(final File src, final File dst)
	{
		if ( src == null || ! src.exists() ) {
			return;
		}
		if ( dst == null ) {
			return;
		}
		FileInputStream inputStream = null;
		FileOutputStream outputStream = null;
		try
		{
			if ( !dst.exists() )
			{
				dst.createNewFile();
			}
			inputStream = new FileInputStream(src);
			outputStream = new FileOutputStream(dst);
			copyStream(inputStream, outputStream);
		}
		catch (final Exception e)
		{
			throw new RuntimeException(FileUtils.class.getClass().getName(), e);
		}
		finally {
			closeQuietly(inputStream, outputStream);
		}
	}
	/******************************************************************************
<FUNC>
<NAME>
getExternalDirPath
</NAME>
<PARAMETERS>
String dirName
	Description:
		Name of the directory to get the path to
	Valid values:
		non-null
</PARAMETERS>
<RETURNS>
String
</RETURNS>
<RESPONSIBILITES>
Returns the path to a directory on the external storage. Directory is created if it doesn't already exist
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static String getExternalDirPath(final String dirName)
	{
		return getOrCreateExternalDir(dirName).getAbsolutePath();
	}
	/******************************************************************************
<FUNC>
<NAME>
getOrCreateExternalDir
</NAME>
<PARAMETERS>
String dirName
	Description:
		Name of the directory to get from the external storage
	Valid values:
		non-null
</PARAMETERS>
<RETURNS>
File
</RETURNS>
<RESPONSIBILITES>
In the app's external files directory, returns the File associated with the specified directory name. Directory is created if it doesn't already exist
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static File getOrCreateExternalDir(final String dirName)
	{
		final String dirLoc = AppLogger.getAppContext().getExternalFilesDir(null).getAbsolutePath();
		final String dirPath = dirLoc + File.separator + dirName + File.separator;
		final File dir = new File(dirPath);
		dir.mkdirs();//if already exists, does nothing
		return dir;
	}
	/******************************************************************************
<FUNC>
<NAME>
saveBitmap
</NAME>
<RETURNS>
boolean
</RETURNS>
<PARAMETERS>
Bitmap bitmap
	Description:
		The bitmap to save to file
	Valid values:
		Any bitmap
String path
	Description:
		Path and name of the file to put the bitmap into
	Valid values:
		any valid path and file name
</PARAMETERS>
<RESPONSIBILITES>
Saves a bitmap onto disk as PNG. Returns true if successful. Also creates file if file doesn't already exist
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	@SuppressWarnings("nls")
	public static boolean saveBitmap(final Bitmap bitmap, final String path)
	{
		OutputStream fileos = null;

		if ( bitmap == null) {
			return false;
		}
		boolean result = false;
		try
		{
			fileos = new BufferedOutputStream(new FileOutputStream( path), 8192 );
			result = bitmap.compress(Bitmap.CompressFormat.PNG, 70, fileos);
		}
		catch (final FileNotFoundException e)
		{
			return result;
		}
		finally {
			closeQuietly( fileos );
		}
		return result;
	}
	/******************************************************************************
<FUNC>
<NAME>
copyStream
</NAME>
<PARAMETERS>
FileInputStream src
	Description:
		Stream to copy from
	Valid values:
		non-null
FileOutputStream dst
	Description:
		Stream to copy to
	Valid values:
		non-null
</PARAMETERS>
<RESPONSIBILITES>
Copies the whole content of the source stream into the destination stream through their file channels
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static void copyStream(final FileInputStream src, final FileOutputStream dst) throws IOException
	{
		final FileChannel inChannel = src.getChannel();
		final FileChannel outChannel = dst.getChannel();
		inChannel.transferTo(0, inChannel.size(), outChannel);
	}
	/******************************************************************************
<FUNC>
<NAME>
readAssetText
</NAME>
<PARAMETERS>
Context c
	Description:
		Context giving access to the assets
	Valid values:
		non-null
String filename
	Description:
		Name of the asset file to read
	Valid values:
		any non-null String
</PARAMETERS>
<RETURNS>
String
</RETURNS>
<RESPONSIBILITES>
Reads all text from the specified asset file. Throws a RuntimeException if the asset can't be opened
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static String readAssetText(final Context c, final String filename)
	{
		InputStream stream = null;
		try{
			stream = c.getResources().getAssets().open(filename);
		}
		catch (final Exception e)
		{
			throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -117) + filename + StringDecoder.decodeString((byte) -117, new byte[]{}, new byte[]{}));
		}

		return readStreamText(stream);
	}
	public static String readFileText(final String filename)
	{
		InputStream stream = null;
		try{
			stream = new FileInputStream( filename );
		}
		catch (final Exception e)
		{
			throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -117) + filename + StringDecoder.decodeString((byte) -117, new byte[]{}, new byte[]{}));
		}

		return readStreamText(stream);
	}
	/******************************************************************************
<FUNC>
<NAME>
readStreamText
</NAME>
<RETURNS>
String
</RETURNS>
<PARAMETERS>
InputStream inputStream
	Description:
		Input stream with text
	Valid values:
		Possibly null
</PARAMETERS>
<RESPONSIBILITES>
Reads all text from specified input stream, without line breaks, and closes it. Returns null if stream is null
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static String readStreamText(final InputStream inputStream)
	{
		if ( inputStream == null) {
			return null;
		}
		BufferedReader r = null;
		StringBuilder total = null;
		try
		{
			r = new BufferedReader(new InputStreamReader(inputStream));
			total = new StringBuilder();
			for (String line; (line = r.readLine()) != null; )
			{
				total.append(line);
			}
		}
		catch (final Exception e)
		{

		}
		finally {
			closeQuietly(inputStream);
		}
		return total != null ? total.toString() : null;
	}
	/******************************************************************************
<FUNC>
<NAME>
closeQuietly
</NAME>
<PARAMETERS>
Closeable... closeables
	Description:
		Closeable object to close. Multiple can be provided in one call.
	Valid values:
		Anything that implements the Closeable interface
</PARAMETERS>
<RESPONSIBILITES>
Closes the specified objects. Null objects are skipped. A failure to close is rethrown as a RuntimeException
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static void closeQuietly(final Closeable ... closeables)
	{
		if (closeables == null || closeables.length <= 0) {
			return;
		}
		for (final Closeable c : closeables) {
			if (c == null)
			{
				continue;
			}
			try
			{
				c.close();
			}
			catch (final IOException e)
			{
				throw new RuntimeException(FileUtils.class.getClass().getName(), e);
			}
		}
	}
	/******************************************************************************
<FUNC>
<NAME>
writeBytesToFile
</NAME>
<PARAMETERS>
byte[] bytes
	Description:
		The bytes to write to the file
	Valid values:
		any byte array, including one element or empty
String dirPath
	Description:
		Path to directory in which to create file
	Valid values:
		any valid directory path; becomes the parent of the file
String filename
	Description:
		Name of file to create and put bytes into
	Valid values:
		any valid file name, including extension if desired
</PARAMETERS>
<RESPONSIBILITES>
Writes the specified bytes into the specified file in the specified path, only if the file doesn't exist yet
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static void writeBytesToFile(final byte[] bytes, final String dirPath, final String filename)
	{
		final File dirs = new File(dirPath);
		dirs.mkdirs();

		final File file = new File(dirPath, filename);

		final InputStream in = new ByteArrayInputStream(bytes);

		if (!file.exists() ) {

			final int BUFFER_SIZE = 1024;
			OutputStream out = null;
			try
			{

				file.createNewFile();
				out = new FileOutputStream(file);
				final byte[] buf = new byte[BUFFER_SIZE];
				int len;
				while (-1 != (len = in.read(buf)))
				{
					out.write(buf, 0, len);
				}
				out.flush();

			}
			catch (final Exception ex)
			{
				throw new RuntimeException(FileUtils.class.getClass().getName(), ex);

			}
			finally {
				closeQuietly(in, out);
			}

		}
	}
	/******************************************************************************
<FUNC>
<NAME>
isExternalStorageMounted
</NAME>
<RETURNS>
boolean
</RETURNS>
<PARAMETERS>
None
</PARAMETERS>
<RESPONSIBILITES>
Compares the external storage state reported by Environment with the expected state.
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	public static boolean isExternalStorageMounted()
	{
		return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -117).equals(Environment.getExternalStorageState());
	}
	/******************************************************************************
<FUNC>
<NAME>
getFileFromUri
</NAME>
<RETURNS>
File
</RETURNS>
<PARAMETERS>
Activity activity
	Description:
		Activity with access to uri
	Valid values:
		any valid activity
Uri fileUri
	Description:
		The uri from which to get the file
	Valid values:
		Any valid uri
</PARAMETERS>
<RESPONSIBILITES>
Returns file from specified uri
</RESPONSIBILITES>
</FUNC>
******************************************************************************/
	// Used in compatibility code, the loader branch will only be executed in Builds >= HONEYCOMB
	@SuppressLint("NewApi")
	public static  File getFileFromUri(final Activity activity, final Uri fileUri)
	{
		//query the uri and read the path column of the first row
		if ( DeviceChecks.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB)
		{
			final String[] projection = {};
			@SuppressWarnings("deprecation")
			final Cursor cursor = activity.managedQuery(fileUri, projection, null, null, null);
			final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeText(new byte[]{}, (byte) -117, new byte[]{}));
			cursor.moveToFirst();

			final String path = cursor.getString(column_index);
			return new File(path);
		}
		else
		{
			final String[] images = {};
			Cursor cursor;
			final CursorLoader cursorLoader = new CursorLoader(activity, fileUri, images, null, null, null);
			cursor = cursorLoader.loadInBackground();

			final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeText(new byte[]{}, (byte) -117, new byte[]{}));
			cursor.moveToFirst();
			final String path = cursor.getString(column_index);
			return new File(path);
		}
	}
}
