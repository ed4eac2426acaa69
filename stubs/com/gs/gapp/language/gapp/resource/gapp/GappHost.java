// Stand-in for the host program that loads GappParserExtension services, run on the real Equinox framework.
package com.gs.gapp.language.gapp.resource.gapp;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

public class GappHost {

	public static Framework start() throws Exception {
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				"org.osgi.framework.storage", "target/osgi", "org.osgi.framework.storage.clean", "onFirstInit",
				"org.osgi.framework.system.packages.extra", "com.gs.gapp.language.gapp.resource.gapp"));
		framework.start();
		BundleContext context = framework.getBundleContext();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!entry.contains("org.eclipse.osgi")) {
				context.installBundle("reference:" + new File(entry).toURI());
			}
		}
		context.getBundle("reference:" + new File("target/classes").toURI()).start();
		return framework;
	}

	public static void main(String[] args) throws Exception {
		Framework framework = start();
		BundleContext context = framework.getBundleContext();
		for (URL url : context.getService(context.getServiceReference(GappParserExtension.class)).getAssets()) {
			System.out.println(url + " " + new String(url.openStream().readAllBytes()).trim());
		}
		framework.stop();
	}
}
