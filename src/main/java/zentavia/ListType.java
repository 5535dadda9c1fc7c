package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>List Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.ListType#getListtype <em>Listtype</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getListType()
 * @model
 * @generated
 */
public interface ListType extends CompositeType
{
  /**
   * Returns the value of the '<em><b>Listtype</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Listtype</em>' containment reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Listtype</em>' containment reference.
   * @see #setListtype(Type)
   * @see zentavia.ZentaviaPackage#getListType_Listtype()
   * @model containment="true"
   * @generated
   */
  Type getListtype();

  /**
   * Sets the value of the '{@link zentavia.ListType#getListtype <em>Listtype</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Listtype</em>' containment reference.
   * @see #getListtype()
   * @generated
   */
  void setListtype(Type value);

} // ListType
