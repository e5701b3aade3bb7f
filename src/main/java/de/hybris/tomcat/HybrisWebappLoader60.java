/*
 * Tomcat loader that installs a HybrisWebappClassLoader60 built on the context's parent class
 * loader and runs the normal start. It then hands each URL of the started loader to
 * monitorClassLoader, which is empty here, so an overriding subclass sees every repository.
 */
package de.hybris.tomcat;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.loader.WebappLoader;

public class HybrisWebappLoader60 extends WebappLoader
{
	@Override
	protected void startInternal() throws LifecycleException
	{
		try
		{
			// Done before super.startInternal so that the base start works with this loader
			// instance.
			setLoaderInstance(constructWebappClassloader(HybrisWebappClassLoader60.class, getContext().getParentClassLoader()));
		}
		catch (final ReflectiveOperationException e)
		{
			throw new LifecycleException(e);
		}
		super.startInternal();
		final ClassLoader loader = getClassLoader();
		// The cast relies on Tomcat's webapp class loaders extending URLClassLoader.
		for (final URL url : ((URLClassLoader) loader).getURLs())
		{
			monitorClassLoader(loader, url);
		}
	}

	protected void monitorClassLoader(final ClassLoader loader, final URL repository)
	{
		// DiagnosticHybrisWebappLoader60 records it
	}

	protected HybrisWebappClassLoader60 constructWebappClassloader(final Class clazz, final ClassLoader loader)
			throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		return (HybrisWebappClassLoader60) clazz.getConstructor(ClassLoader.class).newInstance(loader);
	}
}
