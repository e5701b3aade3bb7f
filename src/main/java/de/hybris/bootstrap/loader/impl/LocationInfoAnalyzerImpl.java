/*
 * Singleton that turns a class-source URL into location info, but only for file URLs, and reports
 * each info by printing it to standard output.
 */
package de.hybris.bootstrap.loader.impl;

import de.hybris.bootstrap.loader.ClassContainerLocationInfo;

import java.net.URL;

public class LocationInfoAnalyzerImpl
{
	private static final LocationInfoAnalyzerImpl INSTANCE = new LocationInfoAnalyzerImpl();

	public static LocationInfoAnalyzerImpl getInstance()
	{
		return INSTANCE;
	}

	public ClassContainerLocationInfo createClassLocationInfo(final String webAppName, final ClassLoader loader, final URL repository)
	{
		// Any non-file protocol, jar: for example, yields null.
		return "file".equals(repository.getProtocol()) ? new ClassContainerLocationInfo(webAppName, repository) : null;
	}

	public void addClassContainerLocationInfo(final ClassContainerLocationInfo info)
	{
		System.out.println(info);
	}
}
