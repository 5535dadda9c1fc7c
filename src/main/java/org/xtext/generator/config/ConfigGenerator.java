/*
 * Loads generator.properties from this package once, when the enum constant is initialised, and
 * serves the CDN url and url version from it; a missing key gives null, and a load failure is
 * rethrown unchecked.
 */
package org.xtext.generator.config;

import java.io.InputStream;
import java.util.Properties;

import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * The generator's settings, read from generator.properties beside this class.
 */
public enum ConfigGenerator {
  INSTANCE;

  private final Properties properties = new Properties();

  ConfigGenerator() {
    try (InputStream in = ConfigGenerator.class.getResourceAsStream("generator.properties")) {
      properties.load(in);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }

  public String getCDNUrl() {
    return properties.getProperty("cdn.url");
  }

  public String getURLVersion() {
    return properties.getProperty("url.version");
  }
}
