/*
 * Static state: a mutable map of class loaders by deploy name, and a start time for uptime.
 */
package de.hybris.tomcat;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CommonProperties
{
	private static Map<String /* deployname */, ClassLoader> platformLoaders = new HashMap<String, ClassLoader>();
	private static long appserverStartTime = new Date().getTime();

	public static Map<String, ClassLoader> getPlatformLoaders()
	{
		return platformLoaders;
	}

	public static long getUptimeInSeconds()
	{
		// Integer division truncates: 1999 ms elapsed reports 1.
		return (new Date().getTime() - appserverStartTime) / 1000;
	}
}
