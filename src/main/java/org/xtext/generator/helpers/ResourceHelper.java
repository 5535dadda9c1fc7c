/*
 * Builds resource paths. cdnResource fills the {{version}} placeholder from the shared
 * configuration and prefixes the CDN URL, while resource swaps any prefix for assets/ on local
 * unit types.
 */
package org.xtext.generator.helpers;

import org.xtext.generator.config.ConfigGenerator;

import zentavia.UnitType;

/**
 * Utilidades para obtener recursos
 */
public class ResourceHelper {

  /**
   * Obtiene la ruta para un recurso (cdnResource)
   */
  public static String cdnResource(final Integer unitType, final String path) {
    final String cdnUrl = ConfigGenerator.INSTANCE.getCDNUrl();
    final String basePrefix = (cdnUrl + "/");
    return ResourceHelper.resource(unitType, basePrefix, path.replace("{{version}}", 
      ConfigGenerator.INSTANCE.getURLVersion()));
  }

  /**
   * Obtiene la ruta para un recurso (resource)
   */
  public static String resource(final Integer unitType, final String prefix, final String path) {
    String _xifexpression = null;
    // Both local kinds, LOCAL and LOCAL_BASE64, ignore the given prefix, so path img/a.png becomes
    // assets/img/a.png; a null unitType fails on unboxing.
    if (((unitType).intValue() == UnitType.LOCAL_VALUE) || ((unitType).intValue() == UnitType.LOCAL_BASE64_VALUE)) {
      _xifexpression = "assets/";
    } else {
      _xifexpression = prefix;
    }
    final String base = _xifexpression;
    return (base + path);
  }
}
