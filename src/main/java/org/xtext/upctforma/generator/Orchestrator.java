/*
 * Keeps one renderer per Renderers kind in a static map that init fills for the unit being
 * generated, so init must run before getRenderer, and each call replaces the renderers of the
 * previous unit.
 */
package org.xtext.upctforma.generator;

import java.util.EnumMap;
import java.util.Map;

import org.xtext.upctforma.generator.components.NoopRenderer;
import org.xtext.upctforma.generator.components.objectives.ObjectivesRenderer;
import org.xtext.upctforma.generator.components.sitemap.InteroperabilitySitemapRenderer;
import org.xtext.upctforma.generator.components.sitemap.SitemapRenderer;

import zentavia.ContentUnit;
import zentavia.UnitType;

/**
 * Holds the renderers of the unit being generated
 */
@SuppressWarnings("all")
public class Orchestrator {
  public enum Renderers {
    Sitemap,

    Objectives;
  }

  private static final Map<Renderers, NoopRenderer> renderers = new EnumMap<Renderers, NoopRenderer>(Renderers.class);

  /**
   * Chooses the renderers for the unit: PHP units (type 0) link their sitemap through LINK_PATH
   */
  public static void init(final ContentUnit cu) {
    NoopRenderer _xifexpression = null;
    int _value = cu.getType().getValue();
    // Only PHP units get the interoperability sitemap renderer; every other type uses the plain
    // sitemap renderer.
    if ((_value == UnitType.PHP_VALUE)) {
      _xifexpression = new InteroperabilitySitemapRenderer();
    } else {
      _xifexpression = new SitemapRenderer();
    }
    Orchestrator.renderers.put(Renderers.Sitemap, _xifexpression);
    Orchestrator.renderers.put(Renderers.Objectives, new ObjectivesRenderer());
  }

  public static NoopRenderer getRenderer(final Renderers renderer) {
    // Before init has run the map is empty and this returns null.
    return Orchestrator.renderers.get(renderer);
  }
}
