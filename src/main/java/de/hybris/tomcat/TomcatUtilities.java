/*
 * Static helpers over the shared loader map: a read-only view, stopping a platform, and
 * undeploying by clearing references and dropping the entry.
 */
package de.hybris.tomcat;

import de.hybris.bootstrap.loader.YURLClassLoader;

import java.util.Collections;
import java.util.Map;

public class TomcatUtilities
{

	public static Map<String /* deployname */, ClassLoader> getPlatformLoaders()
	{
		// The view wraps the live map, so later registrations show through, but callers cannot
		// change it.
		return Collections.unmodifiableMap(CommonProperties.getPlatformLoaders());
	}


	public static void stopPlatform(final String deployname)
	{
		final ClassLoader cl = CommonProperties.getPlatformLoaders().get(deployname);
		if (cl != null)
		{
			((YURLClassLoader) cl).stop();
		}
		else
		{
			System.out.println("hybris application '" + deployname + "' was not yet started. Undeploy not neccessary.");
		}
	}

	public static void undeployPlatform(final String deployname)
	{
		final ClassLoader cl = CommonProperties.getPlatformLoaders().get(deployname);
		if (cl != null)
		{
			((YURLClassLoader) cl).clearAllReferences();
			// The entry is dropped after clearing, so a later call with this name prints the
			// not-started notice.
			CommonProperties.getPlatformLoaders().remove(deployname);
		}
		else
		{
			System.out.println("hybris application '" + deployname + "' was not yet started. Undeploy not neccessary.");
		}
	}

}
