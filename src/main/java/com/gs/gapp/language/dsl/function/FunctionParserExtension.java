/*
 * Supplies the Gapp parser with five function and service .gapp asset URLs, looked up in the
 * bundle of the running Activator.
 */
package com.gs.gapp.language.dsl.function;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class FunctionParserExtension implements GappParserExtension {

	/**
	 * Static, so the URLs are looked up once and shared by every instance, and callers receive
	 * this same set.
	 */
	final static Set<URL> result = new HashSet<>();
	
	public Set<URL> getAssets() {
		synchronized (result) {
			// Filled only while empty; the lock makes concurrent first calls add the entries only
			// once.
			if(result.size() == 0) {
				result.add(Activator.getDefault().getBundle().getResource("assets/function/FunctionModuleTypes.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/function/FunctionElementDefinitions.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/function/FunctionOptions.gapp"));
				
				result.add(Activator.getDefault().getBundle().getResource("assets/function/ServiceElementDefinitions.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/function/ServiceOptions.gapp"));
			}
		}
		
		return result;
	}

}
