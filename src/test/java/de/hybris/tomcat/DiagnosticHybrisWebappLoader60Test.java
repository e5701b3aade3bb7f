/*
 * Starts an embedded Tomcat with a /shop context whose loader is a DiagnosticHybrisWebappLoader60
 * named shop. It captures standard output during startup and expects a line for the classes folder
 * followed by one for WEB-INF/lib/a.jar.
 */
package de.hybris.tomcat;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

public class DiagnosticHybrisWebappLoader60Test
{
	@Test
	public void recordsClassFolderAndJarsOfTheNamedWebapp() throws Exception
	{
		final File base = Files.createTempDirectory("tomcat").toFile();
		final File lib = new File(base, "app/WEB-INF/lib");
		new File(base, "app/WEB-INF/classes").mkdirs();
		lib.mkdirs();
		// Only a manifest is written, because the jar just has to exist and does not need to hold
		// classes.
		new JarOutputStream(new FileOutputStream(new File(lib, "a.jar")), new Manifest()).close();
		final Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(base.getPath());
		final Context context = tomcat.addContext("/shop", new File(base, "app").getPath());
		final DiagnosticHybrisWebappLoader60 loader = new DiagnosticHybrisWebappLoader60();
		loader.setWebAppName("shop");
		context.setLoader(loader);
		final PrintStream out = System.out;
		final ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		tomcat.start();
		// Restored right after start and before stop, so that only startup output is captured.
		System.setOut(out);
		tomcat.stop();
		final String lines = captured.toString();
		// (?s) lets .* cross line breaks, so other output may appear between the lines, but the
		// classes line must come before the jar line.
		assertTrue(lines, lines.matches("(?s).*'shop' loads classes from file:\\S*/WEB-INF/classes/\\R.*'shop' loads classes from file:\\S*/WEB-INF/lib/a\\.jar\\R.*"));
	}
}
