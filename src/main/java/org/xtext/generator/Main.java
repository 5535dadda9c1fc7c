/*
 * Turns a model file into generated output by parsing it as a Upctforma resource, validating it
 * and running the Xtext generator into an output folder. Callers enter through main, run or get,
 * which all obtain an injector-built Main whose fields are injected, then call runGenerator. A
 * path ending in .json is first translated, and the resulting path is what gets parsed. After
 * generation the model source is also copied into the output folder.
 */
package org.xtext.generator;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;

import java.io.FileInputStream;
import java.util.List;
import java.util.function.Consumer;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.xtext.UpctformaStandaloneSetup;
import org.xtext.upctforma.translator.json.JSONTranslator;

public class Main {

	/**
	 * Lazily created by get and reused afterwards; main and run never touch it.
	 */
	private static Main instance;

	private static Logger logger = LogManager.getLogger("Generator");

	@Inject
	private Provider<ResourceSet> resourceSetProvider;
	@Inject
	private IResourceValidator validator;
	@Inject
	private GeneratorDelegate generator;
	@Inject
	private JavaIoFileSystemAccess fileAccess;

	public static void main(String[] args) {

		// Needs at least the input path and output folder; any further arguments are ignored.
		if (((List<String>) Conversions.doWrapArray(args)).size() < 2) {
			System.err.println("Aborting: no path to EMF resource or output folder provided!");
			return;
		}
		Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Main main = injector.<Main>getInstance(Main.class);
		main.runGenerator(args[0], args[1]);

	}

	public static void run(String input, String salida) {

		// Each call builds a fresh injector and repeats EMF registration, unlike get.
		Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Main main = injector.<Main>getInstance(Main.class);
		main.runGenerator(input, salida);

	}

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized Main get() {
		if (instance == null) {
			Injector injector = new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
			instance = injector.<Main>getInstance(Main.class);
		}
		return instance;
	}

	public void runGenerator(String input, String salida) {
		try {

			logger.info("Started");

			String path = input;

			// JSON input is recognised by suffix only; the translated path replaces it for
			// parsing.
			if (path.endsWith(".json")) {
				path = JSONTranslator.translate(path);
				logger.info("Translated JSON to XText");
			}

			ResourceSet set = resourceSetProvider.get();
			Resource resource = set.getResource(URI.createFileURI(path), true);

			// Any reported issue, whatever its severity, is printed and ends the run before
			// anything is written.
			List<Issue> issues = validator.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
			if (!issues.isEmpty()) {
				Consumer<Issue> _function = (Issue it) -> {
					System.err.println(it);
				};

				issues.forEach(_function);

				return;
			}
			// Must be set before generate and generateFile, which both write relative to it.
			this.fileAccess.setOutputPath(salida);

			GeneratorContext context0 = new GeneratorContext();
			// operator_doubleArrow runs the lambda on context0 and returns that same object.
			GeneratorContext context = ObjectExtensions.<GeneratorContext>operator_doubleArrow(context0, (GeneratorContext it) -> {
				it.setCancelIndicator(CancelIndicator.NullImpl);
			});
			this.generator.generate(resource, this.fileAccess, context);

			logger.info("Created unit from XText");

			// The input was translated from JSON: keep the original JSON next to the model
			if (input != path) {
				// path is a different reference from input only after the JSON branch reassigned
				// it.
				FileInputStream fisjson = new FileInputStream(input);
				fileAccess.generateFile("model.json", fisjson);
			}

			FileInputStream fis = new FileInputStream(path);
			fileAccess.generateFile("model.zentavia", fis);

			logger.info("Model files written");

			logger.info("Finished");

		} catch (Throwable _e) {
			// sneakyThrow rethrows checked exceptions, such as a missing file, unwrapped to the
			// caller.
			throw Exceptions.sneakyThrow(_e);
		}
	}

}
