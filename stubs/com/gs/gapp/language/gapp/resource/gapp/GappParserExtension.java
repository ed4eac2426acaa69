// Stand-in for the host's extension interface, which the program that loads the plug-in hands in.
package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

public interface GappParserExtension {

	Set<URL> getAssets();
}
