/*
 * Starts the OSGi host, checks that the plug-in's parser extension service hands out five assets,
 * each holding a comment with its own file name, then stops the bundle and checks that the service
 * and the activator's static default are gone.
 */
package com.gs.gapp.language.dsl.function;

import static org.junit.Assert.*;

import com.gs.gapp.language.gapp.resource.gapp.GappHost;
import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.io.File;
import java.net.URL;
import java.util.Set;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {

	@Test
	public void startHandsOnAssetsAndStopWithdrawsService() throws Exception {
		Framework framework = GappHost.start();
		BundleContext context = framework.getBundleContext();
		Set<URL> assets = context.getService(context.getServiceReference(GappParserExtension.class)).getAssets();
		assertEquals(5, assets.size());
		for (URL url : assets) {
			// Keeps only the base name, so a path of "/gapp/foo.gapp" becomes "foo" and that asset
			// must read "// foo".
			String name = url.getPath().replaceAll(".*/|\\.gapp", "");
			assertEquals("// " + name, new String(url.openStream().readAllBytes()).trim());
		}
		Bundle bundle = context.getBundle("reference:" + new File("target/classes").toURI());
		bundle.stop();
		assertNull(context.getServiceReference(GappParserExtension.class));
		// Read through the bundle's own class loader, because the Activator class seen by the test
		// is a separate copy with its own static state.
		assertNull(bundle.loadClass(Activator.class.getName()).getMethod("getDefault").invoke(null));
		framework.stop();
	}
}
