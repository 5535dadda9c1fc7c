package org.xtext.generator.helpers;

import org.xtext.generator.config.ConfigGenerator;

public class ResourceHelper {
	
	public static String cdnResource(final Integer unitType, String path) {
		String cdnUrl = ConfigGenerator.INSTANCE.getCDNUrl();
		String prefix = cdnUrl + "/";
		return resource(
			unitType, 
			prefix, 
			path.replace("{{version}}", 
			ConfigGenerator.INSTANCE.getURLVersion())
		);
	}
	
	public static String resource(final Integer unitType, String prefix, String path) {
		String base = null;
		// unit types 4 and 5 load resources from the bundled assets folder
		if (unitType.intValue() == 4 || unitType.intValue() == 5) {
			base = "assets/";
		} else {
			base =  prefix;
		}
		return base + path;
	}
}
