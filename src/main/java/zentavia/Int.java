package zentavia;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Int</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link zentavia.Int#getNumber <em>Number</em>}</li>
 * </ul>
 * </p>
 *
 * @see zentavia.ZentaviaPackage#getInt()
 * @model
 * @generated
 */
public interface Int extends SimpleElement
{
  /**
   * Returns the value of the '<em><b>Number</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Number</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Number</em>' attribute.
   * @see #setNumber(int)
   * @see zentavia.ZentaviaPackage#getInt_Number()
   * @model
   * @generated
   */
  int getNumber();

  /**
   * Sets the value of the '{@link zentavia.Int#getNumber <em>Number</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Number</em>' attribute.
   * @see #getNumber()
   * @generated
   */
  void setNumber(int value);

} // Int
