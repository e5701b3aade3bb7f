/*
 * Tomcat web application class loader that also carries a web application name, which stays null
 * until setWebAppName is called.
 */
package de.hybris.tomcat;

import org.apache.catalina.loader.WebappClassLoader;

public class HybrisWebappClassLoader60 extends WebappClassLoader
{
	private String webAppName = null;

	public HybrisWebappClassLoader60(final ClassLoader parent)
	{
		super(parent);
	}

	public void setWebAppName(final String webAppName)
	{
		this.webAppName = webAppName;
	}

	public String getWebAppName()
	{
		return webAppName;
	}
}
