package zentavia;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Content Element</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zentavia.ZentaviaPackage#getContentElement()
 * @model
 * @generated
 */
public interface ContentElement extends EObject
{
} // ContentElement
