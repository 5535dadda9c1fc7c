package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Composite</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zentavia.ZentaviaPackage#getComposite()
 * @model
 * @generated
 */
public interface Composite extends ContentElement
{
} // Composite
