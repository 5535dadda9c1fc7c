package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Field</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Field#getFieldtype <em>Fieldtype</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getField()
 * @model
 * @generated
 */
public interface Field extends NameElement
{
  /**
   * Returns the value of the '<em><b>Fieldtype</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Fieldtype</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Fieldtype</em>' containment reference.
   * @see #setFieldtype(Type)
   * @see zentavia.ZentaviaPackage#getField_Fieldtype()
   * @model containment="true"
   * @generated
   */
  Type getFieldtype();

  /**
   * Sets the value of the '{@link zentavia.Field#getFieldtype <em>Fieldtype</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Fieldtype</em>' containment reference.
   * @see #getFieldtype()
   * @generated
   */
  void setFieldtype(Type value);

} // Field
