package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Composite Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zentavia.ZentaviaPackage#getCompositeType()
 * @model
 * @generated
 */
public interface CompositeType extends Type
{
} // CompositeType
