package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.gson.JsonElement;

import org.eclipse.emf.ecore.EObject;

import zentavia.ZentaviaFactory;

/**
 * A rule of the translator: translates a json element into a model element.
 */
public abstract class Rule
{
  /**
   * One shared factory instance. Subclasses create every model element through it.
   */
  protected static final ZentaviaFactory factory = ZentaviaFactory.eINSTANCE;
  
  public abstract EObject translate(final JsonElement model);
}
