package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Simple Element</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zentavia.ZentaviaPackage#getSimpleElement()
 * @model
 * @generated
 */
public interface SimpleElement extends ContentElement
{
} // SimpleElement
