package org.xtext.validation;

/**
 * Place for custom validation rules.
 */
public class ZentaviaValidator extends AbstractUpctformaValidator {
}
