/*
 * Wraps a multipart request body so the bytes written while it is sent are counted and reported.
 * writeTo hands the parent entity a CountingOutputStream around the real stream. That stream
 * forwards each write and then calls the ProgressListener with the running byte total. The total
 * covers everything the parent writes, including boundaries and part headers, not only file
 * content.
 */
package com.syrara.frontier.utility;

import ch.boye.httpclientandroidlib.entity.mime.HttpMultipartMode;
import ch.boye.httpclientandroidlib.entity.mime.MultipartEntity;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class CustomMultiPartEntity extends MultipartEntity
{
	private final ProgressListener listener;

	public CustomMultiPartEntity(final ProgressListener listener)
	{
		super();
		this.listener = listener;
	}

	public CustomMultiPartEntity(final HttpMultipartMode mode, final ProgressListener listener)
	{
		super(mode);
		this.listener = listener;
	}

	public CustomMultiPartEntity(HttpMultipartMode mode,
			final String boundary, final Charset charset,
			final ProgressListener listener)
	{
		super(mode, boundary, charset);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException
	{
		// A new counter is made on each call, so every send restarts the reported total from zero.
		super.writeTo(new CountingOutputStream(outstream, this.listener));
	}

	public static interface ProgressListener
	{
		/**
		 * Receives the cumulative number of bytes written so far, not the size of the latest
		 * chunk.
		 */
		void transferred(long num);
	}

	public static class CountingOutputStream extends FilterOutputStream
	{
		private final ProgressListener listener;
		private long transferred;

		public CountingOutputStream(final OutputStream out,
				final ProgressListener listener)
		{
			super(out);
			this.listener = listener;
			this.transferred = 0;
		}

		/**
		 * Writes the whole range to the wrapped stream in one call, where FilterOutputStream's
		 * inherited version would go byte by byte. It then reports the running sum, so writes of
		 * 1024 and then 512 bytes report 1024 and then 1536.
		 */
		public void write(byte[] b, int off, int len) throws IOException
		{
			out.write(b, off, len);
			this.transferred += len;
			this.listener.transferred(this.transferred);
		}

		public void write(int b) throws IOException
		{
			out.write(b);
			this.transferred++;
			this.listener.transferred(this.transferred);
		}
	}

}
