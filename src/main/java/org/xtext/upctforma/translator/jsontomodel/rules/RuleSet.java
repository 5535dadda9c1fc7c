/*
 * Looks up a shared rule instance by name in a fixed map.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import java.util.Collections;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

/**
 * All rules together.
 */
public class RuleSet
{
  /**
   * Read-only and holds only RuleSection under its NAME, so rule returns null for any other name.
   */
  private static Map<String, Rule> rules = Collections.<String, Rule>unmodifiableMap(CollectionLiterals.<String, Rule>newHashMap(Pair.<String, Rule>of(RuleSection.NAME, new RuleSection())));
  
  public static Rule rule(final String name)
  {
    return RuleSet.rules.get(name);
  }
}
