package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see zentavia.ZentaviaPackage#getType()
 * @model
 * @generated
 */
public interface Type extends NameElement
{
} // Type
