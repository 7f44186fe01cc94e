/*
 * Opens a file for reading and writing and puts a buffered output stream over the same descriptor.
 * Buffered writes and the random-access handle therefore share one open file.
 */
package filestore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import storage.OpenCallback;

public final class BufferedFile
{
	public final BufferedOutputStream out;
	public final RandomAccessFile file;
	public final FileDescriptor fd;
	
	public BufferedFile(File path) throws IOException
	{
		file = new RandomAccessFile(path, "rw");
		fd = file.getFD();
		out = new BufferedOutputStream(new FileOutputStream(file.getFD()));
	}

	public final void close() throws IOException
	{
		// The buffered stream is closed first so that its pending bytes are flushed to the shared
		// descriptor before the file itself is closed.
		out.close();
		file.close();
	}

	public static final class FileOpener implements OpenCallback.Listener
	{
	}
}
