/*
 * Ties the plug-in's OSGi lifecycle to a parser extension: start records this instance as the
 * shared one and registers a FunctionParserExtension under the GappParserExtension service
 * interface, and stop withdraws that service and clears the shared instance. getDefault returns
 * null outside that window.
 */
package com.gs.gapp.language.dsl.function;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This class controls the plug-in life cycle
 */
public class Activator extends Plugin {
	
	/**
	 * Kept from start so stop can unregister the extension; stays null if start never reached
	 * registration.
	 */
	private ServiceRegistration<GappParserExtension> registration = null;
	
	// The shared instance
	private static Activator singleton = null;
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        
        // Set before registering, because the extension's getAssets reads its resources through
        // getDefault.
        singleton = this;
        
        final GappParserExtension extension = new FunctionParserExtension();
        registration = context.registerService(GappParserExtension.class, extension, null);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
    	if (registration != null) {
    		registration.unregister();
    	}
    	singleton = null;
        super.stop(context);
    }

    /**
     * @return the shared <code>Activator</code> instance
     */
    public static Activator getDefault() {
        return singleton;
    }
    
}
