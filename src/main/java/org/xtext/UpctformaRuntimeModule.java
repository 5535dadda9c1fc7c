/*
 * Binds the language's runtime services: the semantic and syntactic sequencers, the value
 * converter, the validator and the page generator each map to the class that Guice creates when
 * the interface or base class is injected.
 */
package org.xtext;

import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.SingletonBinding;
import org.xtext.conversion.UpctformaValueConverter;
import org.xtext.generator.UpctformaGenerator;
import org.xtext.serializer.ZentaviaSemanticSequencer;
import org.xtext.serializer.ZentaviaSyntacticSequencer;
import org.xtext.validation.AbstractUpctformaValidator;
import org.xtext.validation.ZentaviaValidator;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class UpctformaRuntimeModule extends AbstractUpctformaRuntimeModule {

	@Override
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return ZentaviaSemanticSequencer.class;
	}

	@Override
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return ZentaviaSyntacticSequencer.class;
	}

	@Override
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		return UpctformaValueConverter.class;
	}

	/**
	 * This is a new binding rather than an override; the eager singleton annotation makes one
	 * shared validator instance as soon as the injector is built, not on first use.
	 */
	@SingletonBinding(eager = true)
	public Class<? extends AbstractUpctformaValidator> bindAbstractUpctformaValidator() {
		return ZentaviaValidator.class;
	}

	@Override
	public Class<? extends IGenerator2> bindIGenerator2() {
		return UpctformaGenerator.class;
	}
}
