package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Field Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.FieldValue#getFieldvalue <em>Fieldvalue</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getFieldValue()
 * @model
 * @generated
 */
public interface FieldValue extends NameElement
{
  /**
   * Returns the value of the '<em><b>Fieldvalue</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Fieldvalue</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Fieldvalue</em>' containment reference.
   * @see #setFieldvalue(ContentElement)
   * @see zentavia.ZentaviaPackage#getFieldValue_Fieldvalue()
   * @model containment="true"
   * @generated
   */
  ContentElement getFieldvalue();

  /**
   * Sets the value of the '{@link zentavia.FieldValue#getFieldvalue <em>Fieldvalue</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Fieldvalue</em>' containment reference.
   * @see #getFieldvalue()
   * @generated
   */
  void setFieldvalue(ContentElement value);

} // FieldValue
