/*
 * Class loader that can be switched off: once stop has run, loadClass rejects every name, and
 * clearAllReferences closes the underlying URL loader.
 */
package de.hybris.bootstrap.loader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;

public class YURLClassLoader extends URLClassLoader
{
	/**
	 * Volatile so that a stop on one thread is seen by the threads that load classes.
	 */
	private volatile boolean stopped = false;

	public YURLClassLoader(final URL[] urls, final ClassLoader parent)
	{
		super(urls, parent);
	}

	@Override
	protected Class<?> loadClass(final String name, final boolean resolve) throws ClassNotFoundException
	{
		if (stopped)
		{
			throw new ClassNotFoundException(name);
		}
		return super.loadClass(name, resolve);
	}

	public void stop()
	{
		stopped = true;
	}

	public void clearAllReferences()
	{
		try
		{
			close();
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
