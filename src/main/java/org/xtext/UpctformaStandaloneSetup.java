package org.xtext;

import org.eclipse.emf.ecore.EPackage;

import com.google.inject.Injector;

import zentavia.ZentaviaPackage;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 * The imported zentavia EPackage is registered before the injector is made.
 */
public class UpctformaStandaloneSetup extends UpctformaStandaloneSetupGenerated {

	public static void doSetup() {
		new UpctformaStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// The zentavia package must be in the global registry before the injector is built and
		// resources are loaded, or models that use its namespace URI cannot be resolved.
		EPackage.Registry.INSTANCE.put(ZentaviaPackage.eNS_URI, ZentaviaPackage.eINSTANCE);
		return super.createInjectorAndDoEMFRegistration();
	}
}
