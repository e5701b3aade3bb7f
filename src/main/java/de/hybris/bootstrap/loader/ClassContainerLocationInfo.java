/*
 * Holds a web application name and a URL it loads classes from; toString renders both as one
 * readable sentence.
 */
package de.hybris.bootstrap.loader;

import java.net.URL;

public class ClassContainerLocationInfo
{
	private final String webAppName;
	private final URL location;

	public ClassContainerLocationInfo(final String webAppName, final URL location)
	{
		this.webAppName = webAppName;
		this.location = location;
	}

	@Override
	public String toString()
	{
		return "web application '" + webAppName + "' loads classes from " + location;
	}
}
