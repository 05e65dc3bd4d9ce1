/*
 * Walks a file or directory and reports what it finds as a list of FileNode objects through a
 * ScanListener. scan checks the path and reports a single file, an unlistable directory or an
 * empty directory at once, on the calling thread; anything else is walked by collectFiles on a new
 * thread, which reports when done. Every report goes through proxyListener, which clears the
 * scanning flag and then forwards to the current listener. cancel sets a flag that is checked at
 * the start of every collectFiles call, so a cancelled walk still reports whatever it has
 * collected.
 */
package com.torvavel.tracker.step.core.step;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class FileScanner
{
	private final static String tag = "a";

	private ScanListener listener;

	/**
	 * When no listener is set, both filters accept everything. onScanComplete resets scanning
	 * before it forwards, so the listener may start a new scan from inside its callback.
	 */
	private ScanListener proxyListener =
		new ScanListener()
		{
			@Override
			public boolean acceptDirectory(File dir)
			{
				if (listener != null)
					return listener.acceptDirectory(dir);
				else
					return true;
			}
			@Override
			public boolean acceptFile(File file)
			{
				if (listener != null)
					return listener.acceptFile(file);
				else
					return true;
			}
			@Override
			public void onScanComplete(List<FileNode> all, long startTime, long endTime)
			{
				scanning = false;
				if (listener != null)
					listener.onScanComplete(all, startTime, endTime);
			}
		};

	private boolean scanning = false;
	private boolean cancelled = false;
	private long startTime = 0;
	private long endTime = 0;

	public FileScanner()
	{
	}

	public FileScanner(ScanListener listener)
	{
		this.listener = listener;
	}

	public FileScanner setListener(ScanListener listener)
	{
		this.listener = listener;

		return this;
	}

	public boolean isScanning()
	{
		return scanning;
	}

	public void cancel()
	{
		cancelled = true;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public long getEndTime()
	{
		return endTime;
	}

	/**
	 * The filters are called during the walk, on the walk thread. onScanComplete can receive a
	 * null list when there is nothing to report.
	 */
	public static interface ScanListener
	{
		public boolean acceptDirectory(File file);
		public boolean acceptFile(File file);
		public void onScanComplete(List<FileNode> all, long startTime, long endTime);
	}

	/**
	 * children stays null for file nodes. It is filled only for subdirectories in a recursive
	 * walk. As an inner class, each node keeps a reference to its scanner.
	 */
	final public class FileNode
	{
		public File file;

		public List<FileNode> children = null;

		public FileNode(File file)
		{
			this.file = file;
		}
	}

	/**
	 * A call made while a scan is running is silently ignored. Because the walk runs on its own
	 * thread, scanning stays true after this method returns, until that thread reports. A blank
	 * path reports null with times -1, -1 and leaves startTime untouched.
	 */
	public synchronized void scan(String path, final boolean recursive)
	{
		if (scanning)
			return;

		if (path == null || path.trim().length() == 0)
		{
			proxyListener.onScanComplete(null, -1, -1);
			return;
		}

		scanning = true;
		cancelled = false;
		startTime = System.currentTimeMillis();

		try
		{
			final File folder = new File(path);

			if (folder == null)
				return;

			if (folder.isFile())
			{
				List<FileNode> list = new ArrayList<FileNode>();
				list.add(new FileNode(folder));
				endTime = System.currentTimeMillis();
				proxyListener.onScanComplete(list, startTime, endTime);
				return;
			}

			String []ls = folder.list();

			// list() returns null when the path is not a directory or cannot be read. That case,
			// like an empty directory, reports null at once.
			if (ls == null || ls.length == 0)
			{
				endTime = System.currentTimeMillis();
                proxyListener.onScanComplete(null, startTime, endTime);
				return;
			}

			new Thread(
				new Runnable()
				{
					public void run()
					{
						final ArrayList<FileNode> list = new ArrayList<FileNode>();
						collectFiles(folder, list, recursive);
						endTime = System.currentTimeMillis();
						proxyListener.onScanComplete(list, startTime, endTime);
					}
				}).start();
		}
		catch (Exception e)
		{
			endTime = System.currentTimeMillis();
			proxyListener.onScanComplete(null, startTime, endTime);
		}
	}

	/**
	 * Appends to list. When recursive, each subdirectory gets a node whose children hold its own
	 * walk, and that node is added even if acceptDirectory rejected it, leaving children empty.
	 * When not recursive, every child comes back through this method, so subdirectories are still
	 * entered, but their files go flat into the same list and no directory nodes are made.
	 */
	private void collectFiles(File folder, List<FileNode> list, boolean recursive)
	{
		try
		{
			if (cancelled)
				return;

			if (folder == null || !folder.exists())
				return;

			// try visit
			if (!proxyListener.acceptDirectory(folder))
				return;

			if (!folder.isDirectory())
			{
				if (proxyListener.acceptFile(folder))
					list.add(new FileNode(folder));

				return;
			}

			File []files = folder.listFiles();

			if (files == null)
				return;

			for (File file : files)
			{
				if (recursive)
				{
					if (file.isDirectory())
					{
						ArrayList<FileNode> subList = new ArrayList<FileNode>();
						collectFiles(file, subList, recursive);
						FileNode node = new FileNode(file);
						node.children = subList;
						list.add(node);
						
					}
					else
					{
						if (proxyListener.acceptFile(file))
							list.add(new FileNode(file));
					}
				}
				else
				{
					collectFiles(file, list, recursive);
				}
			}
		}
		catch (Exception e)
		{
		}
	}
}
