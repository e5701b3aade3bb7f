/*
 * Checks the platform loader registry. A loader put into CommonProperties shows through
 * TomcatUtilities in a read-only view, and stopPlatform disables it but keeps it registered.
 * undeployPlatform ignores unknown names and removes a known loader, leaving it serving no
 * resources.
 */
package de.hybris.tomcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.bootstrap.loader.YURLClassLoader;

import java.io.File;
import java.net.URL;

import org.junit.Test;

public class TomcatUtilitiesTest
{
	@Test
	public void stopsAndUndeploysARegisteredPlatform() throws Exception
	{
		final YURLClassLoader loader = new YURLClassLoader(new URL[]
		{ new File("target/classes/").toURI().toURL() }, null);
		CommonProperties.getPlatformLoaders().put("platform", loader);
		try
		{
			TomcatUtilities.getPlatformLoaders().remove("platform");
			fail();
		}
		catch (final UnsupportedOperationException expected)
		{
		}
		TomcatUtilities.stopPlatform("platform");
		try
		{
			// A stopped loader rejects even a class that its own URL folder holds.
			loader.loadClass("de.hybris.tomcat.CommonProperties");
			fail();
		}
		catch (final ClassNotFoundException expected)
		{
			assertSame(loader, TomcatUtilities.getPlatformLoaders().get("platform"));
		}
		// An unregistered name changes nothing, so the single entry stays.
		TomcatUtilities.undeployPlatform("unknown");
		assertEquals(1, TomcatUtilities.getPlatformLoaders().size());
		TomcatUtilities.undeployPlatform("platform");
		assertNull(loader.getResource("de/hybris/tomcat/CommonProperties.class"));
		assertFalse(TomcatUtilities.getPlatformLoaders().containsKey("platform"));
	}

	@Test
	public void uptimeCountsWholeSeconds() throws Exception
	{
		final long before = CommonProperties.getUptimeInSeconds();
		// Sleeping 1100 ms keeps the later reading a whole second ahead even when seconds are
		// truncated: at 4.95 s the first reading is 4, and 6.05 s later-time reads 6.
		Thread.sleep(1100);
		assertTrue(CommonProperties.getUptimeInSeconds() >= before + 1);
	}
}
