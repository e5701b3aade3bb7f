/*
 * Webapp loader that records, through the shared location analyzer, where each monitored
 * repository's classes come from, and stamps its stored webapp name onto each class loader it
 * builds. The name must be set before the class loader is constructed, since it is copied only at
 * construction.
 */
package de.hybris.tomcat;

import de.hybris.bootstrap.loader.ClassContainerLocationInfo;
import de.hybris.bootstrap.loader.impl.LocationInfoAnalyzerImpl;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

/**
 * Diagnostic webapp loader which records the location from which classes are loaded.
 */
public class DiagnosticHybrisWebappLoader60 extends HybrisWebappLoader60
{
	protected static Log log = LogFactory.getLog(DiagnosticHybrisWebappLoader60.class);

	private String webAppName = null;

	@Override
	protected void monitorClassLoader(final ClassLoader loader, final URL repository)
	{
		// Only a HybrisWebappClassLoader60 can supply a webapp name; other loaders are analyzed
		// with a null name.
		final ClassContainerLocationInfo classLocationInfo = LocationInfoAnalyzerImpl.getInstance().createClassLocationInfo(
				loader instanceof HybrisWebappClassLoader60 ? ((HybrisWebappClassLoader60) loader).getWebAppName() : null, loader,
				repository);
		if (classLocationInfo != null)
		{
			LocationInfoAnalyzerImpl.getInstance().addClassContainerLocationInfo(classLocationInfo);
		}
	}

	@Override
	protected HybrisWebappClassLoader60 constructWebappClassloader(final Class clazz, final ClassLoader loader)
			throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		// The clazz argument is ignored; the loader type is fixed here.
		final HybrisWebappClassLoader60 classLoader = new HybrisWebappClassLoader60(loader);

		classLoader.setWebAppName(webAppName);

		return classLoader;
	}

	public void setWebAppName(final String appName)
	{
		this.webAppName = appName;
	}

	public String getWebAppName()
	{
		return webAppName;
	}

}
